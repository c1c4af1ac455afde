/*
 * Immutable value holder for one payment choice: two int fields, a balance and a PaymentType,
 * compared by value.
 */
package dark;

import com.talrirel.voucher.voucherlist.voucherCode.paymentOptions.PaymentType;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOption {

    private final int name;
    private final int image;
    private final double balance;
    private final PaymentType paymentType;

    public final int getName() {
        return this.name;
    }

    public final int getImage() {
        return this.image;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    public PaymentOption(int name, int image, double balance, PaymentType paymentType) {
        this.name = name;
        this.image = image;
        this.balance = balance;
        this.paymentType = paymentType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentOption)) {
            return false;
        } else {
            PaymentOption that = (PaymentOption)other;
            // Balances compare with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ;
            // this matches the bit-based hash below.
            return this.name == that.name && this.image == that.image && Double.compare(this.balance, that.balance) == 0 && Intrinsics.areEqual(this.paymentType, that.paymentType);
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31; for name 1 and image 2, partial is 1 * 31 + 2 =
        // 33.
        int partial = this.name * 31 + this.image;
        long balanceBits = Double.doubleToLongBits(this.balance);
        // The double's 64 bits are reduced to an int by xoring their high and low halves, as
        // Double.hashCode does.
        int result = (partial * 31 + (int)(balanceBits ^ balanceBits >>> 32)) * 31;
        PaymentType type = this.paymentType;
        // A null paymentType contributes 0, which agrees with areEqual treating two nulls as
        // equal.
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentOption(name=" + this.name + ", image=" + this.image + ", balance=" + this.balance + ", paymentType=" + this.paymentType + ")";
    }
}
