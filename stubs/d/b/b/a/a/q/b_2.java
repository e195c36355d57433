/*
 * Ad stand-in: the ad SDK's initialization status (obfuscated as d.b.b.a.a.q.b_2).
 */
package d.b.b.a.a.q;

public class b_2 {
}
