package app.items;

import app.connect.HomeUiState;
import app.connect.TunnelService;
import app.functions.QuaternaryFunction;
import app.runtime.MutableState;
import app.ui.PanelComposables;

import com.velrizo.panel.dto.ServerListEntry;

import java.util.List;

import kotlin.Unit;

/**
 * One server card of the home list: server i runs as "proxy-(2i)" over HY2 and "proxy-(2i+1)" over
 * RT, each with its measured delay; picking one selects that proxy in the view model.
 */
public final class ServerItemContent implements QuaternaryFunction {
    public final List servers;
    public final TunnelService tunnelService;
    public final MutableState state;

    public ServerItemContent(List servers, TunnelService tunnelService, MutableState state) {
        this.servers = servers;
        this.tunnelService = tunnelService;
        this.state = state;
    }

    @Override
    public Object apply(Object scope, Object indexArg, Object composer, Object changed) {
        int index = ((Number) indexArg).intValue();
        HomeUiState uiState = (HomeUiState) state.getValue();
        String hy2Tag = "proxy-" + (2 * index);
        String rtTag = "proxy-" + (2 * index + 1);
        c3.c_2 onSelect = tag -> {
            tunnelService.selectProxy((String) tag);
            return Unit.INSTANCE;
        };
        PanelComposables.ServerListItem((ServerListEntry) servers.get(index), uiState.activeTag, hy2Tag, rtTag,
                uiState.delays.get(hy2Tag), uiState.delays.get(rtTag), onSelect, (J.m_2) composer, 0);
        return Unit.INSTANCE;
    }
}
