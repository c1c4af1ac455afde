/*
 * Serializable record of a payment's numeric type and its fare, subtotal, voucher discount, total
 * and amount paid, with the amounts kept as strings. Only type and trip fare have getters. A
 * marker constructor applies null defaults selected by a bit mask, and equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package dark;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Payment implements Serializable {
    private final String amountPaid;
    private final String subTotal;
    private final String totalPrice;
    private final String tripFare;
    private final Integer type;
    private final String voucherDiscount;

    /**
     * Mask 63 is binary 111111, which sets all six default bits, so every field ends up null.
     */
    public Payment() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * The parameter order here, with type first, is the field order used by equals, hashCode and
     * toString.
     */
    public Payment(Integer type, String tripFare, String subTotal, String voucherDiscount, String totalPrice, String amountPaid) {
        this.type = type;
        this.tripFare = tripFare;
        this.subTotal = subTotal;
        this.voucherDiscount = voucherDiscount;
        this.totalPrice = totalPrice;
        this.amountPaid = amountPaid;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getTripFare() {
        return this.tripFare;
    }

    /**
     * Bit k of i, counting from 0, replaces the k-th argument with null. For example, mask 6 (2 |
     * 4) nulls tripFare and subTotal and keeps type and the other three values as passed. Bits
     * above 32 have no effect.
     */
    public Payment(Integer num, String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5);
    }

    /**
     * Compares the six fields pairwise in constructor order; two nulls count as equal, and null or
     * any other type returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Payment) {
                Payment payment = (Payment) obj;
                if (Intrinsics.areEqual(this.type, payment.type) && Intrinsics.areEqual(this.tripFare, payment.tripFare) && Intrinsics.areEqual(this.subTotal, payment.subTotal) && Intrinsics.areEqual(this.voucherDiscount, payment.voucherDiscount) && Intrinsics.areEqual(this.totalPrice, payment.totalPrice) && Intrinsics.areEqual(this.amountPaid, payment.amountPaid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * A null field contributes 0. For example, if only amountPaid is set to "a", every multiply
     * sees 0 and the result is just "a".hashCode(), which is 97.
     */
    public int hashCode() {
        int i = 0;
        Integer num = this.type;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.tripFare;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.subTotal;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.voucherDiscount;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.totalPrice;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.amountPaid;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        return "Payment(type=" + this.type + ", tripFare=" + this.tripFare + ", subTotal=" + this.subTotal + ", voucherDiscount=" + this.voucherDiscount + ", totalPrice=" + this.totalPrice + ", amountPaid=" + this.amountPaid + ")";
    }
}
