/*
 * Fills a lazy column with the home screen's rows, reading the shared HomeUiState from uiState
 * each time it is applied. ListContent creates and remembers it and passes it to
 * LazyColumns.lazyColumn, which calls apply with the list content to add rows to. Rows that depend
 * on state (site list, server section, error message) are added only when the state at the time of
 * the call calls for them, so the builder must run again after a state change to alter the rows.
 */
package app.connect;

import android.content.Context;

import app.activity.ResultLauncher;
import app.checks.Checks;
import app.composable.ButtonStyle;
import app.functions.UnaryFunction;
import app.intervals.ListInterval;
import app.items.ServerItemContent;
import app.json.JsonLambda;
import app.keys.ItemKeyLambda;
import app.lazy.LazyListContent;
import app.runtime.MutableState;
import app.share.ui.ButtonLabelContent;

import java.util.List;
import kotlin.Unit;

/**
 * Builds the home list in a fixed order: status panel, two home items, optional site list,
 * server section, then the message.
 */
public final class LazyListBuilder implements UnaryFunction {
    public final Context context;
    public final ResultLauncher listener;
    public final MutableState uiState;
    public final TunnelService viewModel;

    public LazyListBuilder(Context context, ResultLauncher launcher, TunnelService tunnelService, MutableState mutableState) {
        this.context = context;
        this.listener = launcher;
        this.viewModel = tunnelService;
        this.uiState = mutableState;
    }

    @Override // app.functions.UnaryFunction
    public final Object apply(Object obj) {
        LazyListContent listContent = (LazyListContent) obj;
        Checks.checkParameter("$this$LazyColumn", listContent);
        Context context = this.context;
        ResultLauncher launcher = this.listener;
        TunnelService tunnelService = this.viewModel;
        MutableState mutableState = this.uiState;
        // The status panel row is a ListContent of kind 0, chosen by this constructor's argument
        // order, and it shows the connection card.
        LazyListContent.item(listContent, new ButtonStyle(-744092999, new ListContent(context, launcher, tunnelService, mutableState), true));
        LazyListContent.item(listContent, new ButtonStyle(2103512162, new HomeItemContent(tunnelService, mutableState, 0), true));
        LazyListContent.item(listContent, new ButtonStyle(1066501761, new HomeItemContent(tunnelService, mutableState, 1), true));
        // The site list appears only when the account has sites.
        if (!((HomeUiState) mutableState.getValue()).sites.isEmpty()) {
            LazyListContent.item(listContent, new ButtonStyle(-232632642, new HomeItemContent(tunnelService, mutableState, 2), true));
        }
        // The server header and entries show only while there are servers and no exit is chosen. An
        // exit fixes its own server, so then the whole section is left out.
        if (!((HomeUiState) mutableState.getValue()).servers.isEmpty() && ((HomeUiState) mutableState.getValue()).selectedExitId == null) {
            LazyListContent.item(listContent, MainLambdas.buttonContentA);
            LazyListContent.item(listContent, new ButtonStyle(-828559536, new HomeItemContent(tunnelService, mutableState, 3), true));
            List list = ((HomeUiState) mutableState.getValue()).servers;
            int size = list.size();
            // Every server becomes one entry of a single interval whose entry count is size, with
            // each entry keyed by ItemKeyLambda over the list, so three servers add one interval
            // of three rows instead of three item calls.
            ItemKeyLambda itemKeyLambda = new ItemKeyLambda(new JsonLambda(24), 16, list);
            ListInterval listInterval = new ListInterval(itemKeyLambda, new ServerIndexLambda(0, list), new ButtonStyle(-632812321, new ServerItemContent(list, tunnelService, mutableState), true));
            listContent.intervals.add(size, listInterval);
        }
        // The error row reads connectingError once into str, so the null check and the text shown
        // use the same value.
        String str = ((HomeUiState) mutableState.getValue()).connectingError;
        if (str != null) {
            LazyListContent.item(listContent, new ButtonStyle(-69868583, new ButtonLabelContent(2, str), true));
        }
        return Unit.INSTANCE;
    }
}
