// Stand-in for androidx.navigation.compose.ComposeNavGraphNavigator (on its NavigatorProvider).
package q1;

public final class g_2 {
    public final p1.I_2.Navigators provider;

    public g_2(p1.I_2.Navigators provider) {
        this.provider = provider;
    }
}
