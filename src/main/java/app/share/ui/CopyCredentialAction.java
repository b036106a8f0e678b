/*
 * Builds click actions that copy one credential from the share state to the clipboard. Each action
 * hands the copiedField state to the clipboard helper along with a field label.
 */
package app.share.ui;

import app.runtime.MutableState;

import android.content.Context;

import app.clipboard.ClipboardActions;
import app.functions.NullaryFunction;
import kotlin.Unit;

/**
 * Copies the username (mode 0) or the password (any other mode) from the current ShareUiState.
 */
public final class CopyCredentialAction implements NullaryFunction {
    public final int mode;
    /**
     * Read when invoke runs, not when the action is built, so a password replaced later in the
     * state is the one that gets copied.
     */
    public final MutableState uiState;
    public final Context context;
    /**
     * Passed unchanged to copyToClipboard, together with the label "username" or "password".
     */
    public final MutableState copiedField;

    public CopyCredentialAction(MutableState uiState, Context context, MutableState copiedField, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.context = context;
        this.copiedField = copiedField;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                String username = ((ShareUiState) uiState.getValue()).username;
                ClipboardActions.copyToClipboard(context, copiedField, "username", username);
                return Unit.INSTANCE;
            }
            default: {
                String password = ((ShareUiState) uiState.getValue()).password;
                ClipboardActions.copyToClipboard(context, copiedField, "password", password);
                return Unit.INSTANCE;
            }
        }
    }
}
