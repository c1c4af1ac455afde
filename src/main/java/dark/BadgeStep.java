/*
 * Holds one badge step as a parcelable value: title, description, and optional current and target
 * counts, with field-by-field equality. Each nullable count is written as a presence marker, 1 or
 * 0, followed by the value only when the marker is 1. The creator reads markers and values in
 * exactly that order, so writer and reader must change together.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeStep implements Parcelable {
    /**
     * The framework uses this to unparcel steps. InProgressBadgeDetail's creator also calls it
     * directly for each element of its step list.
     */
    public static final Parcelable.Creator CREATOR = new BadgeStepCreator();
    private final String description;
    private final Integer target;
    private final String title;
    private final Integer current;

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public BadgeStep(String title, String description, Integer current, Integer target) {
        this.title = title;
        this.description = description;
        this.current = current;
        this.target = target;
    }

    public final Integer getCurrent() {
        return this.current;
    }

    public final Integer getTarget() {
        return this.target;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BadgeStep) {
                BadgeStep badgeStep = (BadgeStep) obj;
                return Intrinsics.areEqual(this.title, badgeStep.title) && Intrinsics.areEqual(this.description, badgeStep.description) && Intrinsics.areEqual(this.current, badgeStep.current) && Intrinsics.areEqual(this.target, badgeStep.target);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Chains the four field hashes, multiplying by 31 before each next field and counting null
        // fields as 0; four null fields give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str3 = this.description;
        int hashCode2 = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.current;
        int hashCode3 = (hashCode2 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.target;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        return "Step(title=" + this.title + ", description=" + this.description + ", current=" + this.current + ", target=" + this.target + ")";
    }

    /**
     * The flags argument is not used. Example layout for current=3 and target=null: title,
     * description, 1, 3, 0.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        Integer num = this.current;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num2 = this.target;
        if (num2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
            // Returning here skips the absent-marker write below, so exactly one of the two target
            // writes happens.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class BadgeStepCreator implements Parcelable.Creator<BadgeStep> {
        @Override // android.os.Parcelable.Creator
        public BadgeStep createFromParcel(Parcel in) {
            // Arguments are evaluated left to right. Each presence check therefore reads its
            // marker before the value that follows it, and reordering them would misalign every
            // later read.
            return new BadgeStep(in.readString(), in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public BadgeStep[] newArray(int size) {
            return new BadgeStep[size];
        }
    }
}
