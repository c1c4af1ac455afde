/*
 * Immutable value pairing an optional heat map JSON string with a retry attempt count, compared
 * and hashed by both fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeatMapModel {
    private final NullableValue<String> json;
    /**
     * Retry attempt; the defaults constructor sets -1 when the caller omits it.
     */
    private final int retryAttempt;

    public HeatMapModel(NullableValue<String> nullableValue, int i) {
        this.json = nullableValue;
        this.retryAttempt = i;
    }

    public final NullableValue<String> getJson() {
        return this.json;
    }

    public final int getRetryAttempt() {
        return this.retryAttempt;
    }

    // Default-arguments constructor: bit 2 of the mask selects -1 as the retry attempt.
    public HeatMapModel(NullableValue nullableValue, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(nullableValue, (i2 & 2) != 0 ? -1 : i);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise both the json wrapper and the attempt must
        // match, with json compared null-safely.
        if (this != obj) {
            if (obj instanceof HeatMapModel) {
                HeatMapModel heatMapModel = (HeatMapModel) obj;
                if (Intrinsics.areEqual((Object) this.json, (Object) heatMapModel.json)) {
                    if (this.retryAttempt == heatMapModel.retryAttempt) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NullableValue<String> nullableValue = this.json;
        // Combines as json hash times 31 plus the attempt; for a null json and attempt -1 this
        // gives 0 * 31 + (-1) = -1.
        return ((nullableValue != null ? nullableValue.hashCode() : 0) * 31) + Integer.hashCode(this.retryAttempt);
    }

    @Override
    public String toString() {
        return "HeatMapModel(json=" + this.json + ", retryAttempt=" + this.retryAttempt + ")";
    }
}
