/*
 * Holds one cancellation reason: an id, its text and a mutable checked flag, with value equality
 * and a toString over all three fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancellationReasonModel {
    private final int id;
    private boolean isChecked;
    private final String reason;

    public CancellationReasonModel(int id, String reason, boolean isChecked) {
        this.id = id;
        this.reason = reason;
        this.isChecked = isChecked;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Kotlin default-argument bridge. When bit 4 of i2 is set, the third argument is replaced by
     * false; for example, i2 = 4 gives isChecked false whatever z holds.
     */
    public CancellationReasonModel(int i, String str, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, str, (i2 & 4) != 0 ? false : z);
    }

    public final String getReason() {
        return this.reason;
    }

    public final void setChecked(boolean z) {
        this.isChecked = z;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CancellationReasonModel) {
            CancellationReasonModel cancellationReasonModel = (CancellationReasonModel) obj;
            // isChecked takes part in equality, so setChecked changes both equality and the hash
            // of the same instance. A copy kept in a hash-based collection would no longer be
            // found.
            if (this.id == cancellationReasonModel.id && Intrinsics.areEqual(this.reason, cancellationReasonModel.reason) && this.isChecked == cancellationReasonModel.isChecked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: id 3, reason null and checked true give (3*31 + 0)*31 + 1 = 2884.
        int result = Integer.hashCode(this.id) * 31;
        String str = this.reason;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        boolean z = this.isChecked;
        return result2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CancellationReasonModel(id=" + this.id + ", reason=" + this.reason + ", isChecked=" + this.isChecked + ")";
    }
}
