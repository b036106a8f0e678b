// Stand-in for kotlinx.serialization.json.internal.CharArrayPool (the shared pool of char buffers).
package app.platform;

public class BufferPool {
    public static final PoolState state = new PoolState();
}
