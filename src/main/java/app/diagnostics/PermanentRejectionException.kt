package app.diagnostics

/** The panel refused a report for good (a status that retrying cannot change); the report is dropped. */
class PermanentRejectionException(message: String) : RuntimeException(message)
