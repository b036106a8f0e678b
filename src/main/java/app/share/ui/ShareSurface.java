/*
 * Fills its area with a surface in the palette's background colour, sized from c_2.b and the
 * scaffold padding, and hosts ShareScreenContent inside it. Every constructor field is passed
 * through to that content unchanged.
 */
package app.share.ui;

import android.content.Context;


import app.functions.TernaryFunction;
import app.transition.ColorPalette;
import app.transition.Palettes;
import app.transition.Surfaces;

import checks.Checks;

import kotlin.Unit;

import lambdas.ComposableLambdas;

import layouts.Padding;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalKey;
import runtime.MutableState;

import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Background surface of the share screen, padded by the scaffold's insets.
 */
public final class ShareSurface implements TernaryFunction {
    public final boolean canShare;
    public final TunnelViewModel viewModel;
    public final MutableState uiState;
    public final Context context;
    public final MutableState copiedField;

    public ShareSurface(boolean canShare, TunnelViewModel viewModel, MutableState uiState, Context context,
            MutableState copiedField) {
        this.canShare = canShare;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.context = context;
        this.copiedField = copiedField;
    }

    @Override
    public final Object apply(Object paddingArg, Object composerArg, Object changedArg) {
        Padding padding = (Padding) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Checks.checkParameter("padding", padding);
        ComposerImpl skipComposer;
        // Skip recomposition when neither the padding nor anything else changed.
        if ((((changed & 6) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed) & 0x13) == 18
                && (skipComposer = (ComposerImpl) composer).isSkipping()) {
            // When bits 1 and 2 of changed are both 0, the padding is compared here and
            // contributes 4 if it changed or 2 if not. Example: changed 16 with the same padding
            // gives 18, and 18 & 0x13 = 18, so the pass may skip. With new padding, 20 & 0x13 =
            // 16, so the body runs.
            skipComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            modifierCompanion.getClass();
            // The padding is applied through b_2.f on top of c_2.b before the modifier reaches the
            // surface.
            Modifier surfaceModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b,
                    padding);
            LocalKey paletteLocal = Palettes.local;
            // The background colour is read from the palette local on every pass that is not
            // skipped.
            long background = ((ColorPalette) ((ComposerImpl) composer).consume(paletteLocal)).background;
            // ShareScreenContent is rebuilt on each run with the same five values, under the fixed
            // key 727799307.
            Surfaces.surface(surfaceModifier, null, background, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(727799307,
                            new ShareScreenContent(canShare, viewModel, uiState, context, copiedField), composer),
                    composer, 12582912, 122);
        }
        return Unit.INSTANCE;
    }
}
