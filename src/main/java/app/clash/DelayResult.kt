package app.clash

/** One delay test through an outbound: the delay in ms, or why there is none. */
data class DelayResult(val delay: Int?, val error: String?)
