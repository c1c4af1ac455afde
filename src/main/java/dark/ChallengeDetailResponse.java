/*
 * Holds one challenge question as read from JSON: name, placeholder, title, input type as a raw
 * string, expected length and regex. The fields are not final and no constructor or setter assigns
 * them, so within this class they get values only through reflective deserialization. equals,
 * hashCode and toString cover all six fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO for individual challenge question details,
 * only serves the purpose of serialization and deserialization.
 */
public final class ChallengeDetailResponse {

    @SerializedName("name")
    private String name;

    @SerializedName("place_holder_text")
    private String placeHolderText;

    @SerializedName("title")
    private String titleText;

    /**
     * Kept as a String here, whereas ChallengeQuestionDetailEntity maps the same key to
     * MfaInputType.
     */
    @SerializedName("input_type")
    private String inputType;

    /**
     * Primitive, so it cannot be null; it stays 0 unless a value is read in.
     */
    @SerializedName("length")
    private long length;

    @SerializedName("regex")
    private String regex;

    public final String getName() {
        return this.name;
    }

    public final String getPlaceHolderText() {
        return this.placeHolderText;
    }

    public final String getTitleText() {
        return this.titleText;
    }

    public final String getInputType() {
        return this.inputType;
    }

    public final long getLength() {
        return this.length;
    }

    public final String getRegex() {
        return this.regex;
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChallengeDetailResponse) {
                ChallengeDetailResponse that = (ChallengeDetailResponse)other;
                // length is compared by value; every other field goes through null-tolerant
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.placeHolderText, that.placeHolderText) && Intrinsics.areEqual(this.titleText, that.titleText) && Intrinsics.areEqual(this.inputType, that.inputType) && this.length == that.length && Intrinsics.areEqual(this.regex, that.regex)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    /**
     * Folds the fields in declaration order as h = 31 * h + part, with nulls counted as 0 and
     * length passed through LongHasher.hashLong; with every string null it reduces to 31 *
     * LongHasher.hashLong(length).
     */
    public int hashCode() {
        String text = this.name;
        int nameHash = (text != null ? text.hashCode() : 0) * 31;
        text = this.placeHolderText;
        int result = (nameHash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.titleText;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.inputType;
        return ((result + (text != null ? text.hashCode() : 0)) * 31 + LongHasher.hashLong(this.length)) * 31 + (this.regex != null ? this.regex.hashCode() : 0);
    }


    public String toString() {
        return "ChallengeDetailResponse(name=" + this.name + ", placeHolderText=" + this.placeHolderText + ", titleText=" + this.titleText + ", inputType=" + this.inputType + ", length=" + this.length + ", regex=" + this.regex + ")";
    }
}
