// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (only created).
package d3;

public final class A_2 {
}
