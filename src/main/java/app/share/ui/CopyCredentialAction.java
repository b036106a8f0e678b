package app.share.ui;

import app.runtime.MutableState;

import android.content.Context;

import app.clipboard.ClipboardActions;
import app.functions.NullaryFunction;
import kotlin.Unit;

/**
 * Copies the username (mode 0) or the password (any other mode) from the current ShareUiState.
 * Despite their names, shareEnabled$delegate holds the UI state and mutableStateListOf holds the
 * copied state passed to the constructor.
 */
public final class CopyCredentialAction implements NullaryFunction {
    public final int mode;
    public final MutableState shareEnabled$delegate;
    public final Context context;
    public final MutableState mutableStateListOf;

    public CopyCredentialAction(MutableState uiState, Context context, MutableState copiedState, int mode) {
        this.mode = mode;
        shareEnabled$delegate = uiState;
        this.context = context;
        mutableStateListOf = copiedState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The state is read when invoked, not at construction, so whatever credential is
                // current at that moment is the one copied.
                String username = ((ShareUiState) shareEnabled$delegate.getValue()).username;
                MutableState copiedState = this.mutableStateListOf;
                ClipboardActions.copyToClipboard(context, copiedState, "username", username);
                return Unit.INSTANCE;
            }
            default: {
                String password = ((ShareUiState) shareEnabled$delegate.getValue()).password;
                MutableState copiedState = this.mutableStateListOf;
                ClipboardActions.copyToClipboard(context, copiedState, "password", password);
                return Unit.INSTANCE;
            }
        }
    }
}
