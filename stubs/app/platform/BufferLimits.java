// Stand-in for kotlinx.serialization.json.internal.CharArrayPoolBase's MAX_CHARS_IN_POOL.
package app.platform;

public class BufferLimits {
    public static final int maxPooled = 2 * 1024 * 1024;
}
