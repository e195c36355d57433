/*
 * Builds the two bubble view types; ChatAdapter casts its factory to this class and calls one
 * method per Direction when a row has no recycled view.
 */
package app.chat.view;

import android.content.Context;

public class ViewFactory implements MessageFactory {

    public ViewFactory() {
    }

    public MessageView createSentView(Context context) {
        return new SentMessageView(context);
    }

    public MessageView createReceivedView(Context context) {
        return new ReceivedMessageView(context);
    }

}
