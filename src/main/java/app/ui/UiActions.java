package app.ui;

/** The action JsonLambda kind 4 hands on; no screen of the app sets one. */
public final class UiActions {
    public static c3.a_2 onAction;

    private UiActions() {
    }
}
