/*
 * Draws the body of a connection-route card: a title, a route picker and an exit picker, notes
 * about the selected exit, and a row with two action buttons. The host card invokes apply with its
 * scope, a composer and a change mask, and showCard emits one padded column holding two boxes
 * (each a button with its dropdown) and a row. The picker, menu and selection state live in
 * MutableState objects passed in at construction, and the menu content lambdas read and write
 * them. Every node and group start is matched by an end in the same order, so the slot table stays
 * aligned across recompositions.
 */
package app.connect;

import text.TextStyle;

import app.transition.Buttons;
import app.transition.Menus;
import app.transition.TextColors;
import app.transition.TextColorsLocal;
import app.transition.TextComponents;
import app.transition.TextTheme;
import app.transition.TextThemeLocal;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.EmptyValue;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.State;
import runtime.Updater;

import com.velrizo.panel.dto.ClientExit;

import layout.Arrangements;
import layout.BoxComponents;
import layout.CardScope;
import layout.ColumnComponents;
import layout.ColumnMeasurePolicy;
import layout.RowComponents;
import layout.RowMeasurePolicy;
import layout.Spacing;
import layout.VerticalArrangement;

import ui.Alignment;
import ui.Alignments;
import ui.BoxAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import node.NodeSetter;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import app.panel.PanelScreenContent;

import util.Checks;

import helpers.KeyHashes;

import state.StateLambda;

import kotlin.Unit;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.TernaryFunction;

/**
 * Built fresh by its caller with current values; it holds no state of its own beyond the
 * references it is given.
 */
public final class ExitRouteCard implements TernaryFunction {
    /**
     * The home UI state: its loadingServers flag gates the outlined button, and the object is
     * passed to the route button label and both menus.
     */
    public final HomeUiState theme;
    /**
     * When true, both picker buttons and both action buttons are disabled.
     */
    public final boolean locked;
    /**
     * May be null. The notes and the apply test treat null as an exit that is not ready.
     */
    public final ClientExit exit;
    public final MutableState route;
    public final NullaryFunction onApply;
    public final BinaryFunction onReconnect;
    /**
     * Open flag for the route dropdown; remembered lambdas built from it toggle and dismiss the
     * menu.
     */
    public final MutableState routeMenuOpen;
    /**
     * Holds a Long. A non-null value switches on the exit notes and requires a ready exit before
     * apply can be pressed.
     */
    public final MutableState selectedExitId;
    public final MutableState exitMenuOpen;

    public ExitRouteCard(ClientExit exit, boolean locked, MutableState routeMenuOpen, HomeUiState homeUiState, MutableState route, MutableState selectedExitId, MutableState exitMenuOpen, BinaryFunction onReconnect, NullaryFunction onApply) {
        this.exit = exit;
        this.locked = locked;
        this.routeMenuOpen = routeMenuOpen;
        this.theme = homeUiState;
        this.route = route;
        this.selectedExitId = selectedExitId;
        this.exitMenuOpen = exitMenuOpen;
        this.onReconnect = onReconnect;
        this.onApply = onApply;
    }

    /**
     * Emits the whole card content. The scope is not read here.
     */
    public final Unit showCard(CardScope cardScope, Composer composer, int changed) {
        // Checks bits 0 and 4 of the mask. Changed 16 gives 16 & 17 = 16, so a skipping composer
        // jumps to the group end; changed 17 or 0 always redraws.
        if ((changed & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            // Pads the column by 16 on every side, and the padded modifier goes only to the column
            // node.
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16);
            VerticalArrangement defaultArrangement = Arrangements.top;
            // One 8-unit gap shared by the column and the button row.
            float spacing = 8;
            Spacing spacedBy = new Spacing(spacing);
            Alignment.Companion.getClass();
            ColumnMeasurePolicy columnMeasurePolicy = ColumnComponents.columnMeasurePolicy(spacedBy, Alignments.start, composer, 6);
            ComposerImpl composeImpl = (ComposerImpl) composer;
            // The key hash and locals are read before startReusableNode so that they describe the
            // parent position the new node will occupy.
            int columnKeyHash = composeImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composeImpl.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor nodeConstructor = ComposeUiNodeSetters.constructor;
            // Opens the column node: a new node is created only on first insertion, otherwise the
            // existing one is reused and its setters below are updated in place.
            composeImpl.startReusableNode();
            if (composeImpl.inserting) {
                composeImpl.createNode(nodeConstructor);
            } else {
                composeImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeUiNodeSetters.setResolvedCompositionLocals;
            Updater.set(composer, setCompositionLocals, currentCompositionLocalMap);
            NodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            // The key hash setter runs only on insert or when the remembered hash differs, which
            // avoids redundant node writes on stable recompositions.
            if (composeImpl.inserting || !Checks.areEqual(composeImpl.rememberedValue(), columnKeyHash)) {
                KeyHashes.update(columnKeyHash, composeImpl, columnKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            Updater.set(composer, setModifier, materialize);
            // The typography local is consumed here and again for the small body notes further
            // down.
            ProvidableCompositionLocal textThemeLocal = TextThemeLocal.local;
            TextStyle titleStyle = ((TextTheme) composeImpl.consume(textThemeLocal)).titleStyle;
            TextComponents.text("Connection route", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);

            // Route selector: button with its dropdown menu
            BoxAlignment topStart = Alignments.topStart;
            // Top-start box with no propagated minimum constraints, so the dropdown anchors to the
            // button's corner.
            MeasurePolicy boxMeasurePolicy = BoxComponents.boxMeasurePolicy(topStart, false);
            int routeBoxKeyHash = composeImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composeImpl.currentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(composer, modifierCompanion);
            composeImpl.startReusableNode();
            if (composeImpl.inserting) {
                composeImpl.createNode(nodeConstructor);
            } else {
                composeImpl.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxMeasurePolicy);
            Updater.set(composer, setCompositionLocals, currentCompositionLocalMap2);
            if (composeImpl.inserting || !Checks.areEqual(composeImpl.rememberedValue(), routeBoxKeyHash)) {
                KeyHashes.update(routeBoxKeyHash, composeImpl, routeBoxKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialize2);
            // Each remember is wrapped in its own replaceable group so its slot keeps a fixed
            // position.
            composeImpl.startReplaceableGroup(-2088453459);
            Object rememberedValue = composeImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyValue empty = ComposerCompanion.empty;
            MutableState mutableState = this.routeMenuOpen;
            // The lambda is created only on first composition, when the slot is empty, so the
            // button keeps one stable instance across recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new StateLambda(mutableState, 5);
                composeImpl.updateRememberedValue(rememberedValue);
            }
            NullaryFunction nullaryFunction = (NullaryFunction) rememberedValue;
            // Closes the remember group; false marks it as a plain group rather than a node.
            composeImpl.end(false);
            boolean locked = this.locked;
            // Both picker buttons share this flag, so locking freezes route and exit choice
            // together.
            boolean enabled = !locked;
            HomeUiState uiState = this.theme;
            MutableState routeState = this.route;
            // The button label is a remembered composable lambda that reads the UI state and
            // route, so the label updates without the card rebuilding it.
            Buttons.button(nullaryFunction, null, enabled, null, null, null, null, null, null, ComposableLambdas.composableLambda(1256784388, new RouteLambda(uiState, 0, routeState), composer), composer, 805306374, 506);
            // Reading the state value here subscribes this scope, so opening or closing the menu
            // triggers recomposition.
            boolean booleanValue = (Boolean) mutableState.getValue();
            composeImpl.startReplaceableGroup(-2088444626);
            Object rememberedValue2 = composeImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateLambda(mutableState, 6);
                composeImpl.updateRememberedValue(rememberedValue2);
            }
            NullaryFunction nullaryFunction2 = (NullaryFunction) rememberedValue2;
            composeImpl.end(false);
            ClientExit clientExit = this.exit;
            // The route menu content receives the route, UI state, exit selection, menu flag and
            // exit, so choosing a route can change the other selections as well.
            ComposableLambda routeMenuContent = ComposableLambdas.composableLambda(1261880305, new PanelScreenContent(routeState, uiState, this.selectedExitId, mutableState, clientExit), composer);
            State exitIdState = this.selectedExitId;
            Menus.dropdownMenu(booleanValue, nullaryFunction2, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, routeMenuContent, composer, 48, 48);
            // Closes the route box node; true marks the end of a node rather than a group.
            composeImpl.end(true);

            // Exit selector: button with its dropdown menu
            MeasurePolicy boxMeasurePolicy2 = BoxComponents.boxMeasurePolicy(topStart, false);
            // Second box, built the same way as the route box but bound to the exit menu state.
            int exitBoxKeyHash = composeImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composeImpl.currentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materialize(composer, modifierCompanion);
            composeImpl.startReusableNode();
            if (composeImpl.inserting) {
                composeImpl.createNode(nodeConstructor);
            } else {
                composeImpl.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxMeasurePolicy2);
            Updater.set(composer, setCompositionLocals, currentCompositionLocalMap3);
            if (composeImpl.inserting || !Checks.areEqual(composeImpl.rememberedValue(), exitBoxKeyHash)) {
                KeyHashes.update(exitBoxKeyHash, composeImpl, exitBoxKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialize3);
            composeImpl.startReplaceableGroup(-2088426517);
            Object rememberedValue3 = composeImpl.rememberedValue();
            MutableState mutableState2 = this.exitMenuOpen;
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateLambda(mutableState2, 7);
                composeImpl.updateRememberedValue(rememberedValue3);
            }
            NullaryFunction nullaryFunction3 = (NullaryFunction) rememberedValue3;
            composeImpl.end(false);
            // The exit button label is built from the current exit and the selected id.
            Buttons.button(nullaryFunction3, null, enabled, null, null, null, null, null, null, ComposableLambdas.composableLambda(456788013, new RouteLambda(clientExit, 1, exitIdState), composer), composer, 805306374, 506);
            boolean booleanValue2 = (Boolean) mutableState2.getValue();
            composeImpl.startReplaceableGroup(-2088418804);
            Object rememberedValue4 = composeImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateLambda(mutableState2, 8);
                composeImpl.updateRememberedValue(rememberedValue4);
            }
            NullaryFunction nullaryFunction4 = (NullaryFunction) rememberedValue4;
            composeImpl.end(false);
            // The exit menu content receives the selection, UI state, menu flag and route, so a
            // choice can close the menu and update the selection.
            Menus.dropdownMenu(booleanValue2, nullaryFunction4, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(1058996954, new ScreenContent(exitIdState, uiState, mutableState2, routeState, 1), composer), composer, 48, 48);
            // Closes the exit box node.
            composeImpl.end(true);

            // This group brackets the conditional notes so the slot layout stays stable whether or
            // not they appear.
            composeImpl.startReplaceableGroup(-2143476999);
            // A null id skips all three notes; for example, after the original exit is chosen,
            // none of them render.
            if ((Long) exitIdState.getValue() != null) {
                TextComponents.text("Reality \u00b7 All public traffic and DNS use this exit. Smart routing is suspended.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composeImpl.consume(textThemeLocal)).smallBodyStyle, composer, 6, 0, 65534);
                composeImpl.startReplaceableGroup(-2143471465);
                // The metered note needs a non-null exit whose metered flag is set, and has its
                // own group because it may come and go independently.
                if (clientExit != null && clientExit.metered) {
                    TextComponents.text("Metered: public traffic consumes your package.", null, ((TextColors) composeImpl.consume(TextColorsLocal.local)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                composeImpl.end(false);
                // With an id selected but the exit null or not yet ready, this warning shows in
                // the warning colour.
                if (clientExit == null || !clientExit.ready) {
                    TextComponents.text("Unavailable or preparing. Refresh, or choose the original exit.", null, ((TextColors) composeImpl.consume(TextColorsLocal.local)).warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
            }
            composeImpl.end(false);
            // This footnote is always shown, whatever the selection.
            TextComponents.text("Applying reconnects an active tunnel. Private networks keep their own switches.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextTheme) composeImpl.consume(textThemeLocal)).smallBodyStyle, composer, 6, 0, 65534);

            // Action buttons row
            RowMeasurePolicy rowMeasurePolicy = RowComponents.rowMeasurePolicy(new Spacing(spacing), Alignments.centerVertically, composer, 6);
            // The row uses the same 8-unit gap and centres its children vertically.
            int rowKeyHash = composeImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap4 = composeImpl.currentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materialize(composer, modifierCompanion);
            composeImpl.startReusableNode();
            if (composeImpl.inserting) {
                composeImpl.createNode(nodeConstructor);
            } else {
                composeImpl.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            Updater.set(composer, setCompositionLocals, currentCompositionLocalMap4);
            if (composeImpl.inserting || !Checks.areEqual(composeImpl.rememberedValue(), rowKeyHash)) {
                KeyHashes.update(rowKeyHash, composeImpl, rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialize4);
            // Group for the remembered reconnect action.
            composeImpl.startReplaceableGroup(-2088375731);
            BinaryFunction binaryFunction = this.onReconnect;
            // Non-short-circuit | keeps all three changed() calls running on every pass, so the
            // composer's recorded values stay in sequence; a change to any of them rebuilds the
            // action.
            boolean reconnectInputsChanged = composeImpl.changed(binaryFunction) | composeImpl.changed(routeState) | composeImpl.changed(exitIdState);
            Object rememberedValue5 = composeImpl.rememberedValue();
            // A new UiAction is also built on first composition, when the slot is empty.
            if (reconnectInputsChanged || rememberedValue5 == empty) {
                rememberedValue5 = new UiAction(binaryFunction, routeState, exitIdState, 2);
                composeImpl.updateRememberedValue(rememberedValue5);
            }
            NullaryFunction nullaryFunction5 = (NullaryFunction) rememberedValue5;
            composeImpl.end(false);
            boolean applyEnabled;
            // Enabled when unlocked and either no id is selected or the exit is present and ready.
            // For example, with an id of 5 and an exit whose ready flag is false, the button is
            // disabled; with a null id it is enabled even if the exit is null.
            if (!locked && ((Long) exitIdState.getValue() == null || clientExit != null && clientExit.ready)) {
                applyEnabled = true;
            } else {
                applyEnabled = false;
            }
            Buttons.textButton(nullaryFunction5, null, applyEnabled, null, null, null, null, null, null, ButtonLambdas.buttonLambdaA, composer, 805306368, 506);
            // The outlined button also waits while servers are loading.
            boolean outlinedEnabled = !locked && !uiState.loadingServers;
            ComposableLambda outlinedButtonContent = ButtonLambdas.buttonLambdaB;
            // onApply is passed straight through without remember; its identity comes from the
            // caller.
            Buttons.outlinedButton(this.onApply, null, outlinedEnabled, null, null, null, null, null, null, outlinedButtonContent, composer, 805306368, 506);
            // Closes the row node, then the outer column node on the next line, in reverse order
            // of opening.
            composeImpl.end(true);
            composeImpl.end(true);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.TernaryFunction
    public Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        // Unboxes the mask and casts the arguments; a wrong type throws ClassCastException.
        return showCard((CardScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
    }
}
