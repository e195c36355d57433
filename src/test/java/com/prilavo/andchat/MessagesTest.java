/*
 * Robolectric tests of the chat screen and its adapter. The first test clicks Messages' preset
 * buttons, each of which posts its label as a sent message through ChatView.addMessage. The second
 * test fills a ChatAdapter directly with received messages and checks how a reused row view
 * updates its sender line.
 */
package com.prilavo.andchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.chat.adapter.ChatAdapter;
import app.chat.model.Message;
import app.chat.view.ReceivedMessageView;
import app.chat.view.SentMessageView;
import app.chat.view.ViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Reads the text of the TextView with the given id inside a row view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonsPostTheirLabelsIntoTheChat() {
        Messages activity = Robolectric.setupActivity(Messages.class);

        // The buttons are clicked out of order to show that rows follow the order of the clicks,
        // not the order of the buttons.
        activity.buttonThree.performClick();
        activity.buttonOne.performClick();
        activity.buttonNine.performClick();

        ListAdapter rows = activity.chatView.getAdapter();
        Button[] clicked = {activity.buttonThree, activity.buttonOne, activity.buttonNine};
        assertEquals(clicked.length, rows.getCount());
        for (int i = 0; i < clicked.length; i++) {
            Message message = (Message) rows.getItem(i);
            assertEquals(Message.Direction.SENT, message.direction);
            // A null convertView makes the adapter build a new row for each position.
            View row = rows.getView(i, null, activity.chatView);
            assertTrue(row instanceof SentMessageView);
            assertEquals(clicked[i].getText().toString(), text(row, app.chat.R.id.message_text_view));
            assertEquals(message.getFormattedTime(), text(row, app.chat.R.id.timestamp_text_view));
        }
        // addMessage selects the last row, so after three messages the selection is position 2.
        assertEquals(2, activity.chatView.getSelectedItemPosition());
    }

    @Test
    public void receivedRowsShowTheirOwnSenderWhenRowsAreReused() {
        // The same construction ChatView uses, so the adapter is tested the way the screen builds
        // it.
        ChatAdapter adapter = new ChatAdapter(RuntimeEnvironment.getApplication(), new ViewFactory(), 0, 0, 0, 0, 0);
        adapter.messages.add(new Message("Hello", System.currentTimeMillis(), Message.Direction.RECEIVED, "Bob"));
        adapter.messages.add(new Message("Hi", System.currentTimeMillis(), Message.Direction.RECEIVED, "Carol"));
        // A null sender is the case that must hide the sender line.
        adapter.messages.add(new Message("Hey", System.currentTimeMillis(), Message.Direction.RECEIVED, null));

        View row = adapter.getView(0, null, null);
        assertTrue(row instanceof ReceivedMessageView);
        assertEquals(View.VISIBLE, row.findViewById(app.chat.R.id.sender_text_view).getVisibility());
        assertEquals("Bob", text(row, app.chat.R.id.sender_text_view));

        // Passing the row back as convertView makes the adapter reuse the same object, so it has
        // to overwrite both the text and the sender rather than keep the earlier message's values.
        assertSame(row, adapter.getView(1, row, null));
        assertEquals("Hi", text(row, app.chat.R.id.message_text_view));
        assertEquals("Carol", text(row, app.chat.R.id.sender_text_view));

        assertSame(row, adapter.getView(2, row, null));
        // Reusing a row that had a visible sender for a message with no sender must set the sender
        // line to GONE.
        assertEquals(View.GONE, row.findViewById(app.chat.R.id.sender_text_view).getVisibility());
    }
}
