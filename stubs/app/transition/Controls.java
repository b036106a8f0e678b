// Stand-in for androidx.compose.material3 IconButton, Card, Button and OutlinedButton.
package app.transition;

public final class Controls {
    /** IconButton; R8 dropped its default mask, so enabled is taken as its default, true. */
    public static void iconButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, J.m_2 composer, int changed) {
        Button.emit("IconButton", onClick, modifier, true, content, composer);
    }

    public static void card(androidx.compose.ui.Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            J.m_2 composer, int changed, int mask) {
        G.P0_2.c((mask & 1) == 0 ? modifier : null, shape, colors, elevation, border, content, composer, changed, 0);
    }

    /**
     * Keeps only the container colour, unlike CardDefaults.cardColors.
     */
    public static CardColors cardColors(long containerColor, J.m_2 composer) {
        return new CardColors(containerColor);
    }

    /**
     * Styling arguments are ignored; both buttons here give the same plain Button node.
     */
    public static void primaryButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.m_2 composer, int changed,
            int mask) {
        Button.emit("Button", onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer);
    }

    public static void secondaryButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.m_2 composer, int changed,
            int mask) {
        Button.emit("Button", onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer);
    }
}
