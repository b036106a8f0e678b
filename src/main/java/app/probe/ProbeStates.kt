package app.probe

/** A server's probe has been launched and has no result yet. */
object ProbePending

/** A server is not probed while the tunnel is down. */
object ProbeSkipped
