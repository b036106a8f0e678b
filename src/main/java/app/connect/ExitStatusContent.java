/*
 * Renders a single line of text for one of three subjects, chosen by the variant number: a
 * server's name, a client exit's label, or a log event type's filter name. The subject is stored
 * untyped at construction and cast in apply according to the variant, so the variant and the
 * subject's type must match. Each helper redraws unless the change mask's low bits equal 2 while
 * the composer is skipping.
 */
package app.connect;

import app.functions.BinaryFunction;

import app.transition.TextComponents;

import com.velrizo.panel.dto.ClientExit;
import com.velrizo.panel.dto.ServerListEntry;

import model.EventType;

import app.startup.UnsupportedConfigException;

import app.ui.compose.ResourceUtils;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;
import com.velrizo.R;

/**
 * Acts as a composable lambda of (composer, changed) bound to one subject.
 */
public final class ExitStatusContent implements BinaryFunction {
    public final int variant;
    /**
     * Must be a ServerListEntry for variant 0, a ClientExit for variant 1, or an EventType for any
     * other variant, or the cast in apply throws.
     */
    public final Object subject;

    public ExitStatusContent(int variant, Object subject) {
        this.variant = variant;
        this.subject = subject;
    }

    public static final Unit showServerName(ServerListEntry server, Composer composer, int changed) {
        // Renders unless the low two bits of changed equal 2 and the composer reports skipping. In that
        // case the group's previous output is kept.
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            TextComponents.text(server.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Joins the name, the region and a readiness suffix with middle dots. For example, name "A", a
     * null region and ready false give "A ·  · Preparing"; the separator after the name is always
     * present.
     */
    public static final Unit showExitLabel(ClientExit exit, Composer composer, int changed) {
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            String name = exit.name;
            String region = exit.region;
            TextComponents.text(name + " \u00b7 " + (region == null ? "" : region) + (!exit.ready ? " \u00b7 Preparing" : ""), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit showEventLabel(EventType type, Composer composer, int changed) {
        String str;
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Maps ordinals 0 to 3 to the all, info, warnings and errors filter strings, each read
            // inside its own replaceable group.
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                ComposerImpl composeImpl = (ComposerImpl) composer;
                composeImpl.startReplaceableGroup(-369970467);
                str = ResourceUtils.stringResource(R.string.log_filter_all, composeImpl);
                composeImpl.end(false);
            } else if (ordinal == 1) {
                ComposerImpl composeImpl = (ComposerImpl) composer;
                composeImpl.startReplaceableGroup(-369967682);
                str = ResourceUtils.stringResource(R.string.log_filter_info, composeImpl);
                composeImpl.end(false);
            } else if (ordinal == 2) {
                ComposerImpl composeImpl = (ComposerImpl) composer;
                composeImpl.startReplaceableGroup(-369964866);
                str = ResourceUtils.stringResource(R.string.log_filter_warnings, composeImpl);
                composeImpl.end(false);
            } else if (ordinal == 3) {
                ComposerImpl composeImpl = (ComposerImpl) composer;
                composeImpl.startReplaceableGroup(-369962017);
                str = ResourceUtils.stringResource(R.string.log_filter_errors, composeImpl);
                composeImpl.end(false);
            } else {
                // Any other ordinal opens and closes an empty group, so the start has a matching
                // end before the exception leaves the method.
                ComposerImpl composeImpl = (ComposerImpl) composer;
                composeImpl.startReplaceableGroup(-369971911);
                composeImpl.end(false);
                throw new UnsupportedConfigException();
            }
            TextComponents.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.BinaryFunction
    public Object apply(Object composerArg, Object changedArg) {
        // The mask arrives boxed, and Number accepts any numeric boxing.
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                return showServerName((ServerListEntry) this.subject, (Composer) composerArg, changed);
            case 1:
                return showExitLabel((ClientExit) this.subject, (Composer) composerArg, changed);
            // Every variant other than 0 and 1 treats the subject as an EventType.
            default:
                return showEventLabel((EventType) this.subject, (Composer) composerArg, changed);
        }
    }
}
