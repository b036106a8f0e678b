/*
 * Draws the text content of two buttons and chooses the label from enabled. Kind 0 shows copied or
 * copy for the share screen, and any other kind shows done or next for a guide. Each label is read
 * inside its own replace group, so the composer keeps the two branches separate when enabled
 * flips.
 */
package app.share.ui;

import com.velrizo.R;

import app.transition.TextComponents;
import app.ui.compose.ResourceUtils;

import app.functions.TernaryFunction;
import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerImpl;

public final class TextButtonLambda implements TernaryFunction {
    /**
     * 0 picks the copy labels; any other value picks the guide labels.
     */
    public final int kind;
    /**
     * This flag only chooses the label text: true gives share_copied or guide_done, and false
     * gives share_copy or guide_next.
     */
    public final boolean enabled;

    public TextButtonLambda(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl skipComposer;
                // The group is skipped when changed masked with 0x11 equals 16 and the composer is
                // skipping.
                if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    String label;
                    if (this.enabled) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each branch uses its own group key, so flipping enabled replaces the
                        // label's slot content instead of reusing the other branch's.
                        composerImpl.startReplaceGroup(-138795243);
                        label = ResourceUtils.stringResource(R.string.share_copied, composerImpl);
                        composerImpl.end(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-138793223);
                        label = ResourceUtils.stringResource(R.string.share_copy, composerImpl);
                        composerImpl.end(false);
                    }
                    TextComponents.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl skipComposer;
                if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    String label;
                    if (this.enabled) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(275668661);
                        label = ResourceUtils.stringResource(R.string.guide_done, composerImpl);
                        composerImpl.end(false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(275670743);
                        label = ResourceUtils.stringResource(R.string.guide_next, composerImpl);
                        composerImpl.end(false);
                    }
                    // The text call and its arguments match kind 0; only the labels differ.
                    TextComponents.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
