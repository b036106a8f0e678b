// Stand-in for kotlin.Unit (a = Unit.INSTANCE, the real object).
package P2;

public final class G_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private G_2() {
    }
}
