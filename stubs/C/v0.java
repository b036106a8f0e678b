// Stand-in for the bringIntoView bounds lambda { rect ?: coordinates' size } (kind 17).
package C;

public class v0 {
    public final b0.g_2 rect;
    public final int kind;
    public final Object coordinates;

    public v0(b0.g_2 rect, int kind, Object coordinates) {
        this.rect = rect;
        this.kind = kind;
        this.coordinates = coordinates;
    }
}
