// Stand-in for androidx.compose.ui.Alignment (Companion).
package app.ui.core;

public interface AlignmentSpec {
    Object Companion = new Object();
}
