/*
 * Immutable parcelable badge value holding an id, an icon, a background color int, a content
 * description and a message. Equality, hashing and toString cover all five fields. The parcel
 * methods write and read them in one fixed order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class IconBadge extends BaseBadge {
    private final String id;
    private final BadgeIcon icon;
    private final int backgroundColor;
    private final String contentDescription;
    private final String message;

    public String getId() {
        return id;
    }

    public IconBadge(String id, BadgeIcon icon, int backgroundColor, String contentDescription, String message) {
        super(null);
        this.id = id;
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.contentDescription = contentDescription;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IconBadge) {
                IconBadge other = (IconBadge) o;
                // Intrinsics.areEqual is null-safe, so two null values in the same field count as
                // equal; the icon is compared through its own equals.
                if (Intrinsics.areEqual(getId(), other.getId()) && Intrinsics.areEqual(this.icon, other.icon)) {
                    if ((this.backgroundColor == other.backgroundColor) && Intrinsics.areEqual(this.contentDescription, other.contentDescription) && Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain with null fields counted as 0. For example, a null
        // id, icon, description and message with backgroundColor 5 step through 0, 0, 5, 155, then
        // 4805.
        int result = getId() != null ? getId().hashCode() : 0;
        result = result * 31 + (this.icon != null ? this.icon.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.backgroundColor);
        result = result * 31 + (this.contentDescription != null ? this.contentDescription.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "IconBadge(id=" + getId() + ", icon=" + this.icon + ", backgroundColor=" + this.backgroundColor + ", contentDescription=" + this.contentDescription + ", message=" + this.message + ")";
    }

    /**
     * The write order must match the constructor argument order read in createFromParcel; swapping
     * two writes would shift every later value.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        // writeParcelable also writes the icon's class name, so the icon is read back as whichever
        // BadgeIcon subclass it is.
        parcel.writeParcelable(this.icon, flags);
        parcel.writeInt(this.backgroundColor);
        parcel.writeString(this.contentDescription);
        parcel.writeString(this.message);
    }

    public static final Parcelable.Creator CREATOR = (Parcelable.Creator) (new IconBadgeCreator());

    public static final class IconBadgeCreator implements Parcelable.Creator {
        public IconBadge createFromParcel(Parcel parcel) {
            // The icon is read with IconBadge's class loader, which must be able to load the
            // icon's concrete class.
            return new IconBadge(parcel.readString(), (BadgeIcon) parcel.readParcelable(IconBadge.class.getClassLoader()), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        public IconBadge[] newArray(int size) {
            return new IconBadge[size];
        }
    }
}
