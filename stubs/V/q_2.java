// Stand-in for androidx.compose.ui.Modifier under its obfuscated name (k = then); every modifier object of the app is one.
package V;

public interface q_2 extends ui.Modifier, ui.UiModifier, app.modifier.Modifier, app.ui.core.UiModifier {
    n_2 Companion = new n_2();

    default q_2 k(q_2 other) {
        return (q_2) then(other);
    }
}
