// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape.
package shapes;

public interface RoundedShape {
}
