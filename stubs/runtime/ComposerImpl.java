// Stand-in for androidx.compose.runtime.ComposerImpl under the invented name of world B (same composer as J.q_2).
package runtime;

public class ComposerImpl extends J.q_2 implements Composer {
}
