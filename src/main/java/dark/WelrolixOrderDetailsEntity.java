/*
 * Order details record that Gson reads and that Android components pass around as a Parcelable;
 * all seven fields are final and may be null. It can be built from explicit values, from a Parcel,
 * from a BookingBase, or empty. A constructor taking a bit mask fills defaults, and getServiceSlug
 * maps the numeric service type to a text slug.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WelrolixOrderDetailsEntity implements Parcelable {
    /**
     * Android uses this Creator to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    @SerializedName("customerName")
    private final String customerName;
    @SerializedName("customerPhone")
    private final String customerPhone;
    private final String fareTrip;
    @SerializedName("orderNumber")
    private final String orderNumber;
    @SerializedName("orderStatus")
    private final String orderStatus;
    private final String paymentMethod;
    @SerializedName("serviceType")
    private final Integer serviceType;

    public static final class Creator implements Parcelable.Creator {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Delegates to the Parcel constructor, which has to read the fields in the order
         * writeToParcel wrote them.
         */
        public WelrolixOrderDetailsEntity createEntity(Parcel parcel) {
            return new WelrolixOrderDetailsEntity(parcel);
        }

        public WelrolixOrderDetailsEntity[] newEntityArray(int i) {
            return new WelrolixOrderDetailsEntity[i];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createEntity(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newEntityArray(i);
        }
    }

    public int hashCode() {
        String str = this.orderNumber;
        int i = 0;
        // Folds the fields with 31 in constructor order, counting null as 0. If only orderStatus
        // is "a", the result is (97 * 31) * 31 = 93217.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.serviceType;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str2 = this.customerName;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.customerPhone;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.orderStatus;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.paymentMethod;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.fareTrip;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode6 + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WelrolixOrderDetailsEntity) {
                WelrolixOrderDetailsEntity welrolixOrderDetailsEntity = (WelrolixOrderDetailsEntity) obj;
                if (Intrinsics.areEqual(this.orderNumber, welrolixOrderDetailsEntity.orderNumber) && Intrinsics.areEqual(this.serviceType, welrolixOrderDetailsEntity.serviceType) && Intrinsics.areEqual(this.customerName, welrolixOrderDetailsEntity.customerName) && Intrinsics.areEqual(this.customerPhone, welrolixOrderDetailsEntity.customerPhone) && Intrinsics.areEqual(this.orderStatus, welrolixOrderDetailsEntity.orderStatus) && Intrinsics.areEqual(this.paymentMethod, welrolixOrderDetailsEntity.paymentMethod) && Intrinsics.areEqual(this.fareTrip, welrolixOrderDetailsEntity.fareTrip)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    public int describeContents() {
        return 0;
    }

    public WelrolixOrderDetailsEntity(String str, Integer num, String str2, String str3, String str4, String str5, String str6) {
        this.orderNumber = str;
        this.serviceType = num;
        this.customerName = str2;
        this.customerPhone = str3;
        this.orderStatus = str4;
        this.paymentMethod = str5;
        this.fareTrip = str6;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final Integer getServiceType() {
        return this.serviceType;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    public final String getOrderStatus() {
        return this.orderStatus;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getFareTrip() {
        return this.fareTrip;
    }

    public WelrolixOrderDetailsEntity(Parcel parcel) {
        // Reads back in the order writeToParcel writes: the order number, the service type as a
        // boxed value, then five strings. Changing one method without the other shifts every field
        // that follows.
        this(parcel.readString(), asInteger(parcel.readValue(Integer.TYPE.getClassLoader())), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    // A parcelled service type that is not an Integer is read as null
    private static Integer asInteger(Object value) {
        return value instanceof Integer ? (Integer) value : null;
    }

    public WelrolixOrderDetailsEntity(BookingBase bookingBase) {
        // Maps the booking code to the order number, the driver's full name to the customer name,
        // the driver's title to the customer phone and the notes to the order status. Mask 96 sets
        // bits 32 and 64, so the payment method and fare stay null. A null from getDriverInfo
        // throws NullPointerException.
        this(bookingBase.bookingCode, bookingBase.serviceType, bookingBase.getDriverInfo().fullName, bookingBase.getDriverInfo().title, bookingBase.notes, null, null, 96, null);
    }

    /**
     * Service types 1 and 38 give the same transport slug, 3, 5, 6 and 14 each give their own, and
     * 11 and 12 share one. A null or any other value gives null.
     */
    public final String getServiceSlug() {
        String str = null;
        Integer num = this.serviceType;
        if (num != null) {
            if (!(num != null && num.intValue() == 1)) {
                if (num != null && num.intValue() == 3) {
                    str = "go_shop";
                } else if (num != null && num.intValue() == 5) {
                    str = "go_food";
                } else if (num != null && num.intValue() == 6) {
                    str = "go_mart";
                } else if ((num != null && num.intValue() == 11) || (num != null && num.intValue() == 12)) {
                    str = "go_med";
                } else if (num != null && num.intValue() == 14) {
                    str = "go_send";
                } else if (num != null && num.intValue() == 38) {
                    str = "go_jek_transport";
                }
            } else {
                str = "go_jek_transport";
            }
        }
        return str;
    }

    public WelrolixOrderDetailsEntity(String str, Integer num, String str2, String str3, String str4, String str5, String str6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces the matching argument with null, from bit 1 for the first
        // argument to bit 64 for the seventh; for example, mask 96 nulls the sixth and seventh.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6);
    }

    public WelrolixOrderDetailsEntity() {
        // Mask 127 sets all seven bits, so every field is null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * The service type goes through writeValue so that a null survives the round trip, and the
     * strings carry their own nulls. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.orderNumber);
        parcel.writeValue(this.serviceType);
        parcel.writeString(this.customerName);
        parcel.writeString(this.customerPhone);
        parcel.writeString(this.orderStatus);
        parcel.writeString(this.paymentMethod);
        parcel.writeString(this.fareTrip);
    }

    public String toString() {
        return "WelrolixOrderDetailsEntity(orderNumber=" + this.orderNumber + ", serviceType=" + this.serviceType + ", customerName=" + this.customerName + ", customerPhone=" + this.customerPhone + ", orderStatus=" + this.orderStatus + ", paymentMethod=" + this.paymentMethod + ", fareTrip=" + this.fareTrip + ")";
    }
}
