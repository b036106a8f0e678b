// Stand-in for androidx.emoji2's MetadataList table (buffer i, list start f, table offset g, vtable size h).
package g1;

import java.nio.ByteBuffer;

public final class b_2 {
    public int f;
    public int g;
    public int h;
    public ByteBuffer i;
}
