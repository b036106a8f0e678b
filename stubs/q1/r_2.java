// Stand-in for androidx.navigation.compose.DialogNavigator.
package q1;

public final class r_2 {
}
