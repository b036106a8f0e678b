package app.diagnostics

/** Posts one queued report body to the panel and returns the panel's report id. */
interface DiagnosticsPoster {
    suspend fun postReport(body: String): Long
}
