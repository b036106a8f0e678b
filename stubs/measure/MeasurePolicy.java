// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package measure;

public interface MeasurePolicy {
}
