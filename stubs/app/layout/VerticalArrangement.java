// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical.
package app.layout;

public interface VerticalArrangement extends s.d_2 {
}
