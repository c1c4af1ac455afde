/*
 * Immutable value holding a short summary of one order: a multi-booking flag, a sequence number,
 * the customer name, the order number and a country code. equals, hashCode and toString cover all
 * five fields, so instances with equal fields behave as the same key in hash-based collections.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class ShortOrderInfo {
    private final CountryCode countryCode;
    private final boolean isMultiBooking;
    private final int sequenceNumber;
    private final String customerName;
    private final String orderNumber;

    public ShortOrderInfo(boolean z, int i, String str, String str2, CountryCode countryCode2) {
        // Parameter order is flag, sequence, name, order number, country; ShortOrderInfoFactory
        // passes its differently ordered inputs in this order.
        this.isMultiBooking = z;
        this.sequenceNumber = i;
        this.customerName = str;
        this.orderNumber = str2;
        this.countryCode = countryCode2;
    }

    public final boolean isMultiBookingPresent() {
        return this.isMultiBooking;
    }

    public final int getSequenceNumber() {
        return this.sequenceNumber;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final CountryCode getCountryCode() {
        return this.countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShortOrderInfo) {
                ShortOrderInfo shortOrderInfo = (ShortOrderInfo) obj;
                // Any single differing field gives false; the two strings and the country code are
                // compared null-safely.
                if (this.isMultiBooking != shortOrderInfo.isMultiBooking || this.sequenceNumber != shortOrderInfo.sequenceNumber || !Intrinsics.areEqual(this.customerName, shortOrderInfo.customerName) || !Intrinsics.areEqual(this.orderNumber, shortOrderInfo.orderNumber) || !Intrinsics.areEqual(this.countryCode, shortOrderInfo.countryCode)) {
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
        boolean z = this.isMultiBooking;
        if (z) {
            z = true;
        }
        // The flag counts as 1 or 0. With the flag true, sequence 2 and every other field null,
        // the result is ((1 * 31 + 2) * 31) * 31 * 31 = 983103.
        int i = z ? 1 : 0;
        // Each step multiplies by 31 in int arithmetic, so large values wrap around without error.
        int i3 = ((i * 31) + Integer.hashCode(this.sequenceNumber)) * 31;
        String str = this.customerName;
        int i4 = 0;
        int hashCode = (i3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.orderNumber;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        CountryCode countryCode2 = this.countryCode;
        if (countryCode2 != null) {
            i4 = countryCode2.hashCode();
        }
        return hashCode2 + i4;
    }

    @Override
    public String toString() {
        // The flag is printed under the label isMultiBookingPresent, matching its getter rather
        // than its field name.
        return "ShortOrderInfo(isMultiBookingPresent=" + this.isMultiBooking + ", sequenceNumber=" + this.sequenceNumber + ", customerName=" + this.customerName + ", orderNumber=" + this.orderNumber + ", countryCode=" + this.countryCode + ")";
    }
}
