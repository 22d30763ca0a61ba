// Stand-in for the obfuscated HTTP library: a request body.
package okhttp3;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class K {

    public abstract long a();

    public abstract B b();

    public abstract void a(h.g_2 sink) throws IOException;

    public static K a(B type, String content) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return new K() {
            @Override
            public long a() {
                return bytes.length;
            }

            @Override
            public B b() {
                return type;
            }

            @Override
            public void a(h.g_2 sink) throws IOException {
                sink.a(bytes);
            }
        };
    }
}
