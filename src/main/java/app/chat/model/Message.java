/*
 * Holds one chat message's text, epoch-millisecond timestamp, direction and optional sender, and
 * formats that timestamp relative to the current clock.
 */
package app.chat.model;

import android.text.format.DateFormat;

import java.util.concurrent.TimeUnit;

public class Message {

    public enum Direction {
        SENT,
        RECEIVED
    }

    public Direction direction;
    public String text;
    public long timestamp;
    public String sender;

    public Message(String text, long timestamp, Direction direction, String sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.direction = direction;
        this.sender = sender;
    }

    /**
     * Leaves sender null, which ChatAdapter treats as having no sender line.
     */
    public Message(String text, long timestamp, Direction direction) {
        this.text = text;
        this.timestamp = timestamp;
        this.direction = direction;
    }

    public String getFormattedTime() {
        CharSequence timestampString;
        long oneDay = TimeUnit.DAYS.toMillis(1);
        long currentTime = System.currentTimeMillis();
        long timeElapsed = currentTime - timestamp;

        // Example: a message 3 hours old uses "hh:mm a", while one 25 hours old also shows day and
        // month; a future timestamp gives a negative elapsed time and takes the short form.
        if (timeElapsed < oneDay) {
            timestampString = DateFormat.format("hh:mm a", timestamp);
        } else {
            timestampString = DateFormat.format("dd MMM - hh:mm a", timestamp);
        }
        return timestampString.toString();
    }
}
