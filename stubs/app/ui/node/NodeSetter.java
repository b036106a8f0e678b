// Stand-in for a ComposeUiNode setter (t0.h_2 is the one).
package app.ui.node;

public interface NodeSetter {
}
