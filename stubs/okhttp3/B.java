// Stand-in for the obfuscated HTTP library: a media type.
package okhttp3;

public final class B {

    final String a;

    B(String mediaType) {
        this.a = mediaType;
    }

    public static B b(String mediaType) {
        return new B(mediaType);
    }

    @Override
    public String toString() {
        return a;
    }
}
