// Stand-in for androidx.compose.foundation.layout.SpacerKt (spacer).
package layouts;

public final class Spacers {
    public static void spacer(J.m_2 composer, androidx.compose.ui.Modifier modifier) {
        s.c_2.a(composer, modifier);
    }
}
