/*
 * One reason item, parsed by Gson from a JSON object with "code", "index" and "text";
 * PriceEditReasonToModelMapper turns it into a PriceEditReasonModel. Equality and hashing cover
 * all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PriceEditReasonEntityItem {
    @SerializedName("code")
    private String code;
    /**
     * If the "index" key is absent, the field keeps the int default of 0.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("text")
    private String text;

    public final String getCode() {
        return code;
    }

    public final int getIndex() {
        return index;
    }

    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PriceEditReasonEntityItem) {
                PriceEditReasonEntityItem item = (PriceEditReasonEntityItem) other;
                // Compares the same fields that hashCode combines, so equal items always hash
                // alike.
                if (Intrinsics.areEqual(this.code, item.code) && this.index == item.index && Intrinsics.areEqual(this.text, item.text)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        String codeValue = this.code;
        // The 31-multiplier scheme combines code, index and text in that order, and a null string
        // contributes 0.
        int result = codeValue != null ? codeValue.hashCode() : 0;
        // Worked example: with a null code and a null text, the hash is Integer.hashCode(index) *
        // 31.
        result = (result * 31 + Integer.hashCode(this.index)) * 31;
        String textValue = this.text;
        return result + (textValue != null ? textValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PriceEditReasonEntityItem(code=" + this.code + ", index=" + this.index + ", text=" + this.text + ")";
    }
}
