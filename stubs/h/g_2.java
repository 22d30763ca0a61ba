// Stand-in for the obfuscated byte I/O library: a sink that writes to a stream.
package h;

import java.io.IOException;
import java.io.OutputStream;

public class g_2 {

    public final OutputStream a;

    public g_2(OutputStream out) {
        this.a = out;
    }

    public void a(byte[] bytes) throws IOException {
        a.write(bytes);
    }
}
