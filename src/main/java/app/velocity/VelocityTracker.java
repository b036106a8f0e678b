/*
 * Keeps the last 20 (time, value) samples in a ring buffer and estimates a velocity from the
 * recent, closely spaced ones. addDataPoint advances index and overwrites the oldest slot.
 * calculateVelocity walks back from index, gathering samples until a gap or age limit is hit. It
 * applies one of two estimators chosen through j_2.b(strategy), scales the result by 1000 and
 * bounds it by maximumVelocity.
 */
package app.velocity;

import f0.h_2;

import app.ui.compose.d_2;

import n.j_2;

public final class VelocityTracker {
    public final DataPointAtTime[] samples = new DataPointAtTime[20];
    /**
     * Points at the newest sample; it starts at 0, so the first sample goes into slot 1.
     */
    public int index;
    public final boolean reversed = false;
    public final int strategy = 1;

    /**
     * Minimum number of gathered samples needed for an estimate: 3 when j_2.b(strategy) is 0, 2
     * when it is 1.
     */
    public final int degree;
    public final float[] positions;
    public final float[] timeDeltas;
    public final float[] solverBuffer;

    public VelocityTracker() {
        int d;
        int st = j_2.b(strategy);
        if (st != 0) {
            if (st == 1) d = 2;
            else throw new kotlin.NoWhenBranchMatchedException();
        } else {
            d = 3;
        }
        degree = d;
        positions = new float[20];
        timeDeltas = new float[20];
        // Receives the solver's coefficients; only index 1 is read as the velocity.
        solverBuffer = new float[3];
    }

    public final void addDataPoint(long time, float dataPoint) {
        // Example: from index 19 the next sample goes to slot 0, reusing the object already there.
        int i = (index + 1) % 20;
        index = i;
        DataPointAtTime existing = samples[i];
        if (existing == null) {
            DataPointAtTime s = new DataPointAtTime();
            s.time = time;
            s.dataPoint = dataPoint;
            samples[i] = s;
        } else {
            existing.time = time;
            existing.dataPoint = dataPoint;
        }
    }

    public final float calculateVelocity(float maximumVelocity) {
        // NaN also fails this test, because !(NaN > 0) is true.
        if (!(maximumVelocity > 0.0f)) {
            h_2.f0("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            throw null;
        }
        int i = index;
        DataPointAtTime[] data = samples;
        DataPointAtTime newest = data[i];
        float estimatedVelocity = 0.0f;
        if (newest != null) {
            float[] que = positions;
            float[] timeDiffs = timeDeltas;
            DataPointAtTime oldest = newest;
            int sampleCount = 0;
            // walk backwards through the ring buffer while samples are recent and close together
            while (true) {
                // The first pass reads the newest sample itself, with age 0.
                DataPointAtTime older = data[i];
                if (older == null) break;
                float ageMs = (float) (newest.time - older.time);
                float prevAgeMs = Math.abs(older.time - oldest.time);
                oldest = (strategy == 1 || reversed) ? older : newest;
                // Example: newest at t=100 with older samples at 90 and 60 gives ages 0, 10, 40
                // and gaps 0, 10, 30, so all three are kept; a sample at t=-5 (age 105) would stop
                // the walk.
                if (ageMs > 100.0f || prevAgeMs > 40.0f) break;
                que[sampleCount] = older.dataPoint;
                // Stored as negative ages, so the newest sample sits at 0 and older ones lie
                // before it.
                timeDiffs[sampleCount] = -ageMs;
                i = i == 0 ? 20 - 1 : i - 1;
                if (++sampleCount == 20) break;
            }
            // With fewer than degree samples the estimate stays 0.
            if (sampleCount >= degree) {
                int st = j_2.b(strategy);
                if (st != 0) {
                    if (st != 1) throw new kotlin.NoWhenBranchMatchedException();
                    float previousVelocity = 0.0f;
                    int k = sampleCount - 1;
                    int coef = k;
                    float currentTimeMs = timeDiffs[k];
                    while (coef > 0) {
                        int prev = coef - 1;
                        float prevTimeMs = timeDiffs[prev];
                        // Equal timestamps are skipped, which avoids a zero divisor.
                        if (currentTimeMs != prevTimeMs) {
                            float timeDelta = currentTimeMs - prevTimeMs;
                            float data2 = reversed ? -que[prev] : que[coef] - que[prev];
                            float velocity = data2 / timeDelta;
                            float absPreviousVelocity = Math.abs(previousVelocity);
                            float e = velocity - Math.signum(previousVelocity) * (float) Math.sqrt(2 * absPreviousVelocity);
                            previousVelocity += Math.abs(velocity) * e;
                            // The first pair, taken from the oldest end of the arrays, adds only
                            // half its weight.
                            if (coef == k) previousVelocity *= 0.5f;
                        }
                        coef = prev;
                        currentTimeMs = prevTimeMs;
                    }
                    float abs = Math.abs(previousVelocity) * 2;
                    // Example: values 0 at -10 and 10 at 0 give a velocity of 1, then
                    // previousVelocity 0.5, and sqrt(2·0.5) = 1, which becomes 1000 after scaling.
                    estimatedVelocity = Math.signum(previousVelocity) * (float) Math.sqrt(abs);
                } else {
                    float[] timeDiffs2 = timeDiffs;
                    try {
                        float[] solverBuffer = this.solverBuffer;
                        // If the solver throws IllegalArgumentException, the estimate stays 0.
                        d_2.s(timeDiffs2, que, sampleCount, solverBuffer);
                        estimatedVelocity = solverBuffer[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                // Scales a per-time-unit slope by 1000, for example per millisecond to per second
                // when times are milliseconds.
                estimatedVelocity *= 1000;
            }
        }
        // A zero or NaN estimate returns 0 without the bound; otherwise the sign picks h_2.L with
        // maximumVelocity or h_2.J with its negation.
        if (estimatedVelocity == 0.0f || Float.isNaN(estimatedVelocity)) return 0.0f;
        return estimatedVelocity > 0.0f
                ? h_2.L(estimatedVelocity, maximumVelocity)
                : h_2.J(estimatedVelocity, -maximumVelocity);
    }
}
