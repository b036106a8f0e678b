/*
 * Draws the items of the route card's entry menu. The Auto item is enabled only while no exit is
 * selected. Each server item is enabled then too, or when it hosts the chosen exit. Clicking an
 * item runs StateToggle or UiAction, which share the route and menuOpen states.
 */
package app.panel;

import app.composable.LambdaFactory;
import app.connect.ButtonLambdas;
import app.connect.ExitStatusContent;
import app.connect.HomeUiState;
import app.connect.StateToggle;
import app.connect.UiAction;
import app.functions.TernaryFunction;
import runtime.MutableState;
import runtime.State;
import app.transition.MenuItems;

import com.velrizo.panel.dto.ClientExit;
import com.velrizo.panel.dto.ServerListEntry;

import kotlin.Unit;

/** The route card's entry menu: "Auto", then one item per server, each setting the route and closing the menu. */
public final class PanelScreenContent implements TernaryFunction {
    public final MutableState route;
    public final HomeUiState uiState;
    public final State selectedExitId;
    public final MutableState menuOpen;
    public final ClientExit exit;

    public PanelScreenContent(MutableState route, HomeUiState uiState, State selectedExitId, MutableState menuOpen, ClientExit exit) {
        this.route = route;
        this.uiState = uiState;
        this.selectedExitId = selectedExitId;
        this.menuOpen = menuOpen;
        this.exit = exit;
    }

    @Override
    public Object apply(Object scope, Object composerArg, Object changedArg) {
        J.q_2 composer = (J.q_2) composerArg;
        // When the changed bits masked with 17 equal 16 and composer.x() is true, composer.L()
        // runs and nothing is drawn.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        // A chosen exit fixes its own server as the entry, so then only that server can be picked.
        boolean noExit = selectedExitId.getValue() == null;
        // StateToggle kind 0 gets the route and menuOpen states.
        MenuItems.dropdownItem(ButtonLambdas.sheetLambdaA, new StateToggle(route, menuOpen, 0), null, null, null, noExit, null, null, null,
                composer, 6, 476);
        for (Object server : uiState.servers) {
            ServerListEntry entry = (ServerListEntry) server;
            // If the chosen exit has serverId 7, only the server with vpsId 7 is enabled. If an
            // exit id is selected but exit is null, every server item is disabled.
            boolean enabled = noExit || exit != null && exit.serverId == entry.vpsId;
            // The item's content lambda is remembered under a fixed key, and the click runs
            // UiAction kind 3 with this entry.
            MenuItems.dropdownItem(LambdaFactory.remember(1512549714, new ExitStatusContent(0, entry), composer),
                    new UiAction(entry, route, menuOpen, 3), null, null, null, enabled, null, null, null, composer, 6, 476);
        }
        return Unit.INSTANCE;
    }
}
