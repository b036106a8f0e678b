package app.status

/** Kind of the status chip; its colour follows this order (ok, pending, error, off). */
enum class StatusKind { Ok, Pending, Error, Off }
