package app.diagnostics;

import android.os.Process;

import core.ErrorReporter;

/** Writes a panic record for an uncaught exception, then hands the exception
 * to the previously installed handler, or kills the process when there was none. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final PanicHandler panicHandler;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(PanicHandler panicHandler, Thread.UncaughtExceptionHandler defaultHandler) {
        this.panicHandler = panicHandler;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            // Recording is wrapped so that a failure here cannot keep the exception from reaching
            // the previous handler.
            this.panicHandler.writePanicRecord(thread, e);
        } catch (Throwable th) {
            ErrorReporter.failure(th);
        }
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, e);
        } else {
            // Without a previous handler the process is killed. System.exit runs only if
            // killProcess returns.
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }
}
