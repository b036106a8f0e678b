// Stand-in for androidx.compose.material3.CardColors.
package app.transition;

/**
 * Keeps only the container colour.
 */
public class CardColors {
    public final long containerColor;

    public CardColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
