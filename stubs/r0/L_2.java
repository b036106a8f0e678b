// Stand-in for androidx.compose.ui.layout.MeasurePolicy: names the layout (Row, Column, Box) of the node it is set on.
package r0;

public interface L_2 extends measure.MeasurePolicy, measure.LayoutPolicy {
}
