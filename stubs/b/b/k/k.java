/*
 * Stand-in for the app-compat alert dialog (obfuscated as b.b.k.k) and its builder k.a_2, which no
 * registry here serves. The builder's params hold the custom view (z), its layout id (y) and
 * whether it has its own spacing (E); a() makes a dialog that shows that view.
 */
package b.b.k;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class k extends Dialog {

    public k(Context context, Params params) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (params.z != null) {
            setContentView(params.z);
        } else if (params.y != 0) {
            setContentView(params.y);
        }
    }

    public static class Params {
        public final Context context;
        public View z;
        public int y;
        public boolean E;

        public Params(Context context) {
            this.context = context;
        }
    }

    public static class a_2 {
        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        public k a() {
            return new k(a.context, a);
        }
    }
}
