/*
 * Immutable, parcelable list entry for one module: id, title, status, new flag, thumbnail URL,
 * landing page index and total page count. It passes 2 to the IntValueHolder constructor, where
 * ModuleListHeader passes 1. equals and hashCode cover all seven fields, and the parcel carries
 * them in a fixed order that ModuleItemCreator must read back identically.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleItem extends IntValueHolder implements Parcelable {
    private final String id;
    private final String title;
    private final ModuleStatus status;
    private final boolean isNew;
    private final String thumbnailUrl;
    private final int landingPageIndex;
    private final int totalPageCount;

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ModuleStatus getStatus() {
        return this.status;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final int getLandingPageIndex() {
        return this.landingPageIndex;
    }

    public final int getTotalPageCount() {
        return this.totalPageCount;
    }

    public ModuleItem(String id, String title, ModuleStatus status, boolean isNew, String thumbnailUrl, int landingPageIndex, int totalPageCount) {
        // 2 is the value given to IntValueHolder for module entries; headers in ModuleListHeader
        // pass 1.
        super(2);
        this.id = id;
        this.title = title;
        this.status = status;
        this.isNew = isNew;
        this.thumbnailUrl = thumbnailUrl;
        this.landingPageIndex = landingPageIndex;
        this.totalPageCount = totalPageCount;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        label30:
        {
            if (this != obj) {
                if (obj instanceof ModuleItem) {
                    ModuleItem other = (ModuleItem) obj;
                    // status compares with Intrinsics.areEqual, which is null-safe and otherwise
                    // defers to ModuleStatus.equals.
                    if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.status, other.status) && this.isNew == other.isNew && Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl) && this.landingPageIndex == other.landingPageIndex && this.totalPageCount == other.totalPageCount) {
                        break label30;
                    }
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Hashes fields in declaration order with factor 31 and 0 for each null reference. With every
     * reference null, isNew true, landingPageIndex 0 and totalPageCount 5, the value stays 0
     * through status, becomes (0+1)*31 = 31 after isNew, (31+0)*31 = 961 after the thumbnail,
     * 961*31+0 = 29791 after the landing index, and 29791+5 = 29796 at the end.
     */
    public int hashCode() {
        String text = this.id;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        text = this.title;
        int titleHash;
        if (text != null) {
            titleHash = text.hashCode();
        } else {
            titleHash = 0;
        }
        result = (result + titleHash) * 31;

        ModuleStatus statusValue = this.status;
        int statusHash;
        if (statusValue != null) {
            statusHash = statusValue.hashCode();
        } else {
            statusHash = 0;
        }
        result = (result + statusHash) * 31;

        boolean newValue = this.isNew;
        // isNew adds 1 or 0; the if below assigns the same 1 again.
        int newHash = newValue ? 1 : 0;
        if (newValue) {
            newHash = 1;
        }
        result = (result + newHash) * 31;

        text = this.thumbnailUrl;
        int thumbnailHash;
        if (text != null) {
            thumbnailHash = text.hashCode();
        } else {
            thumbnailHash = 0;
        }

        return ((result + thumbnailHash) * 31 + Integer.hashCode(this.landingPageIndex)) * 31 + Integer.hashCode(this.totalPageCount);
    }

    public String toString() {
        return "ModuleItem(id=" + this.id + ", title=" + this.title + ", status=" + this.status + ", isNew=" + this.isNew + ", thumbnailUrl=" + this.thumbnailUrl + ", landingPageIndex=" + this.landingPageIndex + ", totalPageCount=" + this.totalPageCount + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        // status is written as a nested Parcelable with the same flags, so the creator must read
        // it with readParcelable at the same position.
        parcel.writeParcelable(this.status, flags);
        parcel.writeInt(this.isNew ? 1 : 0);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeInt(this.landingPageIndex);
        parcel.writeInt(this.totalPageCount);
    }

    public static final class ModuleItemCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            // Reads follow the write order; the nested status is loaded with ModuleItem's class
            // loader and cast to ModuleStatus.
            return new ModuleItem(in.readString(), in.readString(), (ModuleStatus) in.readParcelable(ModuleItem.class.getClassLoader()), in.readInt() != 0, in.readString(), in.readInt(), in.readInt());
        }

        public final Object[] newArray(int size) {
            return new ModuleItem[size];
        }
    }

    public static final Creator CREATOR = new ModuleItemCreator();
}
