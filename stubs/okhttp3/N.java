// Stand-in for the obfuscated HTTP library: a response body, which nothing reads.
package okhttp3;

public final class N {

    public static N a(B type, String content) {
        return new N();
    }
}
