/*
 * Three-argument function type: the defaults route both Function3's invoke and e to the single
 * abstract apply.
 */
package app.functions;

import kotlin.Function;

public interface TernaryFunction extends Function<Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object>, c3.f_2 {

    Object apply(Object first, Object second, Object third);

    // Kotlin calls invoke; the implementations define apply.
    default Object invoke(Object first, Object second, Object third) { return apply(first, second, third); }

    /**
     * Because e also calls apply, overriding apply changes e and invoke together.
     */
    default Object e(Object first, Object second, Object third) { return apply(first, second, third); }
}
