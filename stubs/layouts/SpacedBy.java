// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy.
package layouts;

public class SpacedBy extends s.h_2 {
    public SpacedBy(float space) {
        super(space);
    }
}
