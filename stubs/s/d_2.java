// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical.
package s;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
