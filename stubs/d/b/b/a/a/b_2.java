/*
 * Ad stand-in: the ad listener (obfuscated as d.b.b.a.a.b_2). a() is called when an ad closes,
 * a(int) when a load fails and d() when one loads. The stand-in loads no ad, so none is called.
 */
package d.b.b.a.a;

public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
