// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.
package t;

public interface i_2 {
}
