/*
 * Pairs a payment section with a mutable flag that the details row and its toggle read and flip.
 * Equality and hashing cover both fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

final class BookingFeesItem {
    private final PaymentSection paymentSection;
    private boolean shouldShowDetails;

    @Override
    public String toString() {
        return "PaymentInfo(paymentSection=" + this.paymentSection + ", shouldShowDetails=" + this.shouldShowDetails + ")";
    }

    @Override
    public int hashCode() {
        PaymentSection paymentSection2 = this.paymentSection;
        // The hash is the section hash times 31, plus 1 when the flag is set. A section hash of 10
        // gives 311 with the flag set and 310 without, so flipping the flag changes the hash.
        int hashCode = (paymentSection2 != null ? paymentSection2.hashCode() : 0) * 31;
        boolean z = this.shouldShowDetails;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingFeesItem) {
                BookingFeesItem bookingFeesItem = (BookingFeesItem) obj;
                // Intrinsics.areEqual makes a null section equal only to another null section.
                if (Intrinsics.areEqual(this.paymentSection, bookingFeesItem.paymentSection) && this.shouldShowDetails == bookingFeesItem.shouldShowDetails) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public BookingFeesItem(PaymentSection paymentSection2, boolean z) {
        this.paymentSection = paymentSection2;
        this.shouldShowDetails = z;
    }

    public final PaymentSection getPaymentSection() {
        return this.paymentSection;
    }

    public final boolean isShowingDetails() {
        return this.shouldShowDetails;
    }

    public final void setShowingDetails(boolean z) {
        this.shouldShowDetails = z;
    }
}
