/*
 * Gson model for one food cancellation reason, filled from the "code", "legacy_id" and "text" JSON
 * fields. Only the legacy id and text are exposed. Equality covers all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FoodCancellationReasonEntity {
    @SerializedName("code")
    private String code;
    @SerializedName("legacy_id")
    private int legacyId;
    @SerializedName("text")
    private String text;

    public final int getLegacyId() {
        return this.legacyId;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Two entities are equal when code and text match, using null-aware comparison, and the legacy
     * ids are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FoodCancellationReasonEntity) {
                FoodCancellationReasonEntity foodCancellationReasonEntity = (FoodCancellationReasonEntity) other;
                if (Intrinsics.areEqual(this.code, foodCancellationReasonEntity.code)) {
                    if ((this.legacyId == foodCancellationReasonEntity.legacyId) && Intrinsics.areEqual(this.text, foodCancellationReasonEntity.text)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is (hash(code) * 31 + legacyId) * 31 + hash(text), with null strings counting as 0.
     * For example, null code, legacy id 2 and null text give (0 * 31 + 2) * 31 + 0 = 62.
     */
    public int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.legacyId)) * 31;
        String str2 = this.text;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    /**
     * The output labels the code as "id" and the text as "reason".
     */
    public String toString() {
        return "FoodCancellationReasonEntity(id=" + this.code + ", legacyId=" + this.legacyId + ", reason=" + this.text + ")";
    }
}
