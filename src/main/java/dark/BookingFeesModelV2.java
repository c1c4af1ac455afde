/*
 * Immutable value holder for the second booking fee shape: a PaymentDetails object, a timestamp,
 * an order number and an outstanding balance string. Only paymentDetails and the balance have
 * getters, but all four fields take part in equals, hashCode and toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class BookingFeesModelV2 extends BookingFeesModel {
    private final PaymentDetails paymentDetails;
    private final String outstandingBalanceAmount;
    private final String orderNumber;
    private final String timeStamp;

    public final PaymentDetails getPaymentDetails() {
        return this.paymentDetails;
    }

    public final String getOutstandingBalanceAmount() {
        return this.outstandingBalanceAmount;
    }

    /**
     * Argument order is timestamp, order number, payment details, balance. The three strings share
     * a type, so swapping them still compiles.
     */
    public BookingFeesModelV2(String str, String str2, PaymentDetails paymentDetails, String str3) {
        super(null);
        this.timeStamp = str;
        this.orderNumber = str2;
        this.paymentDetails = paymentDetails;
        this.outstandingBalanceAmount = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingFeesModelV2) {
                BookingFeesModelV2 bookingFeesModelV2 = (BookingFeesModelV2) obj;
                // Compares field by field with Intrinsics.areEqual, which accepts nulls and
                // otherwise calls equals, so equality of paymentDetails depends on
                // PaymentDetails.equals.
                if (!Intrinsics.areEqual(this.timeStamp, bookingFeesModelV2.timeStamp) || !Intrinsics.areEqual(this.orderNumber, bookingFeesModelV2.orderNumber) || !Intrinsics.areEqual(this.paymentDetails, bookingFeesModelV2.paymentDetails) || !Intrinsics.areEqual(this.outstandingBalanceAmount, bookingFeesModelV2.outstandingBalanceAmount)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.timeStamp;
        int i = 0;
        // Each null field contributes 0 before the running total is multiplied by 31, so instances
        // with the same null fields hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.orderNumber;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        PaymentDetails paymentDetails = this.paymentDetails;
        hashCode = (hashCode + (paymentDetails != null ? paymentDetails.hashCode() : 0)) * 31;
        str = this.outstandingBalanceAmount;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "BookingFeesModelV2(timeStamp=" + this.timeStamp + ", orderNumber=" + this.orderNumber + ", paymentDetails=" + this.paymentDetails + ", outstandingBalanceAmount=" + this.outstandingBalanceAmount + ")";
    }
}
