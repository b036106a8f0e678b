// Stand-in for androidx.compose.ui.layout.PinnableContainerKt (a = LocalPinnableContainer).
package r0;

public final class S_2 {
    public static final J.h1_2<Object> a = new J.h1_2<>(null);
}
