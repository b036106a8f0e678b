/*
 * Supplies two composable bodies for the home screen, chosen by kind: kind 0 draws the connection
 * card row and kind 1 draws the whole padded lazy list. Both read the HomeUiState held in uiState
 * and build their callbacks from the same context, launcher and TunnelService. Each callback or
 * builder is kept in the composer's remembered slots and rebuilt only when one of its inputs
 * changes or the slot is still empty. Kind 1 creates the LazyListBuilder, which adds a kind 0
 * ListContent as the list's first row.
 */
package app.connect;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.activity.ResultLauncher;
import app.checks.Checks;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.functions.UnaryFunction;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.PaddingInsets;
import app.layout.PaddingValues;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import app.lazy.LazyItemScope;
import app.lists.LazyColumns;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.EmptySlot;
import app.runtime.MutableState;
import app.privefen.ServiceState;

import com.velrizo.clash.Throughput;

public final class ListContent implements TernaryFunction {
    public final Context context;
    public final ResultLauncher listener;
    /**
     * Set only by the constructors: 0 for the card row, 1 for the list; apply treats any value
     * other than 0 as the list.
     */
    public final int kind;
    public final MutableState uiState;
    public final TunnelService viewModel;

    /**
     * Taking MutableState first makes this a kind 1 instance, while the other constructor with
     * MutableState last makes kind 0, so the argument order alone picks the body.
     */
    public ListContent(MutableState mutableState, Context context, ResultLauncher launcher, TunnelService tunnelService) {
        this.kind = 1;
        this.uiState = mutableState;
        this.context = context;
        this.listener = launcher;
        this.viewModel = tunnelService;
    }

    @Override // app.functions.TernaryFunction
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        Object disconnectAction;
        Unit unit = Unit.INSTANCE;
        EmptySlot emptySlot = ComposerDefaults.empty;
        TunnelService tunnelService = this.viewModel;
        ResultLauncher launcher = this.listener;
        Context context = this.context;
        MutableState mutableState = this.uiState;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                Checks.checkParameter("$this$item", itemScope);
                // Skips the row when bit 16 is set, bit 1 is clear and the composer is skipping: a
                // flag of 16 gives 16 & 17 = 16 and may skip, while 17 gives 17 and always
                // recomposes.
                if ((itemChanged & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ServiceState status = ((HomeUiState) mutableState.getValue()).tunnelStatus;
                int size = ((HomeUiState) mutableState.getValue()).servers.size();
                Throughput throughput = ((HomeUiState) mutableState.getValue()).throughput;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1421987552);
                // Uses | rather than || so every changedInstance call runs on each pass, keeping
                // the sequence of composer calls the same whatever the results.
                boolean connectInputsChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(launcher) | composerImpl.changedInstance(tunnelService);
                Object connectAction = composerImpl.rememberedValue();
                if (connectInputsChanged || connectAction == emptySlot) {
                    connectAction = new UiAction(context, launcher, tunnelService);
                    composerImpl.updateRememberedValue(connectAction);
                }
                NullaryFunction onConnect = (NullaryFunction) connectAction;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1421977080);
                boolean serviceChanged = composerImpl.changedInstance(tunnelService);
                disconnectAction = composerImpl.rememberedValue();
                if (serviceChanged || disconnectAction == emptySlot) {
                    // VpnActions of kind 0 is the disconnect path: it clears routes, cancels the
                    // connect job and sends the disconnect intent.
                    disconnectAction = new VpnActions(tunnelService, 0);
                    composerImpl.updateRememberedValue(disconnectAction);
                }
                composerImpl.end(false);
                // The card gets the tunnel status, the server count and throughput from the same
                // state, plus the two remembered callbacks.
                app.ui.PanelComposables.ConnectionCard(status, size, throughput, onConnect, (NullaryFunction) disconnectAction, composerImpl, 0);
                return unit;
            default:
                PaddingValues paddingValues = (PaddingValues) scopeArg;
                Composer listComposer = (Composer) composerArg;
                int listChanged = ((Number) changedArg).intValue();
                Checks.checkParameter("padding", paddingValues);
                // When bits 2 and 4 are both clear the caller has not said whether padding
                // changed, so it is checked here: unchanged padding adds 2, changed padding adds
                // 4.
                if ((listChanged & 6) == 0) {
                    listChanged |= ((ComposerImpl) listComposer).changed(paddingValues) ? 4 : 2;
                }
                // With padding unchanged, a flag of 18 gives 18 & 19 = 18 and the list may be
                // skipped; a flag of 20 gives 16, so changed padding always recomposes.
                if ((listChanged & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) listComposer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierCompanion modifierCompanion = Modifier.Companion;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, paddingValues);
                float inset = 20;
                PaddingInsets insets = new PaddingInsets(inset, inset, inset, inset);
                VerticalArrangement verticalArrangement = Arrangements.top;
                SpacedArrangement spacedArrangement = new SpacedArrangement(16);
                ComposerImpl listComposerImpl = (ComposerImpl) listComposer;
                listComposerImpl.startReplaceGroup(-151033648);
                // The builder is keyed on the state holder itself rather than its value, so it is
                // rebuilt only when a different holder, context, launcher or service is passed in;
                // value changes are read inside the builder.
                boolean builderInputsChanged = listComposerImpl.changed(mutableState) | listComposerImpl.changedInstance(context) | listComposerImpl.changedInstance(launcher) | listComposerImpl.changedInstance(tunnelService);
                Object builderValue = listComposerImpl.rememberedValue();
                if (builderInputsChanged || builderValue == emptySlot) {
                    builderValue = new LazyListBuilder(context, launcher, tunnelService, mutableState);
                    listComposerImpl.updateRememberedValue(builderValue);
                }
                UnaryFunction builder = (UnaryFunction) builderValue;
                listComposerImpl.end(false);
                LazyColumns.lazyColumn(paddedModifier, null, insets, false, spacedArrangement, null, null, false, builder, listComposerImpl, 24960, 234);
                return unit;
        }
    }

    public ListContent(Context context, ResultLauncher launcher, TunnelService tunnelService, MutableState mutableState) {
        this.kind = 0;
        this.context = context;
        this.listener = launcher;
        this.viewModel = tunnelService;
        this.uiState = mutableState;
    }
}
