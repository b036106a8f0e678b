// Stand-in for androidx.compose.material3.TextKt (text = Text).
package app.transition;

public final class TextComponents {
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, J.m_2 composer, int changed,
            int changed1, int mask) {
        // The style argument is ignored; null goes on in its place.
        G.C2_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, null, composer, changed, changed1, mask);
    }
}
