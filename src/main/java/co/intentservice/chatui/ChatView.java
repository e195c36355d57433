package co.intentservice.chatui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.chat.adapter.ChatAdapter;
import app.chat.model.Message;
import app.chat.view.ViewFactory;

/**
 * Chat list built from a layout. addMessage posts its text as a new sent message and scrolls to
 * it.
 */
public class ChatView extends ListView {

    private final ChatAdapter chatAdapter;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chatAdapter = new ChatAdapter(context, new ViewFactory(), 0, 0, 0, 0, 0);
        setAdapter(chatAdapter);
    }

    public void addMessage(String text) {
        chatAdapter.messages.add(new Message(text, System.currentTimeMillis(), Message.Direction.SENT));
        // Without this call the list does not show the added message.
        chatAdapter.notifyDataSetChanged();
        // Selects the last row, the one just added; after three posts that is position 2.
        setSelection(chatAdapter.getCount() - 1);
    }
}
