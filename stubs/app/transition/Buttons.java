// Stand-in for androidx.compose.material3 Button, TextButton and OutlinedButton.
package app.transition;

/**
 * Shape, colours, elevation, border, padding and interaction source are ignored here, and all
 * three kinds give the same Button node, unlike Material 3, where they look different.
 */
public final class Buttons {
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.m_2 composer, int changed,
            int mask) {
        Button.emit("Button", onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer);
    }

    public static void textButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.m_2 composer, int changed,
            int mask) {
        Button.emit("Button", onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.m_2 composer, int changed,
            int mask) {
        Button.emit("Button", onClick, (mask & 2) == 0 ? modifier : null, (mask & 4) != 0 || enabled, content, composer);
    }
}
