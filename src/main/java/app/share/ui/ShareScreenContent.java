/*
 * Lays out the share screen as a vertically scrolling column: a settings card, a status heading
 * and, only when sharing is on and both proxy strings are present, the details card. canShare
 * selects the heading text and is also passed to the settings card. uiState supplies the tunnel
 * flag, the share flag, the address, the URL and the QR bitmap. context and copiedField are only
 * forwarded to ShareDetailsCard. The column node opened here is closed by the final
 * endGroup(true). Each conditional part sits in its own group, so the composition keeps the same
 * shape when content appears or disappears.
 */
package app.share.ui;

import com.velrizo.R;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.functions.BinaryFunction;
import app.transition.CardColors;
import app.transition.ColorPalette;
import app.transition.Components;
import app.transition.Palettes;
import app.transition.Texts;
import app.transition.TypeScale;
import app.transition.TypeScales;
import app.ui.PanelComposables;
import app.ui.compose.ResourceUtils;

import canvas.ImageBitmap;

import checks.Checks;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.SpacedBy;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.Updaters;

import shapes.RoundedShape;
import shapes.Shapes;

import text.TextStyle;

import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;

import util.Support;

/**
 * Scrollable column with the switch card, the status text and, while sharing, the details card.
 */
public final class ShareScreenContent implements BinaryFunction {
    public final boolean canShare;
    public final TunnelViewModel viewModel;
    public final MutableState uiState;
    public final Context context;
    public final MutableState copiedField;

    public ShareScreenContent(boolean canShare, TunnelViewModel viewModel, MutableState uiState, Context context,
            MutableState copiedField) {
        this.canShare = canShare;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.context = context;
        this.copiedField = copiedField;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skipComposer;
        // Skip recomposition when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).isSkipping()) {
            // The skip test is (changed & 3) == 2. For example, 2 passes, while 0, 1 or 3 fail, so
            // in those cases the body always runs.
            skipComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            modifierCompanion.getClass();
            Modifier scrollModifier = PanelComposables.verticalScroll(androidx.compose.foundation.layout.c_2.b,
                    PanelComposables.rememberScrollState(composer));
            // 20 is both given to b_2.g on the scroll modifier and used as the gap between the
            // column's children.
            float spacing = 20;
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(scrollModifier, spacing);
            SpacedBy columnSpacing = new SpacedBy(spacing);
            Alignment.Companion.getClass();
            ColumnPolicy columnPolicy = ColumnPolicies.column(columnSpacing, Alignments.columnAlign, composer, 6);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Same node steps as in ShareDetailsCard: key hash and locals are captured, the node
            // is created when inserting or reused otherwise, then the measure policy, locals, key
            // hash (only if new or changed) and modifier are set.
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap locals = composerImpl.currentLocals();
            Modifier materialized = Modifiers.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOps.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
            Updaters.set(composer, NodeOps.setLocals, locals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Support.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updaters.set(composer, NodeOps.setModifier, materialized);
            // cardModifier is shared by both cards and both status text calls.
            FillElement cardModifier = androidx.compose.foundation.layout.c_2.a;
            modifierCompanion.getClass();
            // The settings card and the details card both use a rounded shape of 16 and the
            // palette's card colour.
            float cornerRadius = 16;
            RoundedShape cardShape = Shapes.rounded(cornerRadius);
            LocalKey paletteLocal = Palettes.local;
            CardColors cardColors = Components.cardColors(((ColorPalette) composerImpl.consume(paletteLocal)).cardColor,
                    composer);
            // The settings card's content is given only viewModel, canShare and uiState.
            Components.card(cardModifier, cardShape, cardColors, null, null, ComposableLambdas.composableLambda(2070989091,
                    new SettingsCardContent(viewModel, canShare, uiState), composer), composer, 196614, 24);
            // While sharing is possible the heading is fixed; otherwise it follows tunnelRunning. Each branch
            // has its own group key, so switching branches replaces the content instead of reusing
            // the other branch's slots.
            if (!canShare) {
                composerImpl.startGroup(1006569753);
                String status;
                // Example: with canShare false and tunnelRunning true, the group keyed 1140853054
                // runs and the running string is shown. With tunnelRunning false, the stopped
                // string is shown instead.
                if (!((ShareUiState) uiState.getValue()).tunnelRunning) {
                    composerImpl.startGroup(1140850820);
                    status = ResourceUtils.stringResource(R.string.share_status_stopped, composer);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(1140853054);
                    status = ResourceUtils.stringResource(R.string.share_status_running, composer);
                    composerImpl.endGroup(false);
                }
                TextStyle headerStyle = ((TypeScale) composerImpl.consume(TypeScales.local)).headerStyle;
                Texts.text(status, cardModifier, ((ColorPalette) composerImpl.consume(paletteLocal)).textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65528);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(1007064017);
                String status = ResourceUtils.stringResource(R.string.share_status_proxy, composer);
                TextStyle headerStyle = ((TypeScale) composerImpl.consume(TypeScales.local)).headerStyle;
                Texts.text(status, cardModifier, ((ColorPalette) composerImpl.consume(paletteLocal)).textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65528);
                composerImpl.endGroup(false);
            }
            // Each value is read from the current state and handed to ShareDetailsCard. qrBitmap
            // may still be null, and then the card omits the image.
            String proxyUrl = ((ShareUiState) uiState.getValue()).proxyUrl;
            String proxyAddress = ((ShareUiState) uiState.getValue()).proxyAddress;
            ImageBitmap qrBitmap = ((ShareUiState) uiState.getValue()).qrBitmap;
            // Opened even when the details card is not shown, which keeps the slot layout stable.
            composerImpl.startGroup(1140886889);
            // All three must hold. For example, shareEnabled true with a null proxyUrl shows no
            // details card.
            if (((ShareUiState) uiState.getValue()).shareEnabled && proxyUrl != null && proxyAddress != null) {
                RoundedShape detailsShape = Shapes.rounded(cornerRadius);
                CardColors detailsColors = Components.cardColors(
                        ((ColorPalette) composerImpl.consume(paletteLocal)).cardColor, composer);
                Components.card(cardModifier, detailsShape, detailsColors, null, null,
                        ComposableLambdas.composableLambda(711794705, new ShareDetailsCard(proxyAddress, context, uiState,
                                qrBitmap, copiedField, proxyUrl, viewModel), composer),
                        composer, 196614, 24);
            }
            composerImpl.endGroup(false);
            // Closes the column node opened at the start of the body.
            composerImpl.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
