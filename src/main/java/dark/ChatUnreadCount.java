/*
 * Immutable value of two nullable unread counts and a process flag, with value-based equals,
 * hashCode and toString. The no-argument constructor goes through the default-arguments
 * constructor.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUnreadCount {
    private final Integer totalUnreadCount;

    private final Integer activeUnreadCount;

    private final boolean shouldProcess;

    public ChatUnreadCount(Integer totalUnreadCount, Integer activeUnreadCount, boolean shouldProcess) {
        this.totalUnreadCount = totalUnreadCount;
        this.activeUnreadCount = activeUnreadCount;
        this.shouldProcess = shouldProcess;
    }

    // Default-arguments constructor: each set bit in the mask selects that parameter's default.
    public ChatUnreadCount(Integer num, Integer num2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 (bits 1 and 4) replaces the total count with 0 and the flag with false,
        // but keeps the passed active count.
        this((i & 1) != 0 ? (Integer) 0 : num, (i & 2) != 0 ? (Integer) 0 : num2, (i & 4) != 0 ? false : z);
    }

    public final Integer getTotalUnreadCount() {
        return this.totalUnreadCount;
    }

    public final Integer getActiveUnreadCount() {
        return this.activeUnreadCount;
    }

    public final boolean getShouldProcess() {
        return this.shouldProcess;
    }

    public ChatUnreadCount() {
        // Mask 7 replaces all three arguments, so the nulls passed here never reach the fields:
        // both counts start at 0 and the flag starts at false.
        this((Integer) null, (Integer) null, false, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatUnreadCount) {
                ChatUnreadCount chatUnreadCount = (ChatUnreadCount) obj;
                // Counts compare with null-aware equality, so two null counts match, while a null
                // and a 0 do not.
                if (Intrinsics.areEqual(this.totalUnreadCount, chatUnreadCount.totalUnreadCount) && Intrinsics.areEqual(this.activeUnreadCount, chatUnreadCount.activeUnreadCount) && this.shouldProcess == chatUnreadCount.shouldProcess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.totalUnreadCount;
        int i = 0;
        // Computes (total * 31 + active) * 31 + flag, with null counts taken as 0. For example,
        // total 2, active 1 and flag true give (62 + 1) * 31 + 1 = 1954.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.activeUnreadCount;
        if (num2 != null) {
            i = num2.hashCode();
        }
        boolean z = this.shouldProcess;
        return ((hashCode + i) * 31) + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChatUnreadCount(totalUnreadCount=" + this.totalUnreadCount + ", activeUnreadCount=" + this.activeUnreadCount + ", shouldProcess=" + this.shouldProcess + ")";
    }
}
