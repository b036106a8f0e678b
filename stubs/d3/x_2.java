// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (f = element).
package d3;

public final class x_2 {
    public boolean f;
}
