/*
 * Stand-in for the app-compat activity base (obfuscated as b.b.k.l), which no registry here
 * serves. Every screen extends it; a plain Activity gives them all they call.
 */
package b.b.k;

import android.app.Activity;

public class l extends Activity {
}
