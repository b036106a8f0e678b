// Stand-in for androidx.compose.foundation.layout.SpacerKt (a = Spacer): nothing to show.
package s;

public final class c_2 {
    public static void a(J.m_2 composer, androidx.compose.ui.Modifier modifier) {
    }
}
