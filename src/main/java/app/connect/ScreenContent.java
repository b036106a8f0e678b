/*
 * Supplies three composable bodies selected by kind: the top app bar actions, the exit picker
 * dropdown menu, and a step-by-step guide screen. The four constructor arguments are stored as
 * untyped Objects and cast in apply to whatever the chosen body needs, so callers must pass them
 * in the order that kind expects or the casts throw ClassCastException. Every callback a body
 * hands to a control is held in the composer's remembered slots and rebuilt only when its inputs
 * change or the slot is empty. The guide body emits its own column and row layout nodes and closes
 * each with end(true).
 */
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

public final class ScreenContent implements TernaryFunction {
    public final Object extra;
    public final Object handler;
    /**
     * Chooses the body in apply: 0 is the app bar, 1 the menu, and every other value falls to the
     * guide.
     */
    public final int kind;
    public final Object uiState;
    public final Object viewModel;

    /**
     * In argument order, kind 0 expects MutableState, TunnelService, ContextScope and
     * SessionViewModel. Kind 1 expects MutableState, HomeUiState, MutableState and MutableState.
     * Other kinds expect a List of LazyIntent, ProgressSource, Context and NullaryFunction.
     */
    public ScreenContent(Object uiState, Object viewModel, Object extra, Object handler, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.extra = extra;
        this.handler = handler;
    }

    @Override // app.functions.TernaryFunction
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        EmptySlot emptySlot = ComposerDefaults.empty;
        switch (this.kind) {
            case 0:
                RowScope topAppBar = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int topBarChanged = ((Number) changedArg).intValue();
                Checks.checkParameter("$this$TopAppBar", topAppBar);
                // Same skip rule as the other bodies in this package: with bit 16 set and bit 1
                // clear, a skipping composer jumps to the group end and nothing is redrawn.
                if ((topBarChanged & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(669279499);
                boolean sheetChanged = composerImpl.changed(uiState);
                Object toggleSheet = composerImpl.rememberedValue();
                if (sheetChanged || toggleSheet == emptySlot) {
                    // The first button's action is a StateFlip over the uiState holder, kept until
                    // a different holder is passed in.
                    toggleSheet = new StateFlip((MutableState) uiState, 3);
                    composerImpl.updateRememberedValue(toggleSheet);
                }
                composerImpl.end(false);
                Controls.iconButton((NullaryFunction) toggleSheet, null, false, null, null, MainLambdas.sheetContentA, composerImpl, 196608);
                composerImpl.startReplaceGroup(669288866);
                // The second button's action needs the TunnelService, the coroutine scope and the
                // SessionViewModel; a change to any one instance rebuilds it.
                boolean logoutInputsChanged = composerImpl.changedInstance((TunnelService) viewModel) | composerImpl.changedInstance((ContextScope) extra) | composerImpl.changedInstance((SessionViewModel) handler);
                Object logoutAction = composerImpl.rememberedValue();
                if (logoutInputsChanged || logoutAction == emptySlot) {
                    logoutAction = new UiAction((TunnelService) viewModel, (ContextScope) extra, (SessionViewModel) handler, 0);
                    composerImpl.updateRememberedValue(logoutAction);
                }
                composerImpl.end(false);
                Controls.iconButton((NullaryFunction) logoutAction, null, false, null, null, MainLambdas.sheetContentB, composerImpl, 196608);
                return unit;
            case 1:
                ColumnScope dropdownMenu = (ColumnScope) scopeArg;
                Composer menuComposer = (Composer) composerArg;
                int menuChanged = ((Number) changedArg).intValue();
                Checks.checkParameter("$this$DropdownMenu", dropdownMenu);
                if ((menuChanged & 17) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) menuComposer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl menuComposerImpl = (ComposerImpl) menuComposer;
                menuComposerImpl.startReplaceGroup(957724504);
                // The first menu item's StateToggle covers uiState and the menu-open state in
                // extra, and it is rebuilt only when uiState changes, not when menuOpen does.
                boolean exitIdChanged = menuComposerImpl.changed(uiState);
                Object clearExitAction = menuComposerImpl.rememberedValue();
                MutableState menuOpen = (MutableState) extra;
                if (exitIdChanged || clearExitAction == emptySlot) {
                    clearExitAction = new StateToggle((MutableState) uiState, menuOpen, 1);
                    menuComposerImpl.updateRememberedValue(clearExitAction);
                }
                menuComposerImpl.end(false);
                MenuItems.dropdownItem(ButtonLambdas.sheetLambdaB, (NullaryFunction) clearExitAction, null, null, null, false, null, null, null, menuComposerImpl, 6, 508);
                // One menu item is added per exit in the HomeUiState passed as viewModel, in list
                // order; with no exits only the first item is shown.
                for (ClientExit clientExit : (List<ClientExit>) ((HomeUiState) viewModel).exits) {
                    List list = ((HomeUiState) viewModel).servers;
                    // The item is enabled only for an available exit whose server is in the list.
                    boolean enabled = false;
                    // A null or empty server list leaves every exit disabled. Matching compares
                    // vpsId with serverId, so an exit with serverId 7 and servers with vpsId 3 and
                    // 7 is enabled when the loop reaches the second entry.
                    if (clientExit.available && list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((ServerListEntry) it.next()).vpsId == clientExit.serverId) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                    ButtonStyle label = LambdaFactory.remember(1512549714, new ExitStatusContent(1, clientExit), menuComposerImpl);
                    // The same group key is used on every pass through the loop, so each exit's
                    // remembered action sits in its own group in loop order; if exits are
                    // reordered, changed(clientExit) sees a different exit in that slot and
                    // rebuilds the action.
                    menuComposerImpl.startReplaceGroup(558106422);
                    boolean exitInputsChanged = menuComposerImpl.changed(uiState) | menuComposerImpl.changed(clientExit) | menuComposerImpl.changed(handler);
                    MutableState routeState = (MutableState) handler;
                    Object selectExitAction = menuComposerImpl.rememberedValue();
                    if (exitInputsChanged || selectExitAction == emptySlot) {
                        // The select action captures the exit, uiState, the routing state in
                        // handler and the menu-open state.
                        selectExitAction = new ActionLambda(clientExit, (MutableState) uiState, routeState, menuOpen, 3);
                        menuComposerImpl.updateRememberedValue(selectExitAction);
                    }
                    menuComposerImpl.end(false);
                    MenuItems.dropdownItem(label, (NullaryFunction) selectExitAction, null, null, null, enabled, null, null, null, menuComposerImpl, 6, 476);
                }
                return unit;
            default:
                PaddingValues padding = (PaddingValues) scopeArg;
                Composer guideComposer = (Composer) composerArg;
                int guideChanged = ((Number) changedArg).intValue();
                Checks.checkParameter("padding", padding);
                // Same change-flag rule as ListContent's list body: unchanged padding adds 2,
                // changed adds 4, and only 18 after masking with 19 allows a skip.
                if ((guideChanged & 6) == 0) {
                    guideChanged |= ((ComposerImpl) guideComposer).changed(padding) ? 4 : 2;
                }
                if ((guideChanged & 19) == 18) {
                    ComposerImpl skipComposer = (ComposerImpl) guideComposer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                ModifierCompanion modifierCompanion = Modifier.Companion;
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding);
                float spacing = 20;
                // The column sits inside the scaffold padding and uses spacing 20 both for this
                // modifier and between its children.
                Modifier contentModifier = androidx.compose.foundation.layout.b_2.g(paddedModifier, spacing);
                VerticalArrangement verticalArrangement = Arrangements.top;
                SpacedArrangement spacedArrangement = new SpacedArrangement(spacing);
                // The column stacks children from the start edge with the 20 gap between each.
                ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(spacedArrangement, Alignments.start, guideComposer, 6);
                ComposerImpl guideComposerImpl = (ComposerImpl) guideComposer;
                // The key hash and current locals are captured before the node starts, so they
                // describe this position in the composition.
                int columnKeyHash = guideComposerImpl.compoundKeyHash;
                LocalValueMap columnLocals = guideComposerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(guideComposer, contentModifier);
                NodeFactory nodeFactory = UiNodeOps.factory;
                // Starts a layout node: on first insertion a new node is created from the factory,
                // otherwise the existing node is reused; it stays open until the matching
                // end(true) near the end of this body.
                guideComposerImpl.startReusableNode();
                if (guideComposerImpl.inserting) {
                    guideComposerImpl.createNode(nodeFactory);
                } else {
                    guideComposerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                // The measure policy and composition locals are pushed onto the node being built.
                ComposeUtils.update(guideComposer, setMeasurePolicy, columnPolicy);
                NodeSetter setLocals = UiNodeOps.setLocals;
                ComposeUtils.update(guideComposer, setLocals, columnLocals);
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                // The key hash is written only when the node is new or its remembered hash differs
                // from the current one, so unchanged passes leave it alone.
                if (guideComposerImpl.inserting || !Checks.equal(guideComposerImpl.rememberedValue(), columnKeyHash)) {
                    KeyHashHelper.apply(columnKeyHash, guideComposerImpl, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodeOps.setModifier;
                ComposeUtils.update(guideComposer, setModifier, columnModifier);
                guideComposerImpl.startReplaceGroup(206396696);
                List steps = (List) uiState;
                boolean stepsChanged = guideComposerImpl.changedInstance(steps);
                Object progress = guideComposerImpl.rememberedValue();
                ProgressSource progressSource = (ProgressSource) viewModel;
                // The progress function handed to the indicator is built from the steps and
                // progressSource and is rebuilt only when a different steps list instance arrives.
                if (stepsChanged || progress == emptySlot) {
                    progress = new DispatchTask(steps, 3, progressSource);
                    guideComposerImpl.updateRememberedValue(progress);
                }
                guideComposerImpl.end(false);
                FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                modifierCompanion.then(fillElement2);
                ProgressIndicators.linear((NullaryFunction) progress, fillElement2, 0L, 0L, 0, 0.0f, null, guideComposer, 48);
                // The current step is looked up by the progressSource index, so that index must
                // stay between 0 and steps.size() - 1; an empty list or an out-of-range index
                // makes List.get throw.
                LazyIntent lazyIntent = (LazyIntent) steps.get(progressSource.getIntValue());
                String introText = ResourceUtils.stringResource(R.string.guide_intro, guideComposer);
                CompositionLocalKey typeScaleKey = TypeScaleLocal.key;
                TextStyle bodyText = ((TypeScale) guideComposerImpl.consume(typeScaleKey)).bodyText;
                CompositionLocalKey paletteKey = ColorPaletteLocal.key;
                TextComponents.text(introText, null, ((ColorPalette) guideComposerImpl.consume(paletteKey)).textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, guideComposer, 0, 0, 65530);
                // The card fills the width, has corners rounded by 16 and takes the palette's card
                // colour; its content is a StepContent for the current step and the Context in
                // extra.
                Controls.card(fillElement2, Shapes.rounded(16), Controls.cardColors(((ColorPalette) guideComposerImpl.consume(paletteKey)).cardColor, guideComposer), null, null, LambdaFactory.remember(1292983643, new StepContent(lazyIntent, 2, (Context) extra), guideComposer), guideComposer, 196614, 24);
                // Never true: the weight is a positive constant.
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // A spacer with weight 1 takes the leftover column height, pushing the button row
                // below it to the bottom.
                Spacers.spacer(guideComposer, new LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), true));
                // For four steps lastIndex is 3, so lastStep is true only while the index is 3.
                boolean lastStep = progressSource.getIntValue() == ListUtils.lastIndex(steps);
                // spaceBetween puts the back button at the start and the next button at the end of
                // the row.
                RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, guideComposer, 6);
                int rowKeyHash = guideComposerImpl.compoundKeyHash;
                LocalValueMap rowLocals = guideComposerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(guideComposer, fillElement2);
                guideComposerImpl.startReusableNode();
                if (guideComposerImpl.inserting) {
                    guideComposerImpl.createNode(nodeFactory);
                } else {
                    guideComposerImpl.useNode();
                }
                ComposeUtils.update(guideComposer, setMeasurePolicy, rowPolicy);
                ComposeUtils.update(guideComposer, setLocals, rowLocals);
                if (guideComposerImpl.inserting || !Checks.equal(guideComposerImpl.rememberedValue(), rowKeyHash)) {
                    KeyHashHelper.apply(rowKeyHash, guideComposerImpl, rowKeyHash, setKeyHash);
                }
                ComposeUtils.update(guideComposer, setModifier, rowModifier);
                guideComposerImpl.startReplaceGroup(915334280);
                NullaryFunction onFinish = (NullaryFunction) handler;
                // Both buttons' actions are keyed on lastStep and the onFinish callback from
                // handler, so reaching the last step rebuilds them.
                boolean backInputsChanged = guideComposerImpl.changed(lastStep) | guideComposerImpl.changed(onFinish);
                Object backAction = guideComposerImpl.rememberedValue();
                if (backInputsChanged || backAction == emptySlot) {
                    // LazyIntentAction kind 0 goes to the back button and kind 1 to the next
                    // button; both receive lastStep, onFinish and the progress source.
                    backAction = new LazyIntentAction(lastStep, onFinish, progressSource, 0);
                    guideComposerImpl.updateRememberedValue(backAction);
                }
                guideComposerImpl.end(false);
                Controls.secondaryButton((NullaryFunction) backAction, null, false, null, null, null, null, null, null, ActionItem.backLabel, guideComposer, 805306368, 510);
                guideComposerImpl.startReplaceGroup(915340936);
                boolean nextInputsChanged = guideComposerImpl.changed(lastStep) | guideComposerImpl.changed(onFinish);
                Object nextAction = guideComposerImpl.rememberedValue();
                if (nextInputsChanged || nextAction == emptySlot) {
                    nextAction = new LazyIntentAction(lastStep, onFinish, progressSource, 1);
                    guideComposerImpl.updateRememberedValue(nextAction);
                }
                guideComposerImpl.end(false);
                // The primary button's label is a TextButtonLambda over lastStep, so its text can
                // differ on the last step.
                Controls.primaryButton((NullaryFunction) nextAction, null, false, null, null, null, null, null, null, LambdaFactory.remember(-2123227657, new TextButtonLambda(1, lastStep), guideComposer), guideComposer, 805306368, 510);
                // The first end(true) closes the row node and the second closes the column node,
                // matching the two startReusableNode calls in reverse order.
                guideComposerImpl.end(true);
                guideComposerImpl.end(true);
                return unit;
        }
    }
}
