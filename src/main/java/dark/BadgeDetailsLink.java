/*
 * Wraps a badge id and its status in a parcelable link, with equality over both fields and a
 * creator that rebuilds it from a parcel. The status travels as its enum constant name.
 * writeToParcel and createFromParcel must therefore keep the same two-string order: id first, then
 * state name.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeDetailsLink extends BaseLink {
    /**
     * The framework uses this creator to unparcel links; it reads the fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new BadgeDetailsLinkCreator();
    private final String badgeId;
    private final BadgeStatus state;

    public final String getBadgeId() {
        return this.badgeId;
    }

    public BadgeDetailsLink(String badgeId, BadgeStatus badgeStatus) {
        this.badgeId = badgeId;
        this.state = badgeStatus;
    }

    public final BadgeStatus getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BadgeDetailsLink) {
                BadgeDetailsLink badgeDetailsLink = (BadgeDetailsLink) obj;
                return Intrinsics.areEqual(this.badgeId, badgeDetailsLink.badgeId) && Intrinsics.areEqual(this.state, badgeDetailsLink.state);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.badgeId;
        // Null fields add 0, so the hash is 31 times the id hash plus the state hash; links that
        // are equal under equals get the same value.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        BadgeStatus badgeStatus = this.state;
        return hashCode + (badgeStatus != null ? badgeStatus.hashCode() : 0);
    }

    public String toString() {
        return "BadgeDetailsLink(badgeId=" + this.badgeId + ", state=" + this.state + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.badgeId);
        // state must be non-null here because name() is called on it; the creator turns the name
        // back into a constant with valueOf.
        parcel.writeString(this.state.name());
    }

    public static final class BadgeDetailsLinkCreator implements Parcelable.Creator<BadgeDetailsLink> {
        @Override // android.os.Parcelable.Creator
        public BadgeDetailsLink createFromParcel(Parcel in) {
            // Reads the id, then the state name. BadgeStatus.valueOf throws
            // IllegalArgumentException for a name that is no constant of the enum.
            return new BadgeDetailsLink(in.readString(), BadgeStatus.valueOf(in.readString()));
        }

        @Override // android.os.Parcelable.Creator
        public BadgeDetailsLink[] newArray(int size) {
            return new BadgeDetailsLink[size];
        }
    }
}
