/*
 * Immutable, parcelable key naming one page of a module by module id, page index and completion
 * flag. equals and hashCode cover all three fields, so two links to the same page with the same
 * flag are interchangeable. The order written in writeToParcel must match the read order in
 * LessonPageLinkCreator.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class LessonPageLink extends BaseLink {
    private final String moduleId;
    private final int pageIndex;
    private final boolean isContentCompleted;

    public final String getModuleId() {
        return this.moduleId;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final boolean isContentCompleted() {
        return this.isContentCompleted;
    }

    public LessonPageLink(String moduleId, int pageIndex, boolean isContentCompleted) {
        this.moduleId = moduleId;
        this.pageIndex = pageIndex;
        this.isContentCompleted = isContentCompleted;
    }

    /**
     * Equal when it is the same object, or another LessonPageLink whose moduleId (null-safe),
     * pageIndex and isContentCompleted all match; the labelled block falls through to true.
     */
    public boolean equals(Object obj) {
        label20:
        {
            if (this != obj) {
                if (obj instanceof LessonPageLink) {
                    LessonPageLink other = (LessonPageLink) obj;
                    if (Intrinsics.areEqual(this.moduleId, other.moduleId) && this.pageIndex == other.pageIndex && this.isContentCompleted == other.isContentCompleted) {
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
        // Folds fields in with factor 31, a null moduleId counting 0. For moduleId null, pageIndex
        // 2 and completed true: (0*31+2)*31 = 62, plus 1 below gives 63.
        int result = ((text != null ? text.hashCode() : 0) * 31 + Integer.hashCode(this.pageIndex)) * 31;
        boolean completed = this.isContentCompleted;
        // The flag adds 1 when true and 0 when false; the if below assigns the same 1 again.
        int completedHash = completed ? 1 : 0;
        if (completed) {
            completedHash = 1;
        }

        return result + completedHash;
    }

    public String toString() {
        return "LessonPageLink(moduleId=" + this.moduleId + ", pageIndex=" + this.pageIndex + ", isContentCompleted=" + this.isContentCompleted + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.moduleId);
        parcel.writeInt(this.pageIndex);
        // The boolean goes out as int 1 or 0 because the creator reads it back with readInt() !=
        // 0.
        parcel.writeInt(this.isContentCompleted ? 1 : 0);
    }

    public static final class LessonPageLinkCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the reads follow the write order: string,
            // int, int.
            return new LessonPageLink(in.readString(), in.readInt(), in.readInt() != 0);
        }

        public final Object[] newArray(int size) {
            return new LessonPageLink[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new LessonPageLinkCreator();
}
