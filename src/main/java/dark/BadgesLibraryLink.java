/*
 * Link to the badge library that carries the tab to open, with value equality on that tab and a
 * parcel form holding the tab's enum name.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BadgesLibraryLink extends BaseLink {
    public static final android.os.Parcelable.Creator CREATOR = new BadgesLibraryLinkCreator();
    private final BadgeLibraryTab openType;

    public BadgesLibraryLink(BadgeLibraryTab badgeLibraryTab) {
        this.openType = badgeLibraryTab;
    }

    public final BadgeLibraryTab getOpenType() {
        return this.openType;
    }

    /**
     * Goes through the defaults constructor with mask 1, so openType becomes ONGOING_TAB.
     */
    public BadgesLibraryLink() {
        this(null, 1, null);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BadgesLibraryLink) || !Intrinsics.areEqual(this.openType, ((BadgesLibraryLink) obj).openType)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        BadgeLibraryTab badgeLibraryTab = this.openType;
        if (badgeLibraryTab != null) {
            return badgeLibraryTab.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "BadgesLibraryLink(openType=" + this.openType + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        // The name is read back by createFromParcel through valueOf, so ONGOING_TAB round-trips as
        // "ONGOING_TAB"; valueOf throws IllegalArgumentException for a name that no constant has.
        parcel.writeString(this.openType.name());
    }

    public /* synthetic */ BadgesLibraryLink(BadgeLibraryTab badgeLibraryTab, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i marks the tab as omitted, which replaces the given value with ONGOING_TAB.
        this((i & 1) != 0 ? BadgeLibraryTab.ONGOING_TAB : badgeLibraryTab);
    }

    public static final class BadgesLibraryLinkCreator implements Parcelable.Creator<BadgesLibraryLink> {
        public final BadgesLibraryLink[] newArray(int i) {
            return new BadgesLibraryLink[i];
        }

        public final BadgesLibraryLink createFromParcel(Parcel parcel) {
            return new BadgesLibraryLink(BadgeLibraryTab.valueOf(parcel.readString()));
        }
    }
}
