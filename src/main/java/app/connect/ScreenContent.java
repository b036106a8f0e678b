package app.connect;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.auth.SessionViewModel;
import app.checks.Checks;
import app.collections.ListUtils;
import app.composable.ButtonStyle;
import app.composable.LambdaFactory;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.guide.ActionItem;
import app.guide.LazyIntent;
import app.guide.LazyIntentAction;
import app.helpers.KeyHashHelper;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.ColumnPolicy;
import app.layout.ColumnScope;
import app.layout.PaddingValues;
import app.layout.RowPolicies;
import app.layout.RowPolicy;
import app.layout.RowScope;
import app.layout.SpacedArrangement;
import app.layout.Spacers;
import app.layout.VerticalArrangement;
import app.modifier.Alignments;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodeOps;
import app.panel.ActionLambda;
import app.platform.DispatchTask;
import app.ranges.Ranges;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocalKey;
import app.runtime.EmptySlot;
import app.runtime.LocalValueMap;
import app.runtime.MutableState;
import app.runtime.ProgressSource;
import app.scopes.ContextScope;
import app.shape.Shapes;
import app.share.ui.TextButtonLambda;
import app.text.TextStyle;
import app.toggles.StateFlip;
import app.transition.ColorPalette;
import app.transition.ColorPaletteLocal;
import app.transition.Controls;
import app.transition.MenuItems;
import app.transition.ProgressIndicators;
import app.transition.TextComponents;
import app.transition.TypeScale;
import app.transition.TypeScaleLocal;
import app.ui.compose.ResourceUtils;

import com.velrizo.panel.dto.ClientExit;
import com.velrizo.panel.dto.ServerListEntry;

import java.util.Iterator;
import java.util.List;
import com.velrizo.R;

/**
 * One class holds three composable bodies chosen by kind: 0 is the top bar actions, 1 the dropdown
 * menu items, and any other value a step-by-step guide screen. The untyped fields are cast
 * differently per kind, so a constructor call must pass objects matching the kind it selects.
 */
public final class ScreenContent implements TernaryFunction {
    public final Object extra;
    public final Object handler;
    public final int kind;
    public final Object uiState;
    public final Object viewModel;

    /**
     * In argument order, kind 0 expects MutableState, TunnelService, ContextScope and
     * SessionViewModel. Kind 1 expects MutableState, HomeUiState, MutableState and MutableState.
     * Other kinds expect a List of LazyIntent, ProgressSource, Context and NullaryFunction.
     */
    public ScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i6) {
        this.kind = i6;
        this.uiState = obj;
        this.viewModel = obj2;
        this.extra = obj3;
        this.handler = obj4;
    }

    @Override // app.functions.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.handler;
        Object obj5 = this.extra;
        Object obj6 = this.viewModel;
        EmptySlot emptySlot = ComposerDefaults.empty;
        Object obj7 = this.uiState;
        switch (this.kind) {
            case 0:
                RowScope topAppBar = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Checks.checkParameter("$this$TopAppBar", topAppBar);
                // If no input is reported changed and the composer can skip, the previous output
                // is kept and nothing below runs.
                if ((iIntValue & 17) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(669279499);
                // The click handler is rebuilt only when the state object changes or on first
                // composition (empty slot). Otherwise the icon keeps one callback instance across
                // recompositions.
                boolean zF = composerImpl2.changed(obj7);
                Object objG = composerImpl2.rememberedValue();
                if (zF || objG == emptySlot) {
                    objG = new StateFlip((MutableState) obj7, 3);
                    composerImpl2.updateRememberedValue(objG);
                }
                // Each startReplaceGroup must be closed by end(false) before the next group opens,
                // or the slot table gets out of step.
                composerImpl2.end(false);
                Controls.iconButton((NullaryFunction) objG, null, false, null, null, MainLambdas.sheetContentA, composerImpl2, 196608);
                composerImpl2.startReplaceGroup(669288866);
                // A new instance of any of the three captured objects forces a new handler.
                boolean zH = composerImpl2.changedInstance((TunnelService) obj6) | composerImpl2.changedInstance((ContextScope) obj5) | composerImpl2.changedInstance((SessionViewModel) obj4);
                Object objG2 = composerImpl2.rememberedValue();
                if (zH || objG2 == emptySlot) {
                    objG2 = new UiAction((TunnelService) obj6, (ContextScope) obj5, (SessionViewModel) obj4, 0);
                    composerImpl2.updateRememberedValue(objG2);
                }
                composerImpl2.end(false);
                Controls.iconButton((NullaryFunction) objG2, null, false, null, null, MainLambdas.sheetContentB, composerImpl2, 196608);
                return unit;
            case 1:
                ColumnScope dropdownMenu = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$DropdownMenu", dropdownMenu);
                // Same skip rule as the top bar body.
                if ((iIntValue2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                composerImpl4.startReplaceGroup(957724504);
                boolean zF2 = composerImpl4.changed(obj7);
                Object objG4 = composerImpl4.rememberedValue();
                MutableState mutableState = (MutableState) obj5;
                if (zF2 || objG4 == emptySlot) {
                    // This handler captures both the menu state and the extra state, but it is
                    // rebuilt only when the menu state changes.
                    objG4 = new StateToggle((MutableState) obj7, mutableState, 1);
                    composerImpl4.updateRememberedValue(objG4);
                }
                composerImpl4.end(false);
                MenuItems.dropdownItem(ButtonLambdas.sheetLambdaB, (NullaryFunction) objG4, null, null, null, false, null, null, null, composerImpl4, 6, 508);
                // One item per exit, in list order. The server list is read again for every exit.
                for (ClientExit clientExit : (List<ClientExit>) ((HomeUiState) obj6).exits) {
                    List list = ((HomeUiState) obj6).servers;
                    // The item is enabled only for an available exit whose server is in the list.
                    boolean z7 = false;
                    if (clientExit.available && list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((ServerListEntry) it.next()).vpsId == clientExit.serverId) {
                                z7 = true;
                                break;
                            }
                        }
                    }
                    ButtonStyle label = LambdaFactory.remember(1512549714, new ExitStatusContent(1, clientExit), composerImpl4);
                    composerImpl4.startReplaceGroup(558106422);
                    // Rebuilt when the menu state, this exit or the handler state changes.
                    boolean zF3 = composerImpl4.changed(obj7) | composerImpl4.changed(clientExit) | composerImpl4.changed(obj4);
                    MutableState exitState = (MutableState) obj4;
                    Object objG5 = composerImpl4.rememberedValue();
                    if (zF3 || objG5 == emptySlot) {
                        objG5 = new ActionLambda(clientExit, (MutableState) obj7, exitState, mutableState, 3);
                        composerImpl4.updateRememberedValue(objG5);
                    }
                    composerImpl4.end(false);
                    // Disabled items are still shown, so every exit appears in the menu.
                    MenuItems.dropdownItem(label, (NullaryFunction) objG5, null, null, null, z7, null, null, null, composerImpl4, 6, 476);
                }
                return unit;
            default:
                PaddingValues padding = (PaddingValues) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Checks.checkParameter("padding", padding);
                // The change state of padding is unknown here, so it is compared now: 4 marks it
                // changed, 2 unchanged.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((ComposerImpl) composer3).changed(padding) ? 4 : 2;
                }
                // Example: unchanged padding with bit 16 set gives flags & 19 == 18 and allows a
                // skip. Changed padding sets 4 instead of 2 and forces recomposition.
                if ((iIntValue3 & 19) == 18) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierCompanion modifierCompanion = Modifier.Companion;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // Scaffold padding comes first, then a further 20 on every side, so content sits
                // 20 inside the insets.
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding);
                float f6 = 20;
                Modifier contentModifier = androidx.compose.foundation.layout.b_2.g(paddedModifier, f6);
                VerticalArrangement verticalArrangement = Arrangements.top;
                // Children are spaced 20 apart vertically and aligned to the start edge.
                SpacedArrangement spacedArrangement = new SpacedArrangement(f6);
                ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(spacedArrangement, Alignments.start, composer3, 6);
                ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                int i6 = composerImpl6.compoundKeyHash;
                LocalValueMap localMap = composerImpl6.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composer3, contentModifier);
                NodeFactory nodeFactory = UiNodeOps.factory;
                composerImpl6.startReusableNode();
                // On first composition a node is created. Afterwards the existing node is reused
                // and only its properties are updated.
                if (composerImpl6.inserting) {
                    composerImpl6.createNode(nodeFactory);
                } else {
                    composerImpl6.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                ComposeUtils.update(composer3, setMeasurePolicy, columnPolicy);
                NodeSetter setLocals = UiNodeOps.setLocals;
                ComposeUtils.update(composer3, setLocals, localMap);
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                // The key hash is written only for a new node or when the stored value differs,
                // which avoids a write on every recomposition.
                if (composerImpl6.inserting || !Checks.equal(composerImpl6.rememberedValue(), i6)) {
                    KeyHashHelper.apply(i6, composerImpl6, i6, setKeyHash);
                }
                NodeSetter setModifier = UiNodeOps.setModifier;
                ComposeUtils.update(composer3, setModifier, columnModifier);
                composerImpl6.startReplaceGroup(206396696);
                List list2 = (List) obj7;
                boolean zH2 = composerImpl6.changedInstance(list2);
                Object objG6 = composerImpl6.rememberedValue();
                ProgressSource progressSource = (ProgressSource) obj6;
                // The progress lambda handed to the indicator is rebuilt only when a different
                // list instance arrives.
                if (zH2 || objG6 == emptySlot) {
                    objG6 = new DispatchTask(list2, 3, progressSource);
                    composerImpl6.updateRememberedValue(objG6);
                }
                composerImpl6.end(false);
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                modifierCompanion.then(fillElement2);
                ProgressIndicators.linear((NullaryFunction) objG6, fillElement2, 0L, 0L, 0, 0.0f, null, composer3, 48);
                // The progress value is used directly as a list index, so it must stay within
                // 0..lastIndex of the step list.
                LazyIntent lazyIntent = (LazyIntent) list2.get(progressSource.getIntValue());
                String strV = ResourceUtils.stringResource(R.string.guide_intro, composer3);
                CompositionLocalKey typeScaleKey = TypeScaleLocal.key;
                ComposerImpl composerImpl7 = (ComposerImpl) composer3;
                TextStyle bodyText = ((TypeScale) composerImpl7.consume(typeScaleKey)).bodyText;
                CompositionLocalKey paletteKey = ColorPaletteLocal.key;
                TextComponents.text(strV, null, ((ColorPalette) composerImpl7.consume(paletteKey)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composer3, 0, 0, 65530);
                // The card fills the width, has rounded corners of 16 and takes its background
                // from the palette card color. Its body shows the current step.
                Controls.card(fillElement2, Shapes.rounded(16), Controls.cardColors(((ColorPalette) composerImpl7.consume(paletteKey)).cardColor, composer3), null, null, LambdaFactory.remember(1292983643, new StepContent(lazyIntent, 2, (Context) obj5), composer3), composer3, 196614, 24);
                // Never true: the weight is a positive constant.
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // Weight 1 with fill set takes all leftover height, pushing the button row to the
                // bottom. The coerce leaves 1.0 unchanged.
                Spacers.spacer(composer3, new LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                // True only on the last step, and both buttons and the primary label depend on it.
                // Example: with three steps, progress 2 gives true.
                boolean z8 = progressSource.getIntValue() == ListUtils.lastIndex(list2);
                RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer3, 6);
                ComposerImpl composerImpl8 = (ComposerImpl) composer3;
                int i7 = composerImpl8.compoundKeyHash;
                LocalValueMap localMap2 = composerImpl8.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer3, fillElement2);
                composerImpl8.startReusableNode();
                // Row node for the two buttons, built the same way as the column node.
                if (composerImpl8.inserting) {
                    composerImpl8.createNode(nodeFactory);
                } else {
                    composerImpl8.useNode();
                }
                ComposeUtils.update(composer3, setMeasurePolicy, rowPolicy);
                ComposeUtils.update(composer3, setLocals, localMap2);
                if (composerImpl8.inserting || !Checks.equal(composerImpl8.rememberedValue(), i7)) {
                    KeyHashHelper.apply(i7, composerImpl8, i7, setKeyHash);
                }
                ComposeUtils.update(composer3, setModifier, rowModifier);
                composerImpl8.startReplaceGroup(915334280);
                NullaryFunction onFinish = (NullaryFunction) obj4;
                // Both button handlers are rebuilt when the last-step flag or the finish callback
                // changes. The progress source is captured but not part of the check.
                boolean zF4 = composerImpl8.changed(z8) | composerImpl8.changed(onFinish);
                Object objG7 = composerImpl8.rememberedValue();
                if (zF4 || objG7 == emptySlot) {
                    objG7 = new LazyIntentAction(z8, onFinish, progressSource, 0);
                    composerImpl8.updateRememberedValue(objG7);
                }
                composerImpl8.end(false);
                Controls.secondaryButton((NullaryFunction) objG7, null, false, null, null, null, null, null, null, ActionItem.backLabel, composer3, 805306368, 510);
                composerImpl8.startReplaceGroup(915340936);
                boolean zF5 = composerImpl8.changed(z8) | composerImpl8.changed(onFinish);
                Object objG8 = composerImpl8.rememberedValue();
                if (zF5 || objG8 == emptySlot) {
                    // Only the last argument separates this handler from the back button handler.
                    objG8 = new LazyIntentAction(z8, onFinish, progressSource, 1);
                    composerImpl8.updateRememberedValue(objG8);
                }
                composerImpl8.end(false);
                Controls.primaryButton((NullaryFunction) objG8, null, false, null, null, null, null, null, null, LambdaFactory.remember(-2123227657, new TextButtonLambda(1, z8), composer3), composer3, 805306368, 510);
                // The first end closes the row node and the second closes the column node, the
                // reverse of their start order.
                composerImpl8.end(true);
                composerImpl8.end(true);
                return unit;
        }
    }
}
