// Stand-in for androidx.navigation.compose.ComposeNavigator.
package q1;

public final class j_2 {
}
