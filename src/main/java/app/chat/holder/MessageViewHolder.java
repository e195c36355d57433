/*
 * Keeps a row view together with the same view cast to MessageView, so a recycled row can be
 * rebound without another lookup.
 */
package app.chat.holder;

import android.view.View;

import app.chat.view.MessageView;

public class MessageViewHolder {

    public MessageView messageView;
    public View view;

    public MessageViewHolder(View view, int startMargin, int topMargin, int endMargin, int bottomMargin) {
        this.view = view;
        messageView = (MessageView) view;
    }
}
