/*
 * Feeds an in-memory list of Message objects to a list view as a BaseAdapter, picking one of two
 * bubble layouts per row from the message's Direction. getView builds a view through the factory
 * only when no recycled view is offered, and stores a MessageViewHolder in the view's tag. It then
 * rebinds text, timestamp, elevation and sender on every call, so anything one message sets on a
 * row must be undone for the next. The view type count and each row's type both come from the
 * Direction enum, which keeps recycled views matched to their layout.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.chat.holder.MessageViewHolder;
import app.chat.model.Message;
import app.chat.view.MessageFactory;
import app.chat.view.ViewFactory;

import java.util.ArrayList;

public class ChatAdapter extends BaseAdapter {

    public Context context;

    /**
     * This default instance is replaced by whatever factory the constructor receives.
     */
    public MessageFactory factory = new ViewFactory();

    /**
     * Callers change this list directly and the adapter reads it on each call, so a position
     * outside its size throws IndexOutOfBoundsException.
     */
    public ArrayList<Message> messages = new ArrayList<>();
    public int marginTop;
    public int marginEnd;
    public int marginBottom;
    public int marginStart;
    public float elevation;

    public ChatAdapter(Context context, MessageFactory messageFactory,
                       int marginStart, int marginTop,
                       int marginEnd, int marginBottom, float elevation) {
        this.context = context;
        this.marginStart = marginStart;
        this.marginTop = marginTop;
        this.marginEnd = marginEnd;
        this.marginBottom = marginBottom;
        this.elevation = elevation;
        this.factory = messageFactory;
    }

    @Override
    public int getViewTypeCount() {
        // Two enum constants give two view types, and the framework keeps a separate recycle pool
        // for each one.
        return Message.Direction.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // SENT has ordinal 0 and RECEIVED has ordinal 1, which are the two cases handled in
        // getView's switch.
        return messages.get(position).direction.ordinal();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when items are inserted or removed ahead of
        // a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        int currentType = getItemViewType(position);
        // Only a fresh row gets a view built; a recycled convertView already has the layout for
        // this type because types are pooled separately.
        if (convertView == null) {
            switch (currentType) {
                case 0:
                    // The factory is cast to ViewFactory here, so any other MessageFactory
                    // implementation throws ClassCastException.
                    convertView = ((ViewFactory) factory).createSentView(context);
                    break;
                case 1:
                    convertView = ((ViewFactory) factory).createReceivedView(context);
                    break;
            }

            holder = new MessageViewHolder(convertView, marginStart, marginTop, marginEnd, marginBottom);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        String message = messages.get(position).text;
        holder.messageView.setMessage(message);

        String timestamp = messages.get(position).getFormattedTime();
        holder.messageView.setTimestamp(timestamp);

        // Elevation goes through MessageView.setElevation, which the bubble subclasses apply to
        // their card rather than to the row frame.
        holder.messageView.setElevation(elevation);

        // A null sender hides the sender text that a reused view may still show.
        String sender = messages.get(position).sender;
        if (sender != null) {
            holder.messageView.setSender(sender);
        } else if (holder.messageView.senderText != null) {
            holder.messageView.senderText.setVisibility(View.GONE);
        }

        return convertView;
    }

}
