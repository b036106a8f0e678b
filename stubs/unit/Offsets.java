// Stand-in for androidx.compose.ui.unit.IntOffset (Companion).
package unit;

public final class Offsets {
    public static final Object Companion = new Object();
}
