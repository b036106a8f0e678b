// Stand-in for the row measure policy: only names the layout node it is set on.
package s;

public class T_2 implements r0.L_2, layout.RowMeasurePolicy, layouts.RowPolicy, app.layout.RowPolicy, app.ui.layout.RowPolicy {
    @Override
    public String toString() {
        return "Row";
    }
}
