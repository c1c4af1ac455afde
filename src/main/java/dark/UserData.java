/*
 * Immutable value that holds a user's balance, name, country code, phone number and selling
 * permission, with equality and hashing over all five fields.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class UserData {
    private final double balance;
    private final String userName;
    private final String countryCode;
    private final String phoneNumber;
    private final boolean canSell;

    public UserData(double balance, String userName, String countryCode, String phoneNumber, boolean canSell) {
        this.balance = balance;
        this.userName = userName;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.canSell = canSell;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getCanSell() {
        return this.canSell;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserData) {
                UserData that = (UserData) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. This keeps equals consistent with the bit-based hash.
                if (Double.compare(this.balance, that.balance) == 0 && Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.countryCode, that.countryCode) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && this.canSell == that.canSell) {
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
        long balanceBits = Double.doubleToLongBits(this.balance);
        // Folds the 64 bits of the balance into an int by xoring the high half into the low half.
        // For example, 1.0 has bits 0x3FF0000000000000 and so hashes to 0x3FF00000, which is
        // 1072693248.
        int balanceHash = (int) (balanceBits ^ balanceBits >>> 32);
        int result = balanceHash * 31 + (this.userName != null ? this.userName.hashCode() : 0);
        result = result * 31 + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        result = result * 31 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0);
        result = result * 31;
        // canSell contributes 1 when true and 0 when false, added after the final multiply by 31.
        int canSellHash = this.canSell ? 1 : 0;

        return result + canSellHash;
    }

    @Override
    public String toString() {
        // The balance is printed under the label walletBalance.
        return "UserData(walletBalance=" + this.balance + ", userName=" + this.userName + ", countryCode=" + this.countryCode + ", phoneNumber=" + this.phoneNumber + ", canSell=" + this.canSell + ")";
    }
}
