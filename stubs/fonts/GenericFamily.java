// Stand-in for androidx.compose.ui.text.font.GenericFontFamily (a font family known by its name; nothing is drawn).
package fonts;

public final class GenericFamily {
    public final String name;

    public GenericFamily(String name) {
        this.name = name;
    }
}
