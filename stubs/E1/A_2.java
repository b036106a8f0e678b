// Stand-in for merged static helpers: dagger.hilt.android.internal.Contexts.getApplication, JvmClassMappingKt.getJavaClass
package E1;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class A_2 {
    public static Application N(Context context) {
        return Contexts.getApplication(context);
    }

    public static Class P(d3.h_2 kotlinClass) {
        return kotlinClass.getJClass();
    }
}
