/*
 * Ad stand-in: the banner size (obfuscated as d.b.b.a.a.e_2), made from a width in dp.
 */
package d.b.b.a.a;

import android.content.Context;

public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
