// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (t.c_2 is the one scope).
package app.lazy;

public interface LazyItemScope {
}
