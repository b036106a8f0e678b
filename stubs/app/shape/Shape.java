// Stand-in for androidx.compose.ui.graphics.Shape.
package app.shape;

public interface Shape {
}
