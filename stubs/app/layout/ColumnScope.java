// Stand-in for androidx.compose.foundation.layout.ColumnScope.
package app.layout;

public interface ColumnScope {
}
