// Stand-in for kotlin.jvm.functions.Function0.
package c3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
