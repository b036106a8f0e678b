package app.navigation;

import android.os.Bundle;

/**
 * Predicate over names: true when the bundle lacks that key, selecting names absent from the
 * bundle.
 */
public final class BundleKeyFilter extends kotlin.jvm.internal.Lambda<Object> implements c3.c_2 {
    // selects which of the lambda bodies this instance runs
    public final int variant;
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle, int i) {
        super(1);

        this.variant = i;
        this.bundle = bundle;
    }

    @Override
    public final Object g(final Object obj) {
        // Both branches run the same containsKey check and differ only in the label passed to
        // d3.p_2.f.
        switch (variant) {
            case 0:
                final String str = (String) obj;
                d3.p_2.f("argName", str);
                return Boolean.valueOf(!this.bundle.containsKey(str));

            default:
                final String str2 = (String) obj;
                d3.p_2.f("key", str2);
                return Boolean.valueOf(!this.bundle.containsKey(str2));
        }
    }
}
