// Stand-in for androidx.compose.material3.IconKt (icon = Icon): an icon node shown by its name and description.
package app.transition;

import androidx.compose.ui.node.LayoutNode;

public final class IconComponents {
    public static void icon(vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, J.m_2 composer,
            int changed) {
        LayoutNode node = ((J.q_2) composer).leaf(new LayoutNode("Icon", contentDescription));
        node.value = icon == null ? null : icon.name;
        if (modifier != null) {
            node.setModifier(modifier);
        }
    }
}
