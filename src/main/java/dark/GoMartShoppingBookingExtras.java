/*
 * Holds shopping-booking extras that Gson reads from JSON by the SerializedName keys. These cover
 * the merchant order number, edit and cancel flags, OTP counts and timing, and the original cart.
 * The class exposes only getters. equals compares all eight fields, with null-safe checks for the
 * order number and cart. hashCode folds the same eight fields into one value, in declaration order
 * of the getters, using a multiplier of 31.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class GoMartShoppingBookingExtras {
    /**
     * Fields are set from these JSON keys. Keys missing from the JSON leave the Java defaults
     * false, 0 or null.
     */
    @SerializedName("allow_price_edits")
    private boolean allowPriceEdits;
    @SerializedName("cancellable")
    private boolean cancellable;
    @SerializedName("edit_flow_enabled")
    private boolean editFlowEnabled;
    @SerializedName("merchant_order_no")
    private String merchantOrderNo;
    @SerializedName("original_cart")
    private List<ShoppingItem> originalCart;
    @SerializedName("otp_attempts")
    private int otpAttempts;
    @SerializedName("otp_time_in_seconds")
    private int otpTimeInSeconds;
    @SerializedName("otp_total")
    private int otpTotal;

    public final String getMerchantOrderNo() {
        return this.merchantOrderNo;
    }

    public final boolean getAllowPriceEdits() {
        return this.allowPriceEdits;
    }

    public final int getOtpTimeInSeconds() {
        return this.otpTimeInSeconds;
    }

    public final int getOtpAttempts() {
        return this.otpAttempts;
    }

    public final int getOtpTotal() {
        return this.otpTotal;
    }

    public final List<ShoppingItem> getOriginalCart() {
        return this.originalCart;
    }

    public final boolean getCancellable() {
        return this.cancellable;
    }

    public final boolean getEditFlowEnabled() {
        return this.editFlowEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GoMartShoppingBookingExtras) {
                GoMartShoppingBookingExtras goMartShoppingBookingExtras = (GoMartShoppingBookingExtras) obj;
                // Every field must match, with null-safe checks for merchantOrderNo and
                // originalCart. The first mismatch falls through to false.
                if (Intrinsics.areEqual(this.merchantOrderNo, goMartShoppingBookingExtras.merchantOrderNo)) {
                    if (this.allowPriceEdits == goMartShoppingBookingExtras.allowPriceEdits) {
                        if (this.otpTimeInSeconds == goMartShoppingBookingExtras.otpTimeInSeconds) {
                            if (this.otpAttempts == goMartShoppingBookingExtras.otpAttempts) {
                                if ((this.otpTotal == goMartShoppingBookingExtras.otpTotal) && Intrinsics.areEqual(this.originalCart, goMartShoppingBookingExtras.originalCart)) {
                                    if (this.cancellable == goMartShoppingBookingExtras.cancellable) {
                                        if (this.editFlowEnabled == goMartShoppingBookingExtras.editFlowEnabled) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String orderNo = this.merchantOrderNo;
        int i = 0;
        // A null order number or cart contributes 0, so an instance with every field at its
        // default hashes to 0.
        int hashCode = (orderNo != null ? orderNo.hashCode() : 0) * 31;
        boolean allowEdits = this.allowPriceEdits;
        // editFlow starts true and becomes false only when the flag is false. So, like the other
        // booleans, it adds 1 exactly when editFlowEnabled is true.
        boolean editFlow = true;
        if (allowEdits) {
            allowEdits = true;
        }
        // Integer.hashCode(int) is the value itself, so the OTP numbers enter the sum unchanged.
        int i2 = (((((((hashCode + (allowEdits ? 1 : 0)) * 31) + Integer.hashCode(this.otpTimeInSeconds)) * 31) + Integer.hashCode(this.otpAttempts)) * 31) + Integer.hashCode(this.otpTotal)) * 31;
        List<ShoppingItem> cart = this.originalCart;
        if (cart != null) {
            i = cart.hashCode();
        }
        int i3 = (i2 + i) * 31;
        boolean cancel = this.cancellable;
        if (cancel) {
            cancel = true;
        }
        int i4 = (i3 + (cancel ? 1 : 0)) * 31;
        boolean editFlowFlag = this.editFlowEnabled;
        if (!editFlowFlag) {
            editFlow = editFlowFlag;
        }
        return i4 + (editFlow ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GoMartShoppingBookingExtras(merchantOrderNo=" + this.merchantOrderNo + ", allowPriceEdits=" + this.allowPriceEdits + ", otpTimeInSeconds=" + this.otpTimeInSeconds + ", otpAttempts=" + this.otpAttempts + ", otpTotal=" + this.otpTotal + ", originalCart=" + this.originalCart + ", cancellable=" + this.cancellable + ", editFlowEnabled=" + this.editFlowEnabled + ")";
    }
}
