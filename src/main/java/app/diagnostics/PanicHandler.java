/*
 * Writes one JSON record per uncaught exception into the crashes directory under the app's files
 * directory. writePanicRecord captures the full stack trace as text and wraps it in a PanicRecord
 * with thread name, id and time. It serializes the record and, if serialization fails, writes a
 * small hand-built JSON object instead. CrashHandler calls it before passing the exception on, so
 * a write failure is logged and not rethrown.
 */
package app.diagnostics;

import android.content.Context;
import android.util.Log;

import com.velrizo.diagnostics.PanicRecord;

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
    public static final PanicHandlerCompanion Companion = new PanicHandlerCompanion();

    public PanicHandler(Context context) {
        this.context = context;
    }

    public final void writePanicRecord(Thread thread, Throwable th) throws IOException {
        String json;
        File crashDir = new File(context.getFilesDir(), "crashes");
        // exists is checked again after a failed mkdirs, because the directory may have been
        // created in the meantime. If it is still missing, no record is written.
        if (!crashDir.exists() && !crashDir.mkdirs() && !crashDir.exists()) {
            LogTree tree = ErrorLogger.tree;
            tree.tag("PanicHandler");
            tree.notice("couldn't create crash dir %s", crashDir.getAbsolutePath());
            return;
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        try {
            th.printStackTrace(printWriter);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The writer is closed with the pending exception, which is then rethrown.
                Closeables.closeFinally(printWriter, e);
            }
        }
        Closeables.closeFinally(printWriter, null);
        String stackTrace = stringWriter.toString();
        String name = thread.getName();
        // A null thread name is stored as "unknown".
        PanicRecord record = new PanicRecord(name == null ? "unknown" : name, thread.getId(), System.currentTimeMillis(), th.getClass().getName(), th.getMessage(), stackTrace);
        try {
            json = DiagnosticsDefaults.json.encode(PanicRecord.Companion.serializer(), record);
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder();
            sb.append("{\"error\":\"serialize failed: ");
            sb.append(e.getClass().getSimpleName());
            sb.append("\",\"stack\":");
            // JSONObject.quote escapes the joined stack text, so the fallback is still valid JSON
            // even though the record could not be serialized.
            sb.append(JSONObject.quote(SequenceText.joinToString(new LineSequence(3, stackTrace), "\n")));
            sb.append('}');
            json = sb.toString();
        }
        // For example, a record at unixMillis 1234 on thread 7 goes to "1234-t7.panic".
        File recordFile = new File(crashDir, record.unixMillis + "-t" + record.threadId + ".panic");
        try {
            LoginFormKt.writeText(recordFile, json, Charsets.UTF_8);
        } catch (Throwable e) {
            // Logged straight to android.util.Log and swallowed, so writePanicRecord returns
            // normally and CrashHandler goes on to the previous handler or kills the process.
            Log.e("PanicHandler", "failed to write panic record to " + recordFile.getAbsolutePath(), e);
        }
    }
}
