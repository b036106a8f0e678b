/*
 * Draws the localized new-password label as a button's content; the single instance is shared
 * through ButtonLambdas.newPasswordLabel.
 */
package app.share.ui;

import com.velrizo.R;

import app.transition.TextComponents;
import app.ui.compose.ResourceUtils;

import app.functions.TernaryFunction;
import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

public final class OutlinedButtonLambda implements TernaryFunction {
    public static final OutlinedButtonLambda instance = new OutlinedButtonLambda();

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl skipComposer;
        // Masking with 0x11 and comparing to 16 is the skip test for this three-argument body,
        // which differs from the two-argument ones. When it holds, the group is skipped and the
        // prior output kept.
        if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            TextComponents.text(ResourceUtils.stringResource(R.string.share_new_password, composer), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
