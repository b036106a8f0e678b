// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy.
package app.ui.layout;

public class SpacedArrangement extends s.h_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}
