package app.keys;

import app.functions.UnaryFunction;

import java.util.List;

/** A lazy list's key for an index (kind 16): the key selector applied to the item at that index. */
public final class ItemKeyLambda implements c3.c_2 {
    public final UnaryFunction keySelector;
    public final int kind;
    public final List items;

    public ItemKeyLambda(UnaryFunction keySelector, int kind, List items) {
        this.keySelector = keySelector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object g(Object index) {
        return keySelector.apply(items.get(((Number) index).intValue()));
    }
}
