// Stand-in for androidx.navigation.NavBackStackEntry (only the type is named: an entry provided as the owners of its content).
package p1;

public class j_2 {
}
