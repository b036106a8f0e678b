// Stand-in for androidx.compose.foundation.ScrollState (i = its Saver); nothing scrolls, so it keeps the initial position.
package o;

public class w0_2 {
    public final int value;

    public w0_2(int value) {
        this.value = value;
    }

    public static final Object i = new Object();
}
