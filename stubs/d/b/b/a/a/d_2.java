/*
 * Ad stand-in: the ad request (obfuscated as d.b.b.a.a.d_2) and its builder d_2.a_2, whose
 * request data holds the test device ids (d).
 */
package d.b.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final Request a;

    public d_2(Request request) {
        a = request;
    }

    public static class Request {
        public final List<String> d = new ArrayList<>();
    }

    public static class a_2 {
        public final Request a = new Request();

        public d_2 a() {
            return new d_2(a);
        }
    }
}
