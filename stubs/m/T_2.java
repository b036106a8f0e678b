// Stand-in for androidx.compose.animation.SizeTransform (a = clip).
package m;

public class T_2 {
    public boolean a = true;
}
