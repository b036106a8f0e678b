package app.share.ui;

import app.functions.TernaryFunction;
import app.transition.TextComponents;

import kotlin.Unit;

/**
 * A list item that shows one line of text; kind 2 is the home list's closing message (the last
 * error or notice).
 */
public final class TextButtonLabel implements TernaryFunction {
    public final int kind;
    public final String text;

    public TextButtonLabel(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override // app.functions.TernaryFunction
    public Object apply(Object scope, Object composer, Object changed) {
        TextComponents.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.m_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
