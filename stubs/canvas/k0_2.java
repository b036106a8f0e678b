// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (e scaleX, g scaleY, b alpha, n transformOrigin).
package canvas;

public interface k0_2 {
    void e(float scaleX);

    void g(float scaleY);

    void b(float alpha);

    void n(long transformOrigin);
}
