// Stand-in for androidx.compose.runtime.ComposerImpl under the invented name of world C: the one concrete composer.
package app.runtime;

public class ComposerImpl extends runtime.ComposerImpl implements Composer {
}
