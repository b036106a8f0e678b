/*
 * Replays the stored lists, the id set and the content function into
 * PanelComposables.SiteAccessSummary when called with a composer; flags are changed | 1 through
 * J.d_2.T, so 2 enters T as 3.
 */
package app.connect;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.PanelComposables;

public final class SiteAccessList implements Function2 {

    public final List items;
    public final List selectedItems;
    public final Set selectedIds;
    public final Function2 content;
    public final int changed;

    public SiteAccessList(List items, List selectedItems, Set selectedIds, Function2 content, int changed) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.selectedIds = selectedIds;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.m_2 composer = (J.m_2) p1;
        int intValue = ((Integer) p2).intValue();
        int fixValue = J.d_2.T(changed | 1);
        // content is cast to c3.e_2, so a Function2 of any other type makes invoke throw
        // ClassCastException.
        PanelComposables.SiteAccessSummary(items, selectedItems, selectedIds, (c3.e_2) content, composer, fixValue);
        return Unit.INSTANCE;
    }
}
