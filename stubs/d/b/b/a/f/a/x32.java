/*
 * Ad stand-in: the ad SDK's entry point (obfuscated as d.b.b.a.f.a.x32). There is nothing to set
 * up, so initializing tells the listener at once that it is done.
 */
package d.b.b.a.f.a;

import android.content.Context;

import d.b.b.a.a.q.b_2;
import d.b.b.a.a.q.c_2;

public class x32 {
    private static final x32 instance = new x32();

    public static x32 a() {
        return instance;
    }

    public void a(Context context, String appId, c_2 listener) {
        listener.a(new b_2());
    }
}
