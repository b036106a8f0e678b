// Stand-in for androidx.compose.foundation.layout.ColumnScope.
package s;

public interface u_2 extends androidx.compose.foundation.layout.ColumnScope, layout.CardScope, layouts.CardScope,
        app.layout.ColumnScope, app.ui.layout.ColumnContent {
    u_2 Instance = new u_2() {
    };
}
