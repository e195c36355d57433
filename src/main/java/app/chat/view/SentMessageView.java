/*
 * Same structure as the received bubble, but built from the sent-message layout; ChatAdapter gets
 * it through the factory for Direction.SENT rows. References are found in the constructor and
 * looked up again in a setter only if the cached one is null.
 */
package app.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.chat.R;

public class SentMessageView extends MessageView {

    public TextView messageText;
    public TextView timestampText;
    public CardView bubble;

    public SentMessageView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Children are attached under this view, so the ids looked up below resolve within this
        // row only.
        inflater.inflate(R.layout.chat_item_sent, this);

        bubble = findViewById(R.id.bubble);
        messageText = findViewById(R.id.message_text_view);
        timestampText = findViewById(R.id.timestamp_text_view);
    }

    @Override
    public void setBackground(int color) {
        if (bubble == null)
            bubble = findViewById(R.id.bubble);
        bubble.setCardBackgroundColor(color);
    }

    @Override
    public void setElevation(float elevation) {
        if (bubble == null)
            bubble = findViewById(R.id.bubble);
        // setCardElevation sets the card's shadow; since this overrides View.setElevation, the
        // frame's own elevation is left unchanged.
        bubble.setCardElevation(elevation);
    }

    @Override
    public void setMessage(String message) {
        if (messageText == null)
            messageText = findViewById(R.id.message_text_view);
        messageText.setText(message);
    }

    @Override
    public void setTimestamp(String timestamp) {
        if (timestampText == null)
            timestampText = findViewById(R.id.timestamp_text_view);
        timestampText.setText(timestamp);
    }
}
