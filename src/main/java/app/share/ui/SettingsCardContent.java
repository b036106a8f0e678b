/*
 * Supplies two composable bodies, selected by a kind that is fixed by the constructor used. Kind 0
 * draws the share card: a row holding a column with a title and an on/off summary, next to a
 * checked control bound to the view model. Kind 1 draws a button's content: a progress indicator
 * with a label while busy, or just the label. Both bodies emit layout nodes by hand through the
 * composer: they capture the key hash and locals, open a reusable node, create or reuse it, set
 * the measure policy, locals, key hash and modifier, and later close it with end(true). Every
 * start call needs its matching end, in reverse order.
 */
package app.share.ui;

import com.velrizo.R;

import app.checks.Checks;
import app.format.TextFormat;
import app.functions.TernaryFunction;
import app.functions.UnaryFunction;
import kotlin.Unit;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalKey;
import app.runtime.LocalMap;
import app.runtime.MutableState;
import app.runtime.State;
import app.transition.ColorPalette;
import app.transition.ColorSchemeLocals;
import app.transition.ProgressIndicators;
import app.transition.TextComponents;
import app.transition.TypographyLocals;
import app.transition.TypographyScale;
import app.ui.compose.ResourceUtils;
import app.ui.core.AlignmentSpec;
import app.ui.core.Alignments;
import app.ui.core.ComposedModifiers;
import app.ui.core.ModifierCompanion;
import app.ui.core.UiModifier;
import app.ui.core.VerticalAlignment;
import app.ui.layout.Arrangements;
import app.ui.layout.ColumnContent;
import app.ui.layout.ColumnPolicies;
import app.ui.layout.ColumnPolicy;
import app.ui.layout.HorizontalArrangement;
import app.ui.layout.RowContent;
import app.ui.layout.RowPolicies;
import app.ui.layout.RowPolicy;
import app.ui.layout.SpacedArrangement;
import app.ui.node.NodeConstructor;
import app.ui.node.NodeFactory;
import app.ui.node.NodeOps;
import app.ui.node.NodeSetter;
import app.ui.text.TextAppearance;

import androidx.compose.foundation.layout.FillElement;

public final class SettingsCardContent implements TernaryFunction {
    /**
     * 0 for the share-card constructor and 1 for the button constructor; invoke treats any value
     * other than 0 like 1.
     */
    public final int kind;
    /**
     * The TunnelViewModel for kind 0, or the normal label String for kind 1.
     */
    public final Object primary;
    /**
     * For kind 0 this is whether sharing can be switched on; for kind 1 it holds the busy flag.
     */
    public final boolean flag;
    /**
     * The MutableState of ShareUiState for kind 0. For kind 1 it is the busy label, which may be
     * null, in which case primary is shown instead.
     */
    public final Object secondary;

    public SettingsCardContent(TunnelViewModel viewModel, boolean canShare, MutableState shareState) {
        kind = 0;
        primary = viewModel;
        flag = canShare;
        secondary = shareState;
    }

    public SettingsCardContent(String label, String busyLabel, boolean busy) {
        kind = 1;
        flag = busy;
        primary = label;
        secondary = busyLabel;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        switch (kind) {
            case 0: {
                ColumnContent scope = (ColumnContent) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter("$this$Card", scope);
                // With bit 4 set and bit 0 clear in changed, and a composer that reports skipping,
                // the whole card body is skipped and Unit is returned at once.
                if ((changed & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierCompanion modifierCompanion = UiModifier.Companion;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                modifierCompanion.then(fillElement);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.g(fillElement, 16);
                AlignmentSpec.Companion.getClass();
                // The outer row lays its children out from the start and centres them vertically.
                // Its key hash and locals are captured here, before the node is opened, and
                // applied to the node just after.
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int rowKeyHash = composerImpl.compoundKeyHash;
                LocalMap rowLocalMap = composerImpl.currentLocalMap();
                UiModifier rowModifier = ComposedModifiers.materialize(composer, paddedModifier);
                NodeFactory.Companion.getClass();
                NodeConstructor constructor = NodeOps.constructor;
                composerImpl.startReusableNode();
                // On first composition a new node is created. On later compositions the existing
                // node at this position is reused, and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                ComposeUtils.set(composer, setMeasurePolicy, rowPolicy);
                NodeSetter setLocalMap = NodeOps.setLocalMap;
                ComposeUtils.set(composer, setLocalMap, rowLocalMap);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged position does not rewrite it.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    TextFormat.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeOps.setModifier;
                ComposeUtils.set(composer, setModifier, rowModifier);
                // The inner column is built the same way, from a weighted modifier, with top
                // arrangement and start alignment.
                UiModifier weightedModifier = RowContent.weighted(modifierCompanion);
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnKeyHash = composerImpl.compoundKeyHash;
                LocalMap columnLocalMap = composerImpl.currentLocalMap();
                UiModifier columnModifier = ComposedModifiers.materialize(composer, weightedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
                ComposeUtils.set(composer, setLocalMap, columnLocalMap);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                    TextFormat.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                ComposeUtils.set(composer, setModifier, columnModifier);
                String title = ResourceUtils.stringResource(R.string.share_switch_title, composer);
                CompositionLocalKey typographyLocal = TypographyLocals.LocalTypography;
                TextAppearance titleStyle = ((TypographyScale) composerImpl.consume(typographyLocal)).titleMedium;
                CompositionLocalKey colorLocal = ColorSchemeLocals.LocalColorScheme;
                TextComponents.text(title, null, ((ColorPalette) composerImpl.consume(colorLocal)).onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                State shareState = (MutableState) secondary;
                String summary;
                // The summary follows shareEnabled: the on string when true and the off string
                // when false, each in its own keyed replace group.
                if (((ShareUiState) shareState.getValue()).shareEnabled) {
                    composerImpl.startReplaceGroup(555931995);
                    summary = ResourceUtils.stringResource(R.string.share_switch_on, composer);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(555934428);
                    summary = ResourceUtils.stringResource(R.string.share_switch_off, composer);
                    composerImpl.end(false);
                }
                TextAppearance summaryStyle = ((TypographyScale) composerImpl.consume(typographyLocal)).bodySmall;
                TextComponents.text(summary, null, ((ColorPalette) composerImpl.consume(colorLocal)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                // Closes the column node opened above, so the control below becomes the row's
                // second child.
                composerImpl.end(true);
                // Reading shareState here ties the control's checked value to the same state that
                // picked the summary string.
                boolean checked = ((ShareUiState) shareState.getValue()).shareEnabled;
                composerImpl.startReplaceGroup(-1212796176);
                TunnelViewModel tunnelViewModel = (TunnelViewModel) primary;
                // changed() reports whether the view model differs from the one seen at this slot
                // in the previous composition. Together with the EMPTY check, this decides whether
                // a new ConfigLambda mode 0 callback is created and stored.
                boolean viewModelChanged = composerImpl.changed(tunnelViewModel);
                Object remembered = composerImpl.rememberedValue();
                // reuse the remembered toggle callback unless the view model changed
                remember: {
                    if (!viewModelChanged) {
                        Composer.Companion.getClass();
                        if (remembered != ComposerCompanion.EMPTY) {
                            break remember;
                        }
                    }
                    // Runs on first composition, while the slot is still EMPTY, or after the view
                    // model changed. Otherwise the existing callback instance is kept, so the
                    // control is not handed a new lambda each time.
                    remembered = new ConfigLambda(0, tunnelViewModel);
                    composerImpl.updateRememberedValue(remembered);
                }
                UnaryFunction onCheckedChange = (UnaryFunction) remembered;
                composerImpl.end(false);
                // The fifth argument is true when sharing is possible or already on, and false
                // otherwise.
                androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, flag || ((ShareUiState) shareState.getValue()).shareEnabled, null, null, composer, 0, 108);
                // Closes the outer row node; the two end(true) calls match the two
                // startReusableNode calls in reverse order.
                composerImpl.end(true);
                return unit;
            }
            default: {
                RowContent scope = (RowContent) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Checks.checkNotNullParameter("$this$Button", scope);
                if ((changed & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // While busy, the content is a spaced row with an indicator and the busy label;
                // otherwise it is the plain label. Each branch sits in its own replace group with
                // a different key, so switching between them replaces the earlier content.
                if (flag) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1123207922);
                    AlignmentSpec.Companion.getClass();
                    HorizontalArrangement startArrangement = Arrangements.start;
                    // Children of this row are spaced 10 apart and centred vertically.
                    SpacedArrangement spacing = new SpacedArrangement(10);
                    ModifierCompanion modifierCompanion = UiModifier.Companion;
                    RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composerImpl, 54);
                    int keyHash = composerImpl.compoundKeyHash;
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier rowModifier = ComposedModifiers.materialize(composerImpl, modifierCompanion);
                    NodeFactory.Companion.getClass();
                    NodeConstructor constructor = NodeOps.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, NodeOps.setMeasurePolicy, rowPolicy);
                    ComposeUtils.set(composerImpl, NodeOps.setLocalMap, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        TextFormat.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(composerImpl, NodeOps.setModifier, rowModifier);
                    // The indicator is coloured with onPrimary from the current colour scheme.
                    ProgressIndicators.circularProgress(androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), ((ColorPalette) composerImpl.consume(ColorSchemeLocals.LocalColorScheme)).onPrimary, 2, 0L, 0, composerImpl, 390);
                    String busyLabel = (String) secondary;
                    // Falls back to primary when no busy label was given. Example:
                    // SettingsCardContent("Update", null, true) shows the indicator beside
                    // "Update".
                    TextComponents.text(busyLabel == null ? (String) primary : busyLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    // end(true) closes the row node, then end(false) closes the busy replace
                    // group; swapping them would leave the composer's groups unbalanced.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1123650261);
                    // When not busy, only the primary label is drawn, with no row or indicator.
                    TextComponents.text((String) primary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                    composerImpl.end(false);
                }
                return unit;
            }
        }
    }
}
