package config;

import com.velrizo.panel.dto.SiteAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A site row's switch (kind 4): hands the site's id and the new value to the card's callback. */
public final class SiteSwitchCallback implements Function1<Object, Object> {
    public final Function2 onChange;
    public final int kind;
    public final SiteAccess site;

    public SiteSwitchCallback(Function2 onChange, int kind, SiteAccess site) {
        this.onChange = onChange;
        this.kind = kind;
        this.site = site;
    }

    @Override
    public Object invoke(Object enabled) {
        onChange.invoke(site.id, enabled);
        return Unit.INSTANCE;
    }
}
