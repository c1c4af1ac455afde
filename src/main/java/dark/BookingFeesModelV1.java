/*
 * Immutable value holder for the first booking fee shape: deposit, collection and balance figures
 * plus integer label, icon and payment-type codes. Equality, hashing and text form cover all eight
 * fields, so two instances built from the same arguments compare equal.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class BookingFeesModelV1 extends BookingFeesModel {
    private final double collectionAmount;
    private final double depositAmount;
    private final int depositLabel;
    private final String outstandingBalanceAmount;
    private final int paymentIcon;
    private final int paymentType;
    /**
     * points and orderNumber have no getters; only equals, hashCode and toString read them.
     */
    private final int points;
    private final String orderNumber;

    public final int getDepositLabel() {
        return this.depositLabel;
    }

    public final double getDepositAmount() {
        return this.depositAmount;
    }

    public final int getPaymentType() {
        return this.paymentType;
    }

    public final int getPaymentIcon() {
        return this.paymentIcon;
    }

    public final double getCollectionAmount() {
        return this.collectionAmount;
    }

    public final String getOutstandingBalanceAmount() {
        return this.outstandingBalanceAmount;
    }

    /**
     * Argument order is label, deposit amount, points, payment type, icon, collection amount,
     * order number, outstanding balance. i and i2 to i4 are all int, so swapped int arguments
     * still compile.
     */
    public BookingFeesModelV1(int i, double d, int i2, int i3, int i4, double d2, String str, String str2) {
        super(null);
        this.depositLabel = i;
        this.depositAmount = d;
        this.points = i2;
        this.paymentType = i3;
        this.paymentIcon = i4;
        this.collectionAmount = d2;
        this.orderNumber = str;
        this.outstandingBalanceAmount = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BookingFeesModelV1) {
                BookingFeesModelV1 bookingFeesModelV1 = (BookingFeesModelV1) obj;
                // Doubles are compared with Double.compare, so two NaN amounts count as equal
                // while 0.0 and -0.0 do not. Strings go through Intrinsics.areEqual, which treats
                // two nulls as equal.
                if (this.depositLabel != bookingFeesModelV1.depositLabel || Double.compare(this.depositAmount, bookingFeesModelV1.depositAmount) != 0 || this.points != bookingFeesModelV1.points || this.paymentType != bookingFeesModelV1.paymentType || this.paymentIcon != bookingFeesModelV1.paymentIcon || Double.compare(this.collectionAmount, bookingFeesModelV1.collectionAmount) != 0 || !Intrinsics.areEqual(this.orderNumber, bookingFeesModelV1.orderNumber) || !Intrinsics.areEqual(this.outstandingBalanceAmount, bookingFeesModelV1.outstandingBalanceAmount)) {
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
        // Folds the fields in constructor order with a multiplier of 31. Any change to equals
        // needs a matching change here.
        int hashCode = ((((((((((Integer.hashCode(this.depositLabel) * 31) + DoubleHasher.hashDouble(this.depositAmount)) * 31) + Integer.hashCode(this.points)) * 31) + Integer.hashCode(this.paymentType)) * 31) + Integer.hashCode(this.paymentIcon)) * 31) + DoubleHasher.hashDouble(this.collectionAmount)) * 31;
        String str = this.orderNumber;
        int i = 0;
        // A null order number or balance adds 0, matching the null-tolerant equals.
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.outstandingBalanceAmount;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "BookingFeesModelV1(depositLabel=" + this.depositLabel + ", depositAmount=" + this.depositAmount + ", points=" + this.points + ", paymentType=" + this.paymentType + ", paymentIcon=" + this.paymentIcon + ", collectionAmount=" + this.collectionAmount + ", orderNumber=" + this.orderNumber + ", outstandingBalanceAmount=" + this.outstandingBalanceAmount + ")";
    }
}
