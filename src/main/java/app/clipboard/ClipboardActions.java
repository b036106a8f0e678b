package app.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.runtime.MutableState;

/**
 * Copies a value to the system clipboard and marks it as copied: the label goes into the given
 * state, which the copy fields and buttons compare with their own label.
 */
public final class ClipboardActions {
    private ClipboardActions() {
    }

    public static void copyToClipboard(Context context, MutableState copied, String label, String value) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value));
        copied.setValue(label);
    }
}
