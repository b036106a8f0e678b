// Stand-in for androidx.compose.runtime.Composer.Companion (empty = Composer.Empty).
package runtime;

public final class ComposerCompanion {
    public static final EmptyValue empty = J.a0_2.EMPTY;
}
