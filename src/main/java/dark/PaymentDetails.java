/*
 * Holds a payment breakdown made of an info message, a list of PaymentSection blocks and
 * plain-text disclaimers. It cannot change once built. Equality and hashing cover all three
 * values, so two instances with the same content compare equal and hash alike.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetails {
    @SerializedName("info_message")
    private final String infoMessage;
    @SerializedName("sections")
    private final List<PaymentSection> sections;
    /**
     * With no SerializedName, Gson maps this field from a JSON key spelled exactly disclaimers.
     */
    private final List<String> disclaimers;

    public PaymentDetails(String infoMessage, List<PaymentSection> sections, List<String> disclaimers) {
        super();
        this.infoMessage = infoMessage;
        this.sections = sections;
        this.disclaimers = disclaimers;
    }

    public final String getInfoMessage() {
        return this.infoMessage;
    }

    public final List<PaymentSection> getSections() {
        return this.sections;
    }

    public final List<String> getDisclaimers() {
        return this.disclaimers;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentDetails) {
                PaymentDetails details = (PaymentDetails) other;
                // List equality is ordered and element by element, so the same sections in another
                // order do not match.
                if (Intrinsics.areEqual(this.infoMessage, details.infoMessage) && Intrinsics.areEqual(this.sections, details.sections) && Intrinsics.areEqual(this.disclaimers, details.disclaimers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String infoMessage = this.infoMessage;
        int result = (infoMessage != null ? infoMessage.hashCode() : 0) * 31;
        List sections = this.sections;
        result = (result + (sections != null ? sections.hashCode() : 0)) * 31;
        List disclaimers = this.disclaimers;
        // Folds infoMessage, sections and disclaimers with multiplier 31, with each null counting
        // as 0.
        return result + (disclaimers != null ? disclaimers.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels infoMessage as paymentDisclaimer and sections as paymentSections, which matters
        // when searching logs for these values.
        return "PaymentDetails(paymentDisclaimer=" + this.infoMessage + ", paymentSections=" + this.sections + ", disclaimers=" + this.disclaimers + ")";
    }
}
