package app.share.ui;

import app.runtime.MutableState;

import android.content.Context;

import app.clipboard.ClipboardActions;
import app.functions.NullaryFunction;
import kotlin.Unit;

/**
 * Copies a value captured at construction. Mode 0 labels the clip "address" and any other mode
 * labels it "url". The same store is passed to every copy.
 */
public final class CopyLinkAction implements NullaryFunction {
    public final int mode;
    public final String value;
    public final Context context;
    public final MutableState store;

    public CopyLinkAction(String value, Context context, MutableState store, int mode) {
        this.mode = mode;
        this.value = value;
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ClipboardActions.copyToClipboard(context, store, "address", value);
                return Unit.INSTANCE;
            default:
                ClipboardActions.copyToClipboard(context, store, "url", value);
                return Unit.INSTANCE;
        }
    }
}
