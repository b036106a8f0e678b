// Stand-in for androidx.compose.material3.DropdownMenuItem: a clickable node with its text slot as children.
package app.transition;

public final class MenuItems {
    public static void dropdownItem(Object text, Object onClick, androidx.compose.ui.Modifier modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object interactionSource, J.m_2 composer, int changed,
            int mask) {
        Button.emit("MenuItem", onClick, (mask & 4) == 0 ? modifier : null, (mask & 32) != 0 || enabled, text, composer);
    }
}
