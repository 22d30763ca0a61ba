// Stand-in for the obfuscated HTTP library: the protocol of a response.
package okhttp3;

public enum E {
    HTTP_1_1
}
