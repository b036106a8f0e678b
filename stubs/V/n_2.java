// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name: the empty modifier.
package V;

import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.List;

public class n_2 implements q_2 {
    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public List<Modifier> elements() {
        return Collections.emptyList();
    }
}
