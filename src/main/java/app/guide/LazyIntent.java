package app.guide;

/**
 * One step of the background-permission guide: its id, title and body strings, and the factory of
 * the settings page it opens (an Intent, built only when the step's button is pressed).
 */
public class LazyIntent {
    public final String id;
    public final int titleRes;
    public final int bodyRes;
    public final c3.a_2 intentFactory;

    public LazyIntent(String id, int titleRes, int bodyRes, c3.a_2 intentFactory) {
        this.id = id;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.intentFactory = intentFactory;
    }
}
