// Stand-in for androidx.compose.foundation.layout.RowScope (a = RowScopeInstance.weight(1f, fill = true)).
package s;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public interface U_2 extends androidx.compose.foundation.layout.RowScope, app.layout.RowScope, app.ui.layout.RowContent {
    U_2 Instance = new U_2() {
    };

    /**
     * Always weight 1f with fill, unlike RowScope.weight(weight, fill).
     */
    static V.q_2 a(Modifier modifier) {
        return (V.q_2) modifier.then(new LayoutWeightElement(1f, true));
    }
}
