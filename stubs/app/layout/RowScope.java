// Stand-in for androidx.compose.foundation.layout.RowScope.
package app.layout;

public interface RowScope {
}
