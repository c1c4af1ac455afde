/*
 * Holds one cash tier read from JSON, with keys id, text and value mapped by Gson, and gives it
 * value semantics over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CashTier {
    @SerializedName("id")
    private int id;
    @SerializedName("text")
    private String text;
    @SerializedName("value")
    private int value;

    public final int getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise id, value and text must all match, and
        // two null texts count as equal.
        if (this != obj) {
            if (obj instanceof CashTier) {
                CashTier cashTier = (CashTier) obj;
                if (this.id == cashTier.id && this.value == cashTier.value && Intrinsics.areEqual(this.text, cashTier.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Combines the fields as ((id*31)+value)*31 plus the text hash, with null text counting as
        // 0; e.g. id 2, value 5 and null text give (62+5)*31 = 2077.
        int i = (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.value)) * 31;
        String str = this.text;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        return i + hashCode;
    }

    @Override
    public String toString() {
        return "CashTier(id=" + this.id + ", value=" + this.value + ", text=" + this.text + ")";
    }
}
