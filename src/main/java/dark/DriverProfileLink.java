/*
 * Stateless singleton link to the driver profile, parcelled as one marker int and read back as the
 * shared instance.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public final class DriverProfileLink extends BaseLink {
    public static final DriverProfileLink INSTANCE = new DriverProfileLink();
    public static final Parcelable.Creator CREATOR = new DriverProfileLinkCreator();

    private DriverProfileLink() {
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public static final class DriverProfileLinkCreator implements Parcelable.Creator<DriverProfileLink> {
        public final DriverProfileLink[] newArray(int i) {
            return new DriverProfileLink[i];
        }

        public final DriverProfileLink createFromParcel(Parcel parcel) {
            // Returns INSTANCE for a non-zero marker and null for 0, so every unparcelled link is
            // the same object.
            return parcel.readInt() != 0 ? DriverProfileLink.INSTANCE : null;
        }
    }
}
