// Stand-in for the ComposeUiNode constructor (t0.n_2 is the one).
package app.ui.node;

public interface NodeConstructor {
}
