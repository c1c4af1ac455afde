/*
 * Wraps a list of cancellation reasons, each pairing an int id and text with a mutable checked
 * flag. The wrapper's equals and hashCode delegate to the list, and each JobCancellation compares
 * id, reason and isChecked, so the checked state is part of value equality.
 */
package dark;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationReasons {
    private final List<JobCancellation> reasons;

    public JobCancellationReasons(List<JobCancellation> reasons) {
        this.reasons = reasons;
    }

    public final List<JobCancellation> getReasons() {
        return this.reasons;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JobCancellationReasons)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reasons, ((JobCancellationReasons) obj).reasons)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        List<JobCancellation> list = this.reasons;
        // A null list hashes to 0, and equals treats two wrappers holding null lists as equal.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "JobCancellationReasons(reasons=" + this.reasons + ")";
    }

    public static final class JobCancellation {
        private final int id;
        private final String reason;
        /**
         * The only mutable field. Because equals and hashCode include it, setChecked changes both,
         * and an element stored in a hash-based collection may no longer be found there after
         * toggling.
         */
        private boolean isChecked;

        public JobCancellation(int id, String reason, boolean isChecked) {
            this.id = id;
            this.reason = reason;
            this.isChecked = isChecked;
        }

        public final boolean isChecked() {
            return this.isChecked;
        }

        public final String getReason() {
            return this.reason;
        }

        public final void setChecked(boolean checked) {
            this.isChecked = checked;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof JobCancellation) {
                    JobCancellation jobCancellation = (JobCancellation) obj;
                    if (this.id == jobCancellation.id && Intrinsics.areEqual(this.reason, jobCancellation.reason) && this.isChecked == jobCancellation.isChecked) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Worked example: id 3, null reason, checked gives 3*31 = 93, then 93*31 = 2883, plus
            // 1 = 2884; unchecked gives 2883.
            int result = this.id * 31;
            String reason = this.reason;
            result = (result + (reason != null ? reason.hashCode() : 0)) * 31;
            return result + (this.isChecked ? 1 : 0);
        }

        public String toString() {
            return "JobCancellation(id=" + this.id + ", reason=" + this.reason + ", isChecked=" + this.isChecked + ")";
        }
    }
}
