/*
 * Immutable badge description that Gson fills from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and BadgeCreator.createFromParcel write and read the seven values
 * in one fixed order, so the two must change together. Equality and hashing cover all seven
 * fields, and each string is compared null-safely.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class Badge implements Parcelable {
    @SerializedName("id")
    private final String id;
    @SerializedName("type")
    private final int type;
    @SerializedName("url")
    private final String url;
    @SerializedName("backgroundColor")
    private final String backgroundColor;
    @SerializedName("text")
    private final String text;
    @SerializedName("textColor")
    private final String textColor;
    /**
     * The JSON key is description, not contentDescription.
     */
    @SerializedName("description")
    private final String contentDescription;
    /**
     * Android looks up this creator through the static field name CREATOR when it rebuilds a Badge
     * from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new BadgeCreator();

    public final String getId() {
        return this.id;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public String toString() {
        // The printed label is BadgeEntity rather than the class name.
        return "BadgeEntity(id=" + this.id + ", type=" + this.type + ", url=" + this.url + ", backgroundColor=" + this.backgroundColor + ", text=" + this.text + ", textColor=" + this.textColor + ", contentDescription=" + this.contentDescription + ")";
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Builds the usual multiply-by-31 polynomial in regrouped form: id*31+type, then times 31
        // plus url, backgroundColor, text, textColor and contentDescription in turn. Each null
        // string contributes 0.
        int result = ((value != null ? value.hashCode() : 0) * 31 + Integer.hashCode(this.type)) * 31;
        value = this.url;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.backgroundColor;
        result = result + (value != null ? value.hashCode() : 0);
        value = this.text;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.textColor;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.contentDescription;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof Badge) {
                Badge other = (Badge)o;
                if(Intrinsics.areEqual(this.id, other.id) && this.type == other.type && Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.backgroundColor, other.backgroundColor) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.textColor, other.textColor) && Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is id, type, url, backgroundColor, text, textColor, contentDescription.
        // createFromParcel reads in exactly this order, so adding or moving a field needs the same
        // change there.
        parcel.writeString(this.id);
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.text);
        parcel.writeString(this.textColor);
        parcel.writeString(this.contentDescription);
    }

    public Badge(String id, int type, String url, String backgroundColor, String text, String textColor, String contentDescription) {
        super();
        this.id = id;
        this.type = type;
        this.url = url;
        this.backgroundColor = backgroundColor;
        this.text = text;
        this.textColor = textColor;
        this.contentDescription = contentDescription;
    }

    public static final class BadgeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the readString and readInt
            // calls consume the parcel in the same sequence writeToParcel produced.
            return new Badge(in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives Parcel a typed array of the requested size with every slot null.
            return new Badge[size];
        }
    }
}
