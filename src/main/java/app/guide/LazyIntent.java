package app.guide;

/** The guide's step under the name its screen uses. */
public class LazyIntent extends settings.LazyIntent {
    public LazyIntent(String id, int titleRes, int bodyRes, c3.a_2 intentFactory) {
        super(id, titleRes, bodyRes, intentFactory);
    }
}
