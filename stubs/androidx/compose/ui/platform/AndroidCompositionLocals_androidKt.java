// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: b = LocalContext, e = LocalSavedStateRegistryOwner.
package androidx.compose.ui.platform;

import J.h1_2;

public final class AndroidCompositionLocals_androidKt {
    public static final h1_2<android.content.Context> b = new h1_2<>(null);
    public static final h1_2<Object> e = new h1_2<>(null);
}
