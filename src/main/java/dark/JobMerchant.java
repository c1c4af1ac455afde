/*
 * Holds a merchant's address, area name, name, phone number and time description as an immutable
 * value that is written inside a Job parcel. writeToParcel writes the five strings in field order,
 * and MerchantCreator reads them back in the same order. Every field may be null: Parcel strings
 * carry null, and equals and hashCode check for it.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class JobMerchant implements Parcelable {
    private final String address;
    private final String areaName;
    private final String name;
    private final String phoneNumber;
    private final String timeDescription;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the order of the constructor arguments in MerchantCreator.
        dest.writeString(address);
        dest.writeString(areaName);
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeString(timeDescription);
    }


    public static final Creator<JobMerchant> CREATOR = new MerchantCreator();


    public static final class MerchantCreator implements Creator<JobMerchant> {

        @Override
        public final JobMerchant createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills address, the
            // second areaName, and so on.
            return new JobMerchant(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public final JobMerchant[] newArray(int size) {
            return new JobMerchant[size];
        }
    }


    public JobMerchant(String address, String areaName, String name, String phoneNumber, String timeDescription) {
        this.address = address;
        this.areaName = areaName;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.timeDescription = timeDescription;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAreaName() {
        return this.areaName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTimeDescription() {
        return this.timeDescription;
    }

    /**
     * The same instance falls through to true. Any other JobMerchant must match on all five fields
     * under null-safe comparison.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JobMerchant)) {
                return false;
            }
            JobMerchant merchant = (JobMerchant) obj;
            if (!(Intrinsics.areEqual(this.address, merchant.address) && Intrinsics.areEqual(this.areaName, merchant.areaName) && Intrinsics.areEqual(this.name, merchant.name) && Intrinsics.areEqual(this.phoneNumber, merchant.phoneNumber) && Intrinsics.areEqual(this.timeDescription, merchant.timeDescription))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the same 31-multiplier scheme as Job, with 0 for each null field. For example,
     * address "a" with every other field null gives 97 × 31⁴ = 89581537.
     */
    public int hashCode() {
        String address = this.address;
        int timeDescriptionHash = 0;
        int result = (address != null ? address.hashCode() : 0) * 31;
        String areaName = this.areaName;
        result = (result + (areaName != null ? areaName.hashCode() : 0)) * 31;

        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0));

        String phoneNumber = this.phoneNumber;
        result = result * 31;
        result = result + (phoneNumber != null ? phoneNumber.hashCode() : 0);

        String timeDescription = this.timeDescription;
        result = result * 31;
        if (timeDescription != null) {
            timeDescriptionHash = timeDescription.hashCode();
        }
        return result + timeDescriptionHash;
    }

    public String toString() {
        // The output is labelled Merchant rather than with the class name.
        return "Merchant(address=" + this.address + ", areaName=" + this.areaName + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", timeDescription=" + this.timeDescription + ")";
    }
}
