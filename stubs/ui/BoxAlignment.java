// Stand-in for androidx.compose.ui.Alignment (box alignment).
package ui;

public interface BoxAlignment {
}
