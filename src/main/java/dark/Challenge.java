/*
 * Immutable value describing one login challenge field, with Gson names mapping JSON keys such as
 * display_name and place_holder_text onto its fields and Parcelable support for passing it between
 * Android components. equals, hashCode and toString cover all seven fields, and the parcel writer
 * and ChallengeCreator agree on one field order.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class Challenge implements Parcelable {

    /**
     * Creator Android uses to rebuild instances from a parcel written by writeToParcel.
     */
    public static final Creator CREATOR = new ChallengeCreator();

    @SerializedName(value = "name")
    private final String name;

    @SerializedName(value = "display_name")
    private final String displayName;

    @SerializedName(value = "title")
    private final String title;

    @SerializedName(value = "place_holder_text")
    private final String placeHolderText;

    @SerializedName(value = "input_type")
    private final String inputType;

    @SerializedName(value = "length")
    private final int length;

    @SerializedName(value = "regex")
    private final String regex;

    public Challenge(String name, String displayName, String title, String placeHolderText, String inputType, int length, String regex) {
        this.name = name;
        this.displayName = displayName;
        this.title = title;
        this.placeHolderText = placeHolderText;
        this.inputType = inputType;
        this.length = length;
        this.regex = regex;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPlaceHolderText() {
        return this.placeHolderText;
    }

    public final String getInputType() {
        return this.inputType;
    }

    public final int getLength() {
        return this.length;
    }

    public final String getRegex() {
        return this.regex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise obj must be a Challenge whose six
        // strings are equal through Intrinsics.areEqual, nulls included, and whose length matches.
        if (this != obj) {
            if (obj instanceof Challenge) {
                Challenge other = (Challenge) obj;
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.placeHolderText, other.placeHolderText) && Intrinsics.areEqual(this.inputType, other.inputType) && this.length == other.length && Intrinsics.areEqual(this.regex, other.regex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string adds its hashCode, or 0 when null, with the running result multiplied by 31
        // before each next field; for all-null strings and length 5 the result stays 0 until
        // 0*31+5 = 5, then 5*31 = 155, and the null regex leaves 155.
        String name = this.name;
        int result = 0;
        if (name != null) {
            result = name.hashCode();
        }
        result *= 31;
        String displayName = this.displayName;
        if (displayName != null) {
            result += displayName.hashCode();
        }
        result *= 31;
        String title = this.title;
        if (title != null) {
            result += title.hashCode();
        }
        result *= 31;
        String placeHolderText = this.placeHolderText;
        if (placeHolderText != null) {
            result += placeHolderText.hashCode();
        }
        result *= 31;
        String inputType = this.inputType;
        if (inputType != null) {
            result += inputType.hashCode();
        }
        result = result * 31 + Integer.hashCode(this.length);
        result *= 31;
        String regex = this.regex;
        if (regex != null) {
            result += regex.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return "Challenge(name=" + this.name + ", displayName=" + this.displayName + ", title=" + this.title + ", placeHolderText=" + this.placeHolderText + ", inputType=" + this.inputType + ", length=" + this.length + ", regex=" + this.regex + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the six strings and the length in declaration order, with length as an int
        // between inputType and regex; ChallengeCreator reads in exactly this order, so both must
        // change together.
        parcel.writeString(this.name);
        parcel.writeString(this.displayName);
        parcel.writeString(this.title);
        parcel.writeString(this.placeHolderText);
        parcel.writeString(this.inputType);
        parcel.writeInt(this.length);
        parcel.writeString(this.regex);
    }

    public static final class ChallengeCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads name, displayName, title, placeHolderText, inputType, length and regex in the
            // order writeToParcel wrote them; reordering either side would shift values into the
            // wrong fields.
            return new Challenge(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array creation
            // expects.
            return new Challenge[size];
        }
    }
}
