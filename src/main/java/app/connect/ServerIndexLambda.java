/*
 * Returns null for every index after calling items.get on it, so an index outside the list throws
 * as List.get does. Both kind values run the same code.
 */
package app.connect;

import java.util.List;

public final class ServerIndexLambda extends kotlin.jvm.internal.Lambda<Object> implements c3.c_2 {
    public final int kind;
    public final List items;

    public ServerIndexLambda(int kind, List items) {
        // Arity 1 for the Lambda base.
        super(1);
        this.kind = kind;
        this.items = items;
    }

    // Looks up the item at the given index and yields no key
    @Override
    public final Object g(Object o) {
        switch (kind) {
            case 0:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) o).intValue();
                    items.get(index);
                    return null;
                }
        }
    }
}
