/*
 * Immutable parcelable badge value with an id, a background color int, a text, a text color int, a
 * content description and a message. Equality, hashing and toString cover all six fields.
 * Parcelling writes and reads them in one fixed order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class TextBadge extends BaseBadge {
    private final String id;
    private final int backgroundColor;
    private final String text;
    private final int textColor;
    private final String contentDescription;
    private final String message;

    public String getId() {
        return this.id;
    }

    public TextBadge(String id, int backgroundColor, String text, int textColor, String contentDescription, String message) {
        super(null);
        this.id = id;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.textColor = textColor;
        this.contentDescription = contentDescription;
        this.message = message;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextBadge) {
                TextBadge other = (TextBadge) o;
                // The id is compared first, then the two color ints with == and the strings with
                // the null-safe Intrinsics.areEqual; any mismatch returns false.
                if (Intrinsics.areEqual(this.getId(), other.getId())) {
                    if ((this.backgroundColor == other.backgroundColor) && Intrinsics.areEqual(this.text, other.text) && (this.textColor == other.textColor) && Intrinsics.areEqual(this.contentDescription, other.contentDescription) && Intrinsics.areEqual(this.message, other.message)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Uses the same 31-multiplier chain as IconBadge but without the icon, with null strings
        // counted as 0. For example, all strings null, backgroundColor 1 and textColor 2 step
        // through 0, 1, 31, 963, 29853, then 925443.
        int result = this.getId() != null ? this.getId().hashCode() : 0;
        result = result * 31 + Integer.hashCode(this.backgroundColor);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.textColor);
        result = result * 31 + (this.contentDescription != null ? this.contentDescription.hashCode() : 0);
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "TextBadge(id=" + this.getId() + ", backgroundColor=" + this.backgroundColor + ", text=" + this.text + ", textColor=" + this.textColor + ", contentDescription=" + this.contentDescription + ", message=" + this.message + ")";
    }

    /**
     * Ints and strings alternate in this order, and createFromParcel reads them in the same order;
     * reordering either side gives wrong values.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeInt(this.backgroundColor);
        parcel.writeString(this.text);
        parcel.writeInt(this.textColor);
        parcel.writeString(this.contentDescription);
        parcel.writeString(this.message);
    }

    public static final Parcelable.Creator CREATOR = (Parcelable.Creator) (new TextBadgeCreator());

    public static final class TextBadgeCreator implements Parcelable.Creator {
        public TextBadge createFromParcel(Parcel parcel) {
            // Arguments follow the constructor order, which matches the write order above.
            return new TextBadge(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        /**
         * Required by Parcelable.Creator; returns an array of nulls of the given size.
         */
        public TextBadge[] newArray(int size) {
            return new TextBadge[size];
        }
    }
}
