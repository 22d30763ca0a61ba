// Stand-in for the obfuscated byte I/O library: a buffer in memory.
package h;

import java.io.ByteArrayOutputStream;

public final class f_2 extends g_2 {

    public f_2() {
        super(new ByteArrayOutputStream());
    }

    public long size() {
        return ((ByteArrayOutputStream) a).size();
    }

    public byte[] p() {
        return ((ByteArrayOutputStream) a).toByteArray();
    }
}
