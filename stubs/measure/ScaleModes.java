// Stand-in for androidx.compose.ui.layout.ContentScale constants.
package measure;

public final class ScaleModes {
    public static final ScaleMode standard = new ScaleMode() {
    };
}
