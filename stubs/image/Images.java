// Stand-in for androidx.compose.foundation.ImageKt (image = Image): an image node shown by its description.
package image;

public final class Images {
    public static void image(painter.BitmapPainter painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, J.m_2 composer, int changed) {
        ((J.q_2) composer).leaf(new androidx.compose.ui.node.LayoutNode("Image", contentDescription)).setModifier(modifier);
    }
}
