/*
 * Holds one day's day text and date text plus a mutable selected flag that DailyAdapter flips.
 * Equality, hashing and toString all include the flag, so changing it changes how the item
 * compares and hashes.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyViewModel {
    private final String date;
    private final String day;
    private boolean isSelected;

    public String toString() {
        return "DailyViewModel(day=" + this.day + ", date=" + this.date + ", isSelected=" + this.isSelected + ")";
    }

    public int hashCode() {
        String str = this.day;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.date;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean z = this.isSelected;
        // The flag adds 1 when true and 0 when false. With null day and null date, the hash is
        // therefore 1 or 0.
        if (z) {
            z = true;
        }
        return hashCode2 + (z ? 1 : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyViewModel) {
                DailyViewModel dailyViewModel = (DailyViewModel) obj;
                if (Intrinsics.areEqual(this.day, dailyViewModel.day) && Intrinsics.areEqual(this.date, dailyViewModel.date) && this.isSelected == dailyViewModel.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public DailyViewModel(String str, String str2, boolean z) {
        this.day = str;
        this.date = str2;
        this.isSelected = z;
    }

    /**
     * When bit value 4 is set in i, the flag is replaced by false. For example, (day, date, true,
     * 4, null) yields an unselected item; any mask without that bit keeps z.
     */
    public DailyViewModel(String str, String str2, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, (i & 4) != 0 ? false : z);
    }

    public final String getDay() {
        return this.day;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }
}
