// Stand-in for androidx.compose.ui.Alignment (Companion).
package ui;

public interface Alignment {
    Object Companion = new Object();
}
