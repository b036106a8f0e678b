// Stand-in for the ComposeUiNode constructor (t0.n_2 is the one).
package app.node;

public interface NodeFactory {
}
