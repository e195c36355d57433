/*
 * Ad stand-in: the interstitial ad (obfuscated as d.b.b.a.a.h). No ad ever loads here, so a()
 * answers false and every caller takes its direct branch; loading and showing do nothing.
 */
package d.b.b.a.a;

import android.content.Context;

public class h {
    public final Ad a = new Ad();

    public h(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
    }

    /** Whether an ad has loaded: never, here. */
    public boolean a() {
        return false;
    }

    public static class Ad {
        /** Loads an ad for the request: none can be had here. */
        public void a(d_2.Request request) {
        }

        /** Shows the loaded ad: there is none. */
        public void c() {
        }
    }
}
