// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package s;

public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
