// Stand-in for the obfuscated HTTP library: a client that runs the interceptors, then HttpURLConnection.
package okhttp3;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class F {

    final A[] a;

    public F(A... interceptors) {
        this.a = interceptors;
    }

    public L a(H request) throws IOException {
        return new b_2(0, request).a(request);
    }

    L b(H request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.b.a).openConnection();
        connection.setRequestMethod(request.a);
        request.c.forEach(connection::setRequestProperty);
        if (request.d != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", request.d.b().toString());
            connection.setFixedLengthStreamingMode(request.d.a());
            try (OutputStream out = connection.getOutputStream()) {
                request.d.a(new h.g_2(out));
            }
        }
        L.a_2 response = new L.a_2();
        response.a(connection.getResponseCode());
        connection.getHeaderFields().forEach((name, values) -> {
            if (name != null) {
                response.a(name, values.get(0));
            }
        });
        connection.disconnect();
        return response.a();
    }

    final class b_2 implements A.a_2 {

        final int a;
        final H b;

        b_2(int index, H request) {
            this.a = index;
            this.b = request;
        }

        @Override
        public H b() {
            return b;
        }

        @Override
        public L a(H request) throws IOException {
            return a < F.this.a.length ? F.this.a[a].a(new b_2(a + 1, request)) : F.this.b(request);
        }
    }
}
