/*
 * Immutable option holding an id and a display text, compared, hashed and printed field by field.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectorOption {
    private final String optionId;
    private final String displayText;

    public SingleSelectorOption(String str, String str2) {
        this.optionId = str;
        this.displayText = str2;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    public final String getDisplayText() {
        return this.displayText;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SingleSelectorOption) {
                SingleSelectorOption singleSelectorOption = (SingleSelectorOption) obj;
                // Both fields must match, and null matches only null.
                if (Intrinsics.areEqual(this.optionId, singleSelectorOption.optionId) && Intrinsics.areEqual(this.displayText, singleSelectorOption.displayText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.optionId;
        int i = 0;
        // The hash is h(optionId) * 31 + h(displayText), with nulls counting as 0; optionId "a"
        // (97) with a null text gives 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.displayText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "SingleSelectorOption(optionId=" + this.optionId + ", displayText=" + this.displayText + ")";
    }
}
