// Stand-in for androidx.compose.animation.ContentTransform (d = its size transform).
package m;

public class v_2 {
    public Object d;
}
