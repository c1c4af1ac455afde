/*
 * Groups optional badge data and optional price data under the JSON keys badges and priceInfo, and
 * carries both through a Parcel. Each part is written as an int presence flag followed, when
 * present, by that part's own parcel layout. SectionEntityCreator reads the flags and parts in the
 * same order, so a missing part comes back as null.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionEntity implements Parcelable {
    public static final Creator CREATOR = new SectionEntityCreator();
    @SerializedName("badges")
    private final BadgeData badges;
    @SerializedName("priceInfo")
    private final PriceData priceInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    public SectionEntity() {
        // Mask 3 sets bits 1 and 2, which defaults both arguments. The no-argument constructor
        // therefore gives null badges and null price data.
        this(null, null, 3, null);
    }

    public final BadgeData getBadges() {
        return this.badges;
    }

    public final PriceData getPriceInfo() {
        return this.priceInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SectionEntity) {
                SectionEntity other = (SectionEntity) obj;
                if (Intrinsics.areEqual(this.badges, other.badges) && Intrinsics.areEqual(this.priceInfo, other.priceInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BadgeData badgeData = this.badges;
        int i = 0;
        // Each part hashes through its own hashCode. With both parts null, the result is 0*31 + 0
        // = 0.
        int hashCode = (badgeData != null ? badgeData.hashCode() : 0) * 31;
        PriceData priceData = this.priceInfo;
        if (priceData != null) {
            i = priceData.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SectionEntity(badgeData=" + this.badges + ", priceData=" + this.priceInfo + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        BadgeData badgeData = this.badges;
        // Example: with badges null and priceInfo set, this writes 0, then 1, then the PriceData
        // layout. The reader sees the first 0 and moves straight to the second flag.
        if (badgeData != null) {
            parcel.writeInt(1);
            badgeData.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        PriceData priceData = this.priceInfo;
        if (priceData != null) {
            parcel.writeInt(1);
            priceData.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class SectionEntityCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            BadgeData badgeData;
            PriceData priceData;
            // Flags must be read in write order, badges first, because neither part carries a
            // marker of its own. Reading out of order would decode one part's values as the
            // other's.
            if (parcel.readInt() != 0) {
                badgeData = (BadgeData) BadgeData.CREATOR.createFromParcel(parcel);
            } else {
                badgeData = null;
            }
            if (parcel.readInt() != 0) {
                priceData = (PriceData) PriceData.CREATOR.createFromParcel(parcel);
            } else {
                priceData = null;
            }
            return new SectionEntity(badgeData, priceData);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SectionEntity[i];
        }
    }

    public SectionEntity(BadgeData badgeData, PriceData priceData) {
        this.badges = badgeData;
        this.priceInfo = priceData;
    }

    public SectionEntity(BadgeData badgeData, PriceData priceData, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with null: bit 1 for badgeData and bit
        // 2 for priceData. The marker argument is not used.
        this((i & 1) != 0 ? (BadgeData) null : badgeData, (i & 2) != 0 ? (PriceData) null : priceData);
    }
}
