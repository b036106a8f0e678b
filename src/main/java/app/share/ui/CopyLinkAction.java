package app.share.ui;

import app.runtime.MutableState;

import android.content.Context;

import app.clipboard.ClipboardActions;
import app.functions.NullaryFunction;
import kotlin.Unit;

/**
 * Copies a value captured at construction. Mode 0 labels the clip "address" and any other mode
 * labels it "url"; the label goes into copiedField.
 */
public final class CopyLinkAction implements NullaryFunction {
    public final int mode;
    public final String value;
    public final Context context;
    public final MutableState copiedField;

    public CopyLinkAction(String value, Context context, MutableState copiedField, int mode) {
        this.mode = mode;
        this.value = value;
        this.context = context;
        this.copiedField = copiedField;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                ClipboardActions.copyToClipboard(context, copiedField, "address", value);
                return Unit.INSTANCE;
            default:
                ClipboardActions.copyToClipboard(context, copiedField, "url", value);
                return Unit.INSTANCE;
        }
    }
}
