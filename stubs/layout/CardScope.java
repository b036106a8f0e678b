// Stand-in for androidx.compose.foundation.layout.ColumnScope.
package layout;

public interface CardScope {
}
