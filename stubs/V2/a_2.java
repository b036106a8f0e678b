// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (a parameter type).
package V2;

public interface a_2 extends T2.d_2<Object> {
}
