/*
 * One-argument predicate over a Bundle. Given a name, it returns true when the bundle lacks that
 * key. Both variants run the same check and differ only in the label string given to d3.p_2.f.
 */
package app.navigation;

import android.os.Bundle;

public final class BundleKeyFilter extends kotlin.jvm.internal.Lambda<Object> implements c3.c_2 {
    // selects which of the lambda bodies this instance runs
    public final int variant;
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle, int variant) {
        super(1);

        this.variant = variant;
        this.bundle = bundle;
    }

    @Override
    public final Object g(final Object name) {
        switch (variant) {
            case 0:
                final String argName = (String) name;
                d3.p_2.f("argName", argName);
                // With a bundle holding only "id", the name "id" gives false and "tab" gives true.
                return Boolean.valueOf(!this.bundle.containsKey(argName));

            default:
                final String key = (String) name;
                d3.p_2.f("key", key);
                return Boolean.valueOf(!this.bundle.containsKey(key));
        }
    }
}
