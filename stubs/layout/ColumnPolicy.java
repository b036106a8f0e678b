// Stand-in for the column measure policy (s.t_2 is the one).
package layout;

public interface ColumnPolicy {
}
