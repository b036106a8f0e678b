package app.diagnostics;

/** DiagnosticsReporter's companion; it holds nothing. */
public final class DiagnosticsReporterCompanion {
}
