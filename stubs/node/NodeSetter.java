// Stand-in for a ComposeUiNode setter (t0.h_2 is the one).
package node;

public interface NodeSetter {
}
