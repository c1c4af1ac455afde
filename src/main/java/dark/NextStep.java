/*
 * Carries a countdown length in seconds read from the JSON key timer_in_seconds, compared and
 * hashed by that single long. With no setter or constructor, the value stays 0 unless
 * deserialization sets it.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public final class NextStep {
    @SerializedName("timer_in_seconds")
    private long timerInSeconds;

    public final long getTimerInSeconds() {
        return this.timerInSeconds;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NextStep) {
                NextStep step = (NextStep) other;
                if (this.timerInSeconds == step.timerInSeconds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Delegates to LongHasher.hashLong, so equal timers always give equal hashes.
        return LongHasher.hashLong(this.timerInSeconds);
    }

    public String toString() {
        return "NextStep(timerInSeconds=" + this.timerInSeconds + ")";
    }
}
