// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (another name; t.c_2 is the one scope).
package app.ui.lazy;

public interface LazyItemContext {
}
