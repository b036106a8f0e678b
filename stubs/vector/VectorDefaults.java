// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType).
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}
