/*
 * Parcelable badge value holding only an id, which is the sole field used for equality, hashing,
 * printing and parcelling.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class UnknownBadge extends BaseBadge {
    private final String id;

    public String getId() {
        return id;
    }

    public UnknownBadge(String id) {
        super(null);
        this.id = id;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Two badges with the same id, or both with a null id, are equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UnknownBadge) {
                UnknownBadge other = (UnknownBadge) o;
                if (Intrinsics.areEqual(getId(), other.getId())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null id hashes to 0, which is consistent with equals treating null ids as equal.
        return getId() != null ? getId().hashCode() : 0;
    }

    public String toString() {
        return "UnknownBadge(id=" + getId() + ")";
    }

    /**
     * Writes the one field, and createFromParcel passes it back into the constructor.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
    }

    public static final Parcelable.Creator CREATOR = (Parcelable.Creator) (new UnknownBadgeCreator());

    public static final class UnknownBadgeCreator implements Parcelable.Creator {
        public UnknownBadge createFromParcel(Parcel parcel) {
            return new UnknownBadge(parcel.readString());
        }

        public UnknownBadge[] newArray(int size) {
            return new UnknownBadge[size];
        }
    }
}
