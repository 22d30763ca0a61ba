// Stand-in for the obfuscated HTTP library: an interceptor and its chain.
package okhttp3;

import java.io.IOException;

public interface A {

    L a(a_2 chain) throws IOException;

    interface a_2 {

        H b();

        L a(H request) throws IOException;
    }
}
