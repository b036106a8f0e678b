package app.connect;

import app.functions.BinaryFunction;

import com.velrizo.panel.dto.ClientExit;
import com.velrizo.panel.dto.ServerListEntry;

import runtime.Composer;
import runtime.State;

/**
 * Label of a route-card button. Kind 0 shows the chosen entry server, or "Auto" when none is
 * chosen; kind 1 shows the chosen exit, or "Original VPS exit" when none is chosen.
 */
public final class RouteLambda implements BinaryFunction {
    public final Object subject;
    public final int kind;
    public final State selection;

    public RouteLambda(Object subject, int kind, State selection) {
        this.subject = subject;
        this.kind = kind;
        this.selection = selection;
    }

    @Override // app.functions.BinaryFunction
    public Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        Object selected = this.selection.getValue();
        if (this.kind == 0) {
            for (Object server : ((HomeUiState) this.subject).servers) {
                if (selected != null && ((ServerListEntry) server).vpsId == (Long) selected) {
                    return ExitStatusContent.showServerName((ServerListEntry) server, composer, flags);
                }
            }
            return ExitIconContent.showAutoLabel(composer, flags);
        }
        ClientExit exit = (ClientExit) this.subject;
        if (selected == null || exit == null) {
            return ExitIconContent.showOriginalExitLabel(composer, flags);
        }
        return ExitStatusContent.showExitLabel(exit, composer, flags);
    }
}
