/*
 * Ad stand-in: the banner size (obfuscated as d.b.b.a.a.e_2). Its width is not used here.
 */
package d.b.b.a.a;

import android.content.Context;

public class e_2 {
    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
