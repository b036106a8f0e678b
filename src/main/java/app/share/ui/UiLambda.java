/*
 * Provides the shared share-screen header bodies used through ButtonLambdas: the title text and
 * the top bar built around it. Both instances are static and reused for every call.
 */
package app.share.ui;

import com.velrizo.R;

import app.transition.TextComponents;
import app.transition.TopBars;
import app.ui.compose.ResourceUtils;

import app.functions.BinaryFunction;
import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Two shared composable bodies chosen by kind. Kind 0 draws one resource string, and kind 1 draws
 * a top app bar whose title is ButtonLambdas.shareTitle, which wraps kind 0.
 */
public final class UiLambda implements BinaryFunction {
    /**
     * Referenced by ButtonLambdas.shareTitle, which kind 1 passes to topAppBar as its title.
     */
    public static final UiLambda shareTitleContent = new UiLambda(0);
    public static final UiLambda shareTopBarContent = new UiLambda(1);
    public final int kind;

    public UiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skipComposer;
                // Skip when nothing changed and recomposition may be skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    TextComponents.text(ResourceUtils.stringResource(R.string.share_title, composer), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skipComposer;
                // This is the same skip test as in kind 0.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // ButtonLambdas.shareTitle is read here when the body runs, not while
                    // UiLambda's static fields are set up.
                    TopBars.topAppBar(ButtonLambdas.shareTitle, null, null, null, 0.0F, null, null, composer,
                            6, 254);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
