package app.theme

/** Colours of the status dot and of warning log lines, packed like the colour scheme's. */
object StatusColors {
    const val Ok: Long = 0xFF4CAF50L shl 32
    const val Warning: Long = 0xFFFFA726L shl 32
    const val Danger: Long = 0xFFEF5350L shl 32
    const val Muted: Long = 0xFF9E9E9EL shl 32
}
