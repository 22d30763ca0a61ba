// Stand-in for the obfuscated HTTP library: a request, and its URL (a_2).
package okhttp3;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

public final class H {

    final String a;
    final a_2 b;
    final Map<String, String> c = new LinkedHashMap<>();
    final K d;

    public H(String method, String url, K body) {
        this.a = method;
        this.b = new a_2(url);
        this.d = body;
    }

    /** The same request with its headers, carrying another body. */
    public H(H request, K body) {
        this(request.a, request.b.a, body);
        c.putAll(request.c);
    }

    public H a(String name, String value) {
        c.put(name, value);
        return this;
    }

    public K a() {
        return d;
    }

    public a_2 g() {
        return b;
    }

    public static final class a_2 {

        final String a;

        a_2(String url) {
            this.a = url;
        }

        public String c() {
            return URI.create(a).getPath();
        }
    }
}
