/*
 * Cancellation reason as parsed by Gson from the id and reason JSON fields. The fields have no
 * setters and are filled by reflection, and equality compares both.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class CancellationReasonEntity {

    @SerializedName("id")
    private int reasonId;

    @SerializedName("reason")
    private String reason;

    public final int getReasonId() {
        return this.reasonId;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CancellationReasonEntity) {
                final CancellationReasonEntity cancellationReasonEntity = (CancellationReasonEntity) o;
                if (reasonId == cancellationReasonEntity.reasonId && Intrinsics.areEqual((Object) reason, (Object) cancellationReasonEntity.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the id plus the reason's hash, or plus 0 when reason is null; id 3 with a null
        // reason gives 93.
        final int n = 31 * Integer.hashCode(reasonId);
        final String reason = this.reason;
        int hashCode;
        if (reason != null) {
            hashCode = reason.hashCode();
        } else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "CancellationReasonEntity(id=" + reasonId + ", reason=" + reason + ")";
    }
}
