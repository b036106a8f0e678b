// Stand-in for androidx.compose.runtime.Composer.Companion (empty = Composer.Empty).
package app.runtime;

public final class ComposerDefaults {
    public static final EmptySlot empty = J.a0_2.EMPTY;
}
