// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner (a = the local).
package l1;

public final class b_2 {
    public static final J.h1_2<Object> a = new J.h1_2<>(null);
}
