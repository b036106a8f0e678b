// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (monospace = FontFamily.Monospace).
package fonts;

public final class FontFamilies {
    public static final GenericFamily monospace = new GenericFamily("monospace");

    private FontFamilies() {
    }
}
