// Stand-in for androidx.compose.runtime.Composer.Companion (EMPTY = Composer.Empty).
package app.runtime;

public final class ComposerCompanion {
    public static final EmptySlot EMPTY = J.a0_2.EMPTY;
}
