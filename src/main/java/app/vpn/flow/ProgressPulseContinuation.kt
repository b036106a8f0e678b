package app.vpn.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

// Pulses the indicator's alpha between 1f and 0f, 500 ms per phase, until
// cancelled; the finally block sets the alpha back to 0f.
class ProgressPulseContinuation(// When set, this job is cancelled and awaited before pulsing starts.
    private val ticker: Job?, // Holds the alpha state that is animated between 0f and 1f.
    private val indicator: PulseIndicator,
) {
    suspend fun invoke() {
        // Waiting for the ticker to finish means the ticker and the pulse never run at the same
        // time.
        ticker?.cancelAndJoin()
        try {
            while (true) {
                indicator.alpha.set(1.0f)
                delay(500L)
                indicator.alpha.set(0.0f)
                delay(500L)
            }
        } finally {
            // This runs on cancellation, so the indicator ends hidden rather than stuck at 1f.
            indicator.alpha.set(0.0f)
        }
    }
}
