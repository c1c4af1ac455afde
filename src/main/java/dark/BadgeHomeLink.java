/*
 * Stateless singleton link to the badge home screen, parcelled as a single marker int.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public final class BadgeHomeLink extends BaseLink {
    public static final BadgeHomeLink INSTANCE = new BadgeHomeLink();
    public static final Parcelable.Creator CREATOR = new BadgeHomeLinkCreator();

    private BadgeHomeLink() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class BadgeHomeLinkCreator implements Parcelable.Creator<BadgeHomeLink> {
        public final BadgeHomeLink[] newArray(int i) {
            return new BadgeHomeLink[i];
        }

        public final BadgeHomeLink createFromParcel(Parcel parcel) {
            // Returns the shared INSTANCE rather than a new object, so identity checks still hold
            // after unparcelling; a 0 marker yields null.
            return parcel.readInt() != 0 ? BadgeHomeLink.INSTANCE : null;
        }
    }
}
