// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal.
package app.ui.layout;

public interface HorizontalArrangement {
}
