// Stand-in for the row measure policy (s.T_2 is the one).
package app.ui.layout;

public interface RowPolicy {
}
