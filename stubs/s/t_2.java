// Stand-in for the column measure policy: only names the layout node it is set on.
package s;

public class t_2 implements r0.L_2, layout.ColumnMeasurePolicy, layout.ColumnPolicy, layouts.ColumnPolicy, app.layout.ColumnPolicy,
        app.ui.layout.ColumnPolicy {
    @Override
    public String toString() {
        return "Column";
    }
}
