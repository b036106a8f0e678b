/*
 * Supplies the composable bodies of three slots, chosen by mode. Mode 0 labels a copy button from
 * a String state, mode 1 labels an update button from a Boolean state, and any other mode renders
 * an error line for a list item from a String. Each body first checks whether the composer may
 * skip the call; otherwise it reads value and emits text.
 */
package app.share.ui;

import com.velrizo.R;

import app.transition.ColorPalette;
import app.transition.ColorSchemeLocals;
import app.transition.TextComponents;
import app.transition.TypographyLocals;
import app.transition.TypographyScale;

import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalKey;
import app.runtime.MutableState;

import androidx.compose.foundation.layout.FillElement;

import app.checks.Checks;
import app.functions.TernaryFunction;
import app.ui.compose.ResourceUtils;
import app.ui.core.ModifierCompanion;
import app.ui.core.UiModifier;
import app.ui.lazy.LazyItemContext;
import app.ui.text.TextAppearance;

import app.ui.layout.RowContent;
import kotlin.Unit;

public final class ButtonLabelContent implements TernaryFunction {
    /**
     * 0 and 1 select the button labels, and any other value selects the error item. It also fixes
     * what value must be: a MutableState of String, a MutableState of Boolean, or a plain String.
     */
    public final int mode;
    public final Object value;

    public ButtonLabelContent(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0: {
                RowContent scope = (RowContent) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter("$this$OutlinedButton", scope);
                ComposerImpl skipComposer;
                // 17 masks bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is
                // clear and the composer reports skipping. Example: changed 16 gives 16 and may
                // skip, while changed 17 gives 17 and always composes.
                if ((changed & 17) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    String label;
                    // Only the exact string "url" shows the copied label; null or any other value
                    // shows the copy-url label. The two branches use separate replace groups with
                    // different keys, each closed by end(false).
                    if (Checks.areEqual((String) ((MutableState) value).getValue(), "url")) {
                        ComposerImpl groupComposer = (ComposerImpl) composer;
                        groupComposer.startReplaceGroup(46504921);
                        label = ResourceUtils.stringResource(R.string.share_copied, groupComposer);
                        groupComposer.end(false);
                    } else {
                        ComposerImpl groupComposer = (ComposerImpl) composer;
                        groupComposer.startReplaceGroup(46507575);
                        label = ResourceUtils.stringResource(R.string.share_copy_url, groupComposer);
                        groupComposer.end(false);
                    }
                    TextComponents.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowContent scope = (RowContent) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter("$this$TextButton", scope);
                ComposerImpl skipComposer;
                if ((changed & 17) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // The Boolean state is read on each composition, so the label is "Starting…"
                    // while it holds true and "Update" otherwise.
                    TextComponents.text(((Boolean) ((MutableState) value).getValue()).booleanValue() ? "Starting\u2026" : "Update", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemContext scope = (LazyItemContext) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter("$this$item", scope);
                ComposerImpl skipComposer;
                if ((changed & 17) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // value is passed as the single format argument of the error string. The style
                    // and colour come from the current typography and colour scheme locals.
                    String summary = ResourceUtils.formattedStringResource(R.string.state_error, new Object[]{(String) value}, composer);
                    CompositionLocalKey typographyLocal = TypographyLocals.LocalTypography;
                    ComposerImpl localsComposer = (ComposerImpl) composer;
                    TextAppearance style = ((TypographyScale) localsComposer.consume(typographyLocal)).bodyMedium;
                    long color = ((ColorPalette) localsComposer.consume(ColorSchemeLocals.LocalColorScheme)).error;
                    ModifierCompanion modifierCompanion = UiModifier.Companion;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    modifierCompanion.then(fillElement);
                    // Unlike the two button labels, this text is given a modifier, an explicit
                    // colour and a style.
                    TextComponents.text(summary, fillElement, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
