// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy.
package layout;

public class Spacing extends s.h_2 {
    public Spacing(float space) {
        super(space);
    }
}
