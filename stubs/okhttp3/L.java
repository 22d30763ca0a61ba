// Stand-in for the obfuscated HTTP library: a response, its headers (b_2) and its builder (a_2),
// which keeps only the code and headers: nothing reads the rest.
package okhttp3;

import java.util.Map;
import java.util.TreeMap;

public final class L {

    int b;
    final b_2 e = new b_2();

    public int c() {
        return b;
    }

    public b_2 e() {
        return e;
    }

    public static final class b_2 {

        final Map<String, String> a = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        public String b(String name) {
            return a.get(name);
        }
    }

    public static final class a_2 {

        final L a = new L();

        public void a(H request) {
        }

        public void a(String name, String value) {
            a.e.a.put(name, value);
        }

        public void a(int code) {
            a.b = code;
        }

        public void a(E protocol) {
        }

        public void a(String message) {
        }

        public void a(N body) {
        }

        public L a() {
            return a;
        }
    }
}
