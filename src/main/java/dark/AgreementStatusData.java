/*
 * Holds an agreement status together with a time value as an immutable pair. Gson reads and writes
 * it under the JSON keys "status" and "time", and equality, hashing and the text form all derive
 * from both fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementStatusData {
    @SerializedName("status")
    private final AgreementStatus status;
    
    @SerializedName("time")
    private final long time;

    public AgreementStatusData(AgreementStatus status, long time) {
        this.status = status;
        this.time = time;
    }

    public final AgreementStatus getStatus() {
        return status;
    }

    public final long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AgreementStatusData) {
                AgreementStatusData n = (AgreementStatusData) o;
                // areEqual treats two null statuses as equal, while the times must match exactly.
                return Intrinsics.areEqual(status, n.status) && time == n.time;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null status hashes as 0, so the result is then just hashLong(time); otherwise the
        // status hash is multiplied by 31 before the time hash is added.
        int result = status != null ? status.hashCode() : 0;
        return result * 31 + LongHasher.hashLong(time);
    }

    @Override
    public String toString() {
        return "AgreementStatusData(status=" + status + ", time=" + time + ")";
    }
}
