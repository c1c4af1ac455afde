/*
 * Outcomes of the lock screen lookup. Available carries the name, formatted date, phone number and
 * legacy package needed to show the screen. Invalid and Unavailable each carry only a reason
 * string. Only Available is Parcelable, which lets it travel in an intent extra to
 * LockScreenActivity. Its CREATOR reads the strings back in the order writeToParcel writes them.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LockScreenState {

    public static final class Available extends LockScreenState implements Parcelable {
        /**
         * Android looks up this public static CREATOR field by name when unparcelling.
         */
        public static final Creator CREATOR = new AvailableCreator();
        private final String formattedDate;
        private final String legacyPackage;
        private final String name;
        private final String phoneNumber;

        public static final class AvailableCreator implements Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Reads four strings by position as name, formattedDate, phoneNumber and
                // legacyPackage, matching the write order. Reordering either side swaps the values
                // without any error.
                return new Available(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public final Object[] newArray(int i) {
                // Used by the platform to allocate typed arrays when unparcelling.
                return new Available[i];
            }
        }

        public final String getName() {
            return this.name;
        }

        public final String getFormattedDate() {
            return this.formattedDate;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getLegacyPackage() {
            return this.legacyPackage;
        }

        /**
         * The argument order is name, formatted date, phone number, legacy package.
         * LockScreenDataSource passes the target date string second.
         */
        public Available(String str, String str2, String str3, String str4) {
            super(null);
            this.name = str;
            this.formattedDate = str2;
            this.phoneNumber = str3;
            this.legacyPackage = str4;
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Available) {
                Available available = (Available) obj;
                // Equal only when all four strings match, with two nulls counting as a match.
                if (Intrinsics.areEqual((Object) this.name, (Object) available.name) && Intrinsics.areEqual((Object) this.formattedDate, (Object) available.formattedDate) && Intrinsics.areEqual((Object) this.phoneNumber, (Object) available.phoneNumber) && Intrinsics.areEqual((Object) this.legacyPackage, (Object) available.legacyPackage)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            String str = this.name;
            int i = 0;
            // Combines the four fields in declaration order with multiplier 31; a null adds 0.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.formattedDate;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.phoneNumber;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.legacyPackage;
            if (str4 != null) {
                i = str4.hashCode();
            }
            return hashCode3 + i;
        }

        public String toString() {
            return "Available(name=" + this.name + ", formattedDate=" + this.formattedDate + ", phoneNumber=" + this.phoneNumber + ", legacyPackage=" + this.legacyPackage + ")";
        }

        public void writeToParcel(Parcel parcel, int i) {
            // A null string is written as a null marker and comes back as null from readString.
            parcel.writeString(this.name);
            parcel.writeString(this.formattedDate);
            parcel.writeString(this.phoneNumber);
            parcel.writeString(this.legacyPackage);
        }
    }

    public static final class Invalid extends LockScreenState {
        /**
         * Explanation built with String.format by LockScreenDataSource, naming the entry, the
         * country code and the phone.
         */
        private final String reason;

        public Invalid(String str) {
            super(null);
            this.reason = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Invalid) {
                // Equality depends only on the reason text.
                return Intrinsics.areEqual((Object) this.reason, (Object) ((Invalid) obj).reason);
            }
            return false;
        }

        public int hashCode() {
            String str = this.reason;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Invalid(reason=" + this.reason + ")";
        }
    }

    public static final class Unavailable extends LockScreenState {
        /**
         * A separate type from Invalid, so a missing entry can be told apart from an incomplete
         * one with instanceof.
         */
        private final String reason;

        public Unavailable(String str) {
            super(null);
            this.reason = str;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Unavailable) {
                return Intrinsics.areEqual((Object) this.reason, (Object) ((Unavailable) obj).reason);
            }
            return false;
        }

        public int hashCode() {
            String str = this.reason;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Unavailable(reason=" + this.reason + ")";
        }
    }

    /**
     * The no-argument constructor is private; the public one below takes a
     * DefaultConstructorMarker and only delegates here.
     */
    private LockScreenState() {
    }

    public LockScreenState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
