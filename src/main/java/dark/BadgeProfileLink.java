/*
 * Stateless singleton link to the badge profile screen, parcelled as a single marker int.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public final class BadgeProfileLink extends BaseLink {
    public static final BadgeProfileLink INSTANCE = new BadgeProfileLink();
    public static final Parcelable.Creator CREATOR = new BadgeProfileLinkCreator();

    private BadgeProfileLink() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class BadgeProfileLinkCreator implements Parcelable.Creator<BadgeProfileLink> {
        public final BadgeProfileLink[] newArray(int i) {
            return new BadgeProfileLink[i];
        }

        public final BadgeProfileLink createFromParcel(Parcel parcel) {
            // A non-zero marker returns the shared INSTANCE, so identity and BadgeScreen's
            // instanceof checks both hold after unparcelling; 0 gives null.
            return parcel.readInt() != 0 ? BadgeProfileLink.INSTANCE : null;
        }
    }
}
