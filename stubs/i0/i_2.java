// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (b = the instance).
package i0;

public final class i_2 extends t_2 {
    public static final i_2 b = new i_2();

    i_2() {
        super(false);
    }
}
