/*
 * Ad stand-in: the listener told when the ad SDK has initialized (obfuscated as d.b.b.a.a.q.c_2).
 */
package d.b.b.a.a.q;

public interface c_2 {
    void a(b_2 status);
}
