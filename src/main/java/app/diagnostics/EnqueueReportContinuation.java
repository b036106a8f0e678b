/*
 * Runs the enqueue of one diagnostics report and returns whether it was queued. It serializes the
 * report to JSON, writes it to a temporary file in the uploader's queue directory, and renames it
 * to a bundle-<millis>-<hex hash>.json name. After a successful rename it launches a queue drain
 * in the uploader's scope. Every failure path returns FALSE instead of throwing; a missing queue
 * directory, a serialization error, or a failed write or rename each stop the enqueue.
 */
package app.diagnostics;

import com.velrizo.diagnostics.dto.DiagnosticReport;

import continuations.Continuation;
import core.ErrorReporter;
import coroutines.SuspendLambda;
import app.functions.BinaryFunction;
import logging.ErrorLogger;
import logging.LogTree;
import app.tasks.CoroutineScope;
import app.tasks.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.text.Charsets;
import ui.LoginFormKt;

import java.io.File;

public final class EnqueueReportContinuation extends SuspendLambda implements BinaryFunction {
    public final DiagnosticReport $report;
    public Object L$0;
    public final DiagUploader this$0;

    public EnqueueReportContinuation(DiagUploader diagUploader, DiagnosticReport diagnosticReport, Continuation continuation) {
        super(2, continuation);
        this.this$0 = diagUploader;
        this.$report = diagnosticReport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorReporter.throwOnFailure(obj);
        DiagUploader diagUploader = this.this$0;
        File queueDir = DiagUploader.getQueueDir(diagUploader);
        // Without a queue directory nothing is written and the drain is not started.
        if (queueDir == null) {
            return Boolean.FALSE;
        }
        long currentTimeMillis = System.currentTimeMillis();
        DiagnosticReport diagnosticReport = this.$report;
        // The millisecond timestamp and the report's hash code, in hex, keep names apart. A hash
        // of 255, for example, gives "bundle-<millis>-ff.json".
        String fileName = "bundle-" + currentTimeMillis + "-" + Integer.toHexString(diagnosticReport.hashCode()) + ".json";
        File file = new File(queueDir, fileName);
        // Writing to a ".tmp" name and renaming afterwards means the final .json name only appears
        // once the whole text has been written.
        File tmpFile = new File(queueDir, fileName + ".tmp");
        boolean renameTo = false;
        String encoded;
        try {
            encoded = DiagnosticsDefaults.json.encode(DiagnosticReport.Companion.serializer(), diagnosticReport);
        } catch (Throwable th) {
            LogTree tree = ErrorLogger.tree;
            tree.tag("DiagUploader");
            tree.error(th, "diagnostics: enqueue serialize failed");
            return Boolean.FALSE;
        }
        try {
            LoginFormKt.writeText(tmpFile, encoded, Charsets.UTF_8);
            renameTo = tmpFile.renameTo(file);
        } catch (Throwable th) {
            LogTree tree = ErrorLogger.tree;
            tree.tag("DiagUploader");
            // The partly written temp file is deleted. A failure of that delete is only reported,
            // so the method still returns FALSE.
            tree.error(th, "diagnostics: enqueue write failed (%s)", file.getAbsolutePath());
            try {
                tmpFile.delete();
            } catch (Throwable e) {
                ErrorReporter.failure(e);
            }
        }
        // renameTo reports some failures by returning false rather than throwing; both kinds end
        // here with FALSE.
        if (!renameTo) {
            return Boolean.FALSE;
        }
        LogTree tree = ErrorLogger.tree;
        tree.tag("DiagUploader");
        tree.debug("queued %s (%d bytes)", fileName, new Integer(encoded.length()));
        DrainQueueContinuation drainQueueContinuation = new DrainQueueContinuation(diagUploader, null);
        // The drain is launched, not awaited, so TRUE is returned as soon as the file is in place.
        CoroutineScopeKt.launch(diagUploader.scope, null, null, drainQueueContinuation, 3);
        return Boolean.TRUE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        EnqueueReportContinuation enqueueReportContinuation = new EnqueueReportContinuation(this.this$0, this.$report, continuation);
        enqueueReportContinuation.L$0 = obj;
        return enqueueReportContinuation;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Each call builds a fresh instance that holds the scope in L$0 and starts it with Unit.
        return ((EnqueueReportContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
