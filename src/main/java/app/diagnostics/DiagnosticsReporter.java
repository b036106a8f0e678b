package app.diagnostics;

import app.tasks.k0_2;

import com.velrizo.diagnostics.dto.DiagnosticReport;

public final class DiagnosticsReporter {
    public static final DiagnosticsReporterCompanion Companion = new DiagnosticsReporterCompanion();
    public final BundleCollector collector;
    public final DiagUploader uploader;
    public final t3.c_2 scope;



    /**
     * The scope is built once per reporter from a new job value and Dispatchers.IO.
     */
    public DiagnosticsReporter(BundleCollector bundleCollector, DiagUploader diagUploader) {
        d3.p_2.f("collector", bundleCollector);
        d3.p_2.f("uploader", diagUploader);
        this.collector = bundleCollector;
        this.uploader = diagUploader;
        final k0_2 job = o3.w_2.c();
        // static read; the value itself is not used
        final v3.f_2 defaultDispatcher = app.tasks.D.a;
        this.scope = o3.w_2.a(a.a_2.U(job, kotlinx.coroutines.Dispatchers.getIO()));
    }



    /** Builds the report for one trigger and its detail over a bundle collector. */
    public static final class ReportCollector {
        public final BundleCollector collector;

        public ReportCollector(BundleCollector collector) {
            this.collector = collector;
        }

        /** Runs the report collection; its body never suspends. */
        public final DiagnosticReport collect(String trigger, String reason) {
            return (DiagnosticReport) new ReportCollectionJob(collector, trigger, reason, null).j(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Hands both strings to a DiagTriggerContinuation started through o3.w_2.t in this reporter's
     * scope.
     */
    public final void submitReport(String trigger, String reason) {
        final DiagTriggerContinuation diagTriggerContinuation = new DiagTriggerContinuation(this, trigger, reason, null);
        o3.w_2.t(this.scope, null, null, diagTriggerContinuation, 3);
    }
}
