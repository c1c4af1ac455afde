/*
 * Holds an optional positive and negative JsonForm pair read from JSON. It is compared and hashed
 * by both forms, null-safely, so two instances with equal forms, or with the same forms missing,
 * are equal.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read with Gson from the keys "positive" and "negative". There are no setters, so a form missing
 * from the input stays null. Java serialization also needs JsonForm to be Serializable.
 */
public final class FeedbackForms implements Serializable {
    @SerializedName("positive")
    private JsonForm positiveFeedbackForm;
    @SerializedName("negative")
    private JsonForm negativeFeedbackForm;

    public final JsonForm getPositiveFeedbackForm() {
        return this.positiveFeedbackForm;
    }

    public final JsonForm getNegativeFeedbackForm() {
        return this.negativeFeedbackForm;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     * The test also needs the other object to be a FeedbackForms.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedbackForms) {
                FeedbackForms forms = (FeedbackForms)other;
                if (Intrinsics.areEqual(this.positiveFeedbackForm, forms.positiveFeedbackForm) && Intrinsics.areEqual(this.negativeFeedbackForm, forms.negativeFeedbackForm)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A missing form counts as 0. For example, positive hash 5 with negative null gives 5 * 31 + 0
     * = 155, and both null gives 0.
     */
    public int hashCode() {
        JsonForm form = this.positiveFeedbackForm;
        int result = (form != null ? form.hashCode() : 0) * 31;
        form = this.negativeFeedbackForm;
        return result + (form != null ? form.hashCode() : 0);
    }

    /**
     * A null form prints as "null".
     */
    public String toString() {
        return "FeedbackForms(positiveFeedbackForm=" + this.positiveFeedbackForm + ", negativeFeedbackForm=" + this.negativeFeedbackForm + ")";
    }
}
