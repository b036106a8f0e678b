// Stand-in for androidx.compose.ui.Alignment.Companion's constants (no layout is measured, so they only carry a name).
package V;

public final class b_2 implements d_2, g_2, h_2, ui.BoxAlignment, app.ui.core.VerticalAlignment {
    public static final b_2 b = new b_2("TopStart");
    public static final b_2 f = new b_2("Center");
    public static final b_2 k = new b_2("Top");
    public static final b_2 l = new b_2("CenterVertically");
    public static final b_2 n = new b_2("Start");
    public static final b_2 o = new b_2("CenterHorizontally");
    final String name;

    b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
