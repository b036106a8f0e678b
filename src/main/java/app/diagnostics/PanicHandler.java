package app.diagnostics;

import android.content.Context;
import android.util.Log;

import com.velrizo.diagnostics.PanicHandler$PanicRecord;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONObject;

import collections.LineSequence;
import io.Closeables;
import kotlin.text.Charsets;
import logging.ErrorLogger;
import logging.LogTree;
import sequences.SequenceText;
import ui.LoginFormKt;

/** Writes uncaught-exception records to `<filesDir>/crashes/<unixMillis>-t<threadId>.panic`,
 *  so several crashes in one run get separate files. */
public final class PanicHandler {
    public final Context context;
    public volatile boolean crashing;
    /** Set once the uncaught-exception handler has been chained in front of the previous one. */
    public volatile boolean installed;
    public static final PanicCompanion Companion = new PanicCompanion();

    public PanicHandler(Context context) {
        this.context = context;
    }

    /**
     * Writes nothing if the crash directory can't be created. A failed file write is logged with
     * Log.e and not rethrown.
     */
    public final void writePanicRecord(Thread thread, Throwable th) throws IOException {
        String obj;
        File file = new File(context.getFilesDir(), "crashes");
        // mkdirs returns false when the directory already exists, so a final exists() check covers
        // another thread creating it first.
        if (!file.exists() && !file.mkdirs() && !file.exists()) {
            LogTree tree = ErrorLogger.tree;
            tree.tag("PanicHandler");
            tree.notice("couldn't create crash dir %s", file.getAbsolutePath());
            return;
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            th.printStackTrace(printWriter);
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                Closeables.closeFinally(printWriter, th2);
            }
        }
        Closeables.closeFinally(printWriter, null);
        String stringWriter2 = stringWriter.toString();
        String name = thread.getName();
        // A null thread name is recorded as "unknown".
        PanicHandler$PanicRecord record = new PanicHandler$PanicRecord(name == null ? "unknown" : name, thread.getId(), System.currentTimeMillis(), th.getClass().getName(), th.getMessage(), stringWriter2);
        try {
            obj = DiagnosticsDefaults.json.encode(PanicHandler$PanicRecord.Companion.serializer(), record);
        } catch (Throwable th3) {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"error\":\"serialize failed: ");
            sb.append(th3.getClass().getSimpleName());
            sb.append("\",\"stack\":");
            sb.append(JSONObject.quote(SequenceText.joinToString(new LineSequence(3, stringWriter2), "\n")));
            sb.append('}');
            obj = sb.toString();
        }
        // For example, 1000 ms on thread 2 gives "1000-t2.panic". Two crashes on one thread in the
        // same millisecond share a name.
        File file2 = new File(file, record.unixMillis + "-t" + record.threadId + ".panic");
        try {
            LoginFormKt.writeText(file2, obj, Charsets.UTF_8);
        } catch (Throwable th4) {
            Log.e("PanicHandler", "failed to write panic record to " + file2.getAbsolutePath(), th4);
        }
    }
}
