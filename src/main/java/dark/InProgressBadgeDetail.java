/*
 * Describes a badge still in progress as a parcelable value: ids and text, image, category, an
 * expiry string, an optional list of steps, and optional target and progress counts. writeToParcel
 * flattens the fields in declaration order and nests each BadgeStep's own parcel form after a
 * presence marker and a count. InProgressBadgeDetailCreator reads that same sequence back.
 * Equality and hashing cover all nine fields, including the step list.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InProgressBadgeDetail extends BadgeDetailBase implements Parcelable {
    /**
     * The framework reads objects through this creator, whose read order mirrors writeToParcel.
     */
    public static final Parcelable.Creator CREATOR = new InProgressBadgeDetailCreator();
    private final String description;
    private final String expiryTime;
    private final String id;
    private final String imageUrl;
    private final Integer progress;
    private final List<BadgeStep> steps;
    private final Integer target;
    private final String title;
    private final BadgeCategory type;

    public int describeContents() {
        return 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getExpiryTime() {
        return this.expiryTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final BadgeCategory getType() {
        return this.type;
    }

    /**
     * Passes null to the BadgeDetailBase constructor. The string arguments map by position to id,
     * title, description, imageUrl and expiryTime, with the category between imageUrl and
     * expiryTime.
     */
    public InProgressBadgeDetail(String str, String str2, String str3, String str4, BadgeCategory badgeCategory, String str5, List<BadgeStep> steps, Integer target, Integer progress) {
        super(null);
        this.id = str;
        this.title = str2;
        this.description = str3;
        this.imageUrl = str4;
        this.type = badgeCategory;
        this.expiryTime = str5;
        this.steps = steps;
        this.target = target;
        this.progress = progress;
    }

    public final Integer getProgress() {
        return this.progress;
    }

    public final List<BadgeStep> getSteps() {
        return this.steps;
    }

    public final Integer getTarget() {
        return this.target;
    }

    /**
     * Compares all nine fields with null-aware equality. Steps compare through List.equals, so the
     * same steps in a different order are not equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InProgressBadgeDetail) {
                InProgressBadgeDetail inProgressBadgeDetail = (InProgressBadgeDetail) obj;
                return Intrinsics.areEqual(this.id, inProgressBadgeDetail.id) && Intrinsics.areEqual(this.title, inProgressBadgeDetail.title) && Intrinsics.areEqual(this.description, inProgressBadgeDetail.description) && Intrinsics.areEqual(this.imageUrl, inProgressBadgeDetail.imageUrl) && Intrinsics.areEqual(this.type, inProgressBadgeDetail.type) && Intrinsics.areEqual(this.expiryTime, inProgressBadgeDetail.expiryTime) && Intrinsics.areEqual(this.steps, inProgressBadgeDetail.steps) && Intrinsics.areEqual(this.target, inProgressBadgeDetail.target) && Intrinsics.areEqual(this.progress, inProgressBadgeDetail.progress);
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the nine fields in declaration order, multiplying by 31 before adding each next hash
     * and counting nulls as 0; this keeps the hash consistent with equals.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str3 = this.title;
        int hashCode2 = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.description;
        int hashCode3 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.imageUrl;
        int hashCode4 = (hashCode3 + (str5 != null ? str5.hashCode() : 0)) * 31;
        BadgeCategory badgeCategory = this.type;
        int hashCode5 = (hashCode4 + (badgeCategory != null ? badgeCategory.hashCode() : 0)) * 31;
        String str6 = this.expiryTime;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        List<BadgeStep> list = this.steps;
        int hashCode7 = (hashCode6 + (list != null ? list.hashCode() : 0)) * 31;
        Integer num = this.target;
        int hashCode8 = (hashCode7 + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.progress;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode8 + i;
    }

    public String toString() {
        return "InProgressBadgeDetail(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", type=" + this.type + ", expiryTime=" + this.expiryTime + ", steps=" + this.steps + ", target=" + this.target + ", progress=" + this.progress + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        // type must be non-null because name() is called on it; the creator restores it with
        // BadgeCategory.valueOf.
        parcel.writeString(this.type.name());
        parcel.writeString(this.expiryTime);
        // A list is written as marker 1, its size, then each step in order; two steps give 1, 2,
        // step one's fields, step two's fields. A null list writes only 0, which the creator reads
        // back as null, not as an empty list.
        List<BadgeStep> list = this.steps;
        if (list != null) {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (BadgeStep badgeStep : list) {
                // Flags of 0 are enough because BadgeStep.writeToParcel ignores its flags
                // argument.
                badgeStep.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        Integer num = this.target;
        if (num != null) {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer num2 = this.progress;
        if (num2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
            // Returning skips the absent-marker write below, so progress gets either marker and
            // value or a single 0.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class InProgressBadgeDetailCreator implements Parcelable.Creator<InProgressBadgeDetail> {
        @Override // android.os.Parcelable.Creator
        public InProgressBadgeDetail createFromParcel(Parcel in) {
            Integer num;
            String readString = in.readString();
            String readString2 = in.readString();
            String readString3 = in.readString();
            String readString4 = in.readString();
            // valueOf throws for a name that is not a BadgeCategory constant.
            BadgeCategory category = BadgeCategory.valueOf(in.readString());
            String readString5 = in.readString();
            int readInt = in.readInt();
            ArrayList arrayList = null;
            // Steps are read only when the presence marker is non-zero. Otherwise arrayList stays
            // null, matching a null list on the writing side.
            if (readInt != 0) {
                int readInt2 = in.readInt();
                // The list is presized to the count read; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException.
                ArrayList arrayList2 = new ArrayList(readInt2);
                // The counter is tested before it is decremented. A count of 2 runs the body twice
                // (2 to 1, then 1 to 0) and stops once it reads 0.
                while (true) {
                    int i = readInt2 - 1;
                    if (readInt2 == 0) {
                        break;
                    }
                    arrayList2.add((BadgeStep) BadgeStep.CREATOR.createFromParcel(in));
                    readInt2 = i;
                }
                arrayList = arrayList2;
            }
            // Target is read before progress, each as a marker with an optional value, in the
            // order writeToParcel wrote them.
            Integer num2 = null;
            if (in.readInt() != 0) {
                num = Integer.valueOf(in.readInt());
            } else {
                num = null;
            }
            if (in.readInt() != 0) {
                num2 = Integer.valueOf(in.readInt());
            }
            return new InProgressBadgeDetail(readString, readString2, readString3, readString4, category, readString5, arrayList, num, num2);
        }

        @Override // android.os.Parcelable.Creator
        public InProgressBadgeDetail[] newArray(int size) {
            return new InProgressBadgeDetail[size];
        }
    }
}
