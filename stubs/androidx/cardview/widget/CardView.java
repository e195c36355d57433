/*
 * Stand-in for androidx's CardView, which no registry here serves: a FrameLayout whose card
 * colour and elevation are its own background colour and elevation.
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
