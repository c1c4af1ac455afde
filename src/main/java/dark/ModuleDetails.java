/*
 * Immutable, parcelable key describing a module to open: id, current page index, page count,
 * completion flag and title. FragmentFactory turns it into the quiz details fragment. equals and
 * hashCode cover all five fields, and the order written in writeToParcel is the order
 * ModuleDetailsCreator reads.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleDetails extends BaseLink {
    private final String moduleId;
    private final int pageIndex;
    private final int pageCount;
    private final boolean isContentCompleted;
    private final String moduleTitle;

    public final String getModuleId() {
        return this.moduleId;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final boolean isContentCompleted() {
        return this.isContentCompleted;
    }

    public final String getModuleTitle() {
        return this.moduleTitle;
    }

    public ModuleDetails(String moduleId, int pageIndex, int pageCount, boolean isContentCompleted, String moduleTitle) {
        this.moduleId = moduleId;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.isContentCompleted = isContentCompleted;
        this.moduleTitle = moduleTitle;
    }

    public boolean equals(Object obj) {
        label20:
        {
            if (this != obj) {
                if (obj instanceof ModuleDetails) {
                    ModuleDetails other = (ModuleDetails) obj;
                    // Both strings compare null-safely through Intrinsics.areEqual; the ints and
                    // the boolean compare by value.
                    if (Intrinsics.areEqual(this.moduleId, other.moduleId) && this.pageIndex == other.pageIndex && this.pageCount == other.pageCount && this.isContentCompleted == other.isContentCompleted && Intrinsics.areEqual(this.moduleTitle, other.moduleTitle)) {
                        break label20;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        String text = this.moduleId;
        // Each field is folded in with factor 31, nulls counting 0. For moduleId null, pageIndex 1
        // and pageCount 3: (0*31+1)*31+3 = 34, then times 31 gives 1054 before the flag is added.
        int result = (((text != null ? text.hashCode() : 0) * 31 + Integer.hashCode(this.pageIndex)) * 31 + Integer.hashCode(this.pageCount)) * 31;
        boolean completed = this.isContentCompleted;
        // The flag adds 1 or 0; the if below only repeats the 1.
        int completedHash = completed ? 1 : 0;
        if (completed) {
            completedHash = 1;
        }

        // Continuing the example with completed false: (1054+0)*31 = 32674, plus the title hash,
        // or 0 for a null title.
        result = (result + completedHash) * 31;
        text = this.moduleTitle;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        return "ModuleDetails(moduleId=" + this.moduleId + ", pageIndex=" + this.pageIndex + ", pageCount=" + this.pageCount + ", isContentCompleted=" + this.isContentCompleted + ", moduleTitle=" + this.moduleTitle + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.moduleId);
        parcel.writeInt(this.pageIndex);
        parcel.writeInt(this.pageCount);
        // The flag travels as int 1 or 0 and is read back as readInt() != 0.
        parcel.writeInt(this.isContentCompleted ? 1 : 0);
        parcel.writeString(this.moduleTitle);
    }

    public static final class ModuleDetailsCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Reads run left to right in the written order (string, three ints, string); changing
            // one side alone shifts every later field.
            return new ModuleDetails(in.readString(), in.readInt(), in.readInt(), in.readInt() != 0, in.readString());
        }

        public final Object[] newArray(int size) {
            return new ModuleDetails[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new ModuleDetailsCreator();
}
