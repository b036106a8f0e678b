// Stand-in for androidx.compose.foundation.gestures.Orientation.
package q;

public enum X_2 {
    Vertical,
    Horizontal
}
