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

/**
 * The constructor used fixes kind. The (context, launcher, service, state) order gives kind 0, the
 * status panel item. The (state, context, launcher, service) order gives kind 1, the padded list
 * body. Swapping argument order silently changes what is drawn.
 */
public final class ListContent implements TernaryFunction {
    public final Context context;
    public final ResultLauncher listener;
    public final int kind;
    public final MutableState uiState;
    public final TunnelService viewModel;

    public ListContent(MutableState mutableState, Context context, ResultLauncher launcher, TunnelService tunnelService) {
        this.kind = 1;
        this.uiState = mutableState;
        this.context = context;
        this.listener = launcher;
        this.viewModel = tunnelService;
    }

    @Override // app.functions.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Object objG;
        Unit unit = Unit.INSTANCE;
        EmptySlot emptySlot = ComposerDefaults.empty;
        TunnelService tunnelService = this.viewModel;
        ResultLauncher launcher = this.listener;
        Context context = this.context;
        MutableState mutableState = this.uiState;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Checks.checkParameter("$this$item", itemScope);
                if ((iIntValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Status, server count and throughput are read from the current state on each
                // composition, so a state change recomposes this item.
                ServiceState status = ((HomeUiState) mutableState.getValue()).tunnelStatus;
                int size = ((HomeUiState) mutableState.getValue()).servers.size();
                Throughput throughput = ((HomeUiState) mutableState.getValue()).throughput;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1421987552);
                // The connect handler is rebuilt only when one of its three captured objects
                // changes instance. The empty slot covers first composition.
                boolean zH = composerImpl2.changedInstance(context) | composerImpl2.changedInstance(launcher) | composerImpl2.changedInstance(tunnelService);
                Object objG2 = composerImpl2.rememberedValue();
                if (zH || objG2 == emptySlot) {
                    objG2 = new UiAction(context, launcher, tunnelService);
                    composerImpl2.updateRememberedValue(objG2);
                }
                NullaryFunction onConnect = (NullaryFunction) objG2;
                composerImpl2.end(false);
                composerImpl2.startReplaceGroup(-1421977080);
                // The disconnect handler depends only on the service.
                boolean zH2 = composerImpl2.changedInstance(tunnelService);
                objG = composerImpl2.rememberedValue();
                if (zH2 || objG == emptySlot) {
                    objG = new VpnActions(tunnelService, 0);
                    composerImpl2.updateRememberedValue(objG);
                }
                composerImpl2.end(false);
                app.ui.PanelComposables.ConnectionCard(status, size, throughput, onConnect, (NullaryFunction) objG, composerImpl2, 0);
                return unit;
            default:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Checks.checkParameter("padding", paddingValues);
                // Same padding flag rule: 4 if padding changed, 2 if not. A skip needs 18 after
                // masking with 19.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= ((ComposerImpl) composer2).changed(paddingValues) ? 4 : 2;
                }
                if ((iIntValue2 & 19) == 18) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierCompanion modifierCompanion = Modifier.Companion;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // Scaffold padding goes on the list modifier, while the 20 on each side is passed
                // as content padding instead.
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, paddingValues);
                float f6 = 20;
                PaddingInsets insets = new PaddingInsets(f6, f6, f6, f6);
                VerticalArrangement verticalArrangement = Arrangements.top;
                // Items are 16 apart, less than the 20 insets.
                SpacedArrangement spacedArrangement = new SpacedArrangement(16);
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                composerImpl4.startReplaceGroup(-151033648);
                // The builder is replaced whenever the state holder or any dependency changes,
                // which rebuilds the item list.
                boolean zF = composerImpl4.changed(mutableState) | composerImpl4.changedInstance(context) | composerImpl4.changedInstance(launcher) | composerImpl4.changedInstance(tunnelService);
                Object objG3 = composerImpl4.rememberedValue();
                if (zF || objG3 == emptySlot) {
                    objG3 = new LazyListBuilder(context, launcher, tunnelService, mutableState);
                    composerImpl4.updateRememberedValue(objG3);
                }
                UnaryFunction builder = (UnaryFunction) objG3;
                composerImpl4.end(false);
                LazyColumns.lazyColumn(paddedModifier, null, insets, false, spacedArrangement, null, null, false, builder, composerImpl4, 24960, 234);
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
