// Stand-in for androidx.compose.material3 Button and Card.
package app.transition;

public final class Components {
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.m_2 composer, int changed,
            int mask) {
        Button.emit("Button", onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer);
    }

    public static void card(androidx.compose.ui.Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            J.m_2 composer, int changed, int mask) {
        G.P0_2.c((mask & 1) == 0 ? modifier : null, shape, colors, elevation, border, content, composer, changed, 0);
    }

    /**
     * Only the container colour is kept; CardDefaults.cardColors also sets content and disabled
     * colours.
     */
    public static CardColors cardColors(long containerColor, J.m_2 composer) {
        return new CardColors(containerColor);
    }
}
