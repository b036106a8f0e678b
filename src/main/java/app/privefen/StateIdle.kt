package app.privefen

/** No tunnel and no start in progress. */
object StateIdle : ServiceState()
