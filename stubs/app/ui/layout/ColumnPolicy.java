// Stand-in for the column measure policy (s.t_2 is the one).
package app.ui.layout;

public interface ColumnPolicy {
}
