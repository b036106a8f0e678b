// Stand-in for androidx.compose.ui.Alignment.Vertical.
package app.ui.core;

public interface VerticalAlignment {
}
