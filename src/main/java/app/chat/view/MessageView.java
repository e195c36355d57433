/*
 * Base for a chat bubble row. Subclasses inflate their own layout and implement the text,
 * timestamp, background and elevation setters, while the sender label is shared here and found
 * lazily on first use.
 */
package app.chat.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chat.R;

public abstract class MessageView extends FrameLayout {

    public TextView senderText;

    public MessageView(Context context) {
        super(context);
    }

    abstract public void setMessage(String message);

    abstract public void setTimestamp(String timestamp);

    /**
     * The subclass layout must contain sender_text_view. ChatAdapter hides it again for a message
     * without a sender.
     */
    public void setSender(String sender) {
        // The lookup waits for the first call, since the label is only needed once a message has a
        // sender.
        if (senderText == null)
            senderText = findViewById(R.id.sender_text_view);
        senderText.setVisibility(VISIBLE);
        senderText.setText(sender);
    }

    abstract public void setBackground(int color);

    @Override
    abstract public void setElevation(float elevation);
}
