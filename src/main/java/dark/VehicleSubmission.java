/*
 * An immutable vehicle submission that can travel as an Android Parcel and that derives what a
 * list row shows. writeToParcel and the Parcel constructor must keep the same field order. The
 * status travels as its integer code and is rebuilt through SubmissionStatusLookup and
 * SubmissionStatusConverter, so an unknown code throws while reading. The title, the icon and
 * needsAttention all let the default flag take precedence over the status.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VehicleSubmission implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. The marker
     * constructor takes null and only calls the private one.
     */
    public static final VehicleSubmissionCreator CREATOR = new VehicleSubmissionCreator(null);
    private final String id;
    private final String make;
    private final String model;
    private final String plateNumber;
    private final Integer capacity;
    private final String color;
    private final SubmissionStatus status;
    private final boolean isDefault;
    private final List<String> rejectionReasons;

    public static final class VehicleSubmissionCreator implements Parcelable.Creator {
        private VehicleSubmissionCreator() {
        }

        public VehicleSubmissionCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // The untyped Parcelable.Creator methods forward to the typed ones below.
            return createVehicleSubmission(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newVehicleSubmissionArray(i);
        }

        public VehicleSubmission createVehicleSubmission(Parcel parcel) {
            return new VehicleSubmission(parcel);
        }

        public VehicleSubmission[] newVehicleSubmissionArray(int i) {
            // Returns an array of i nulls for the framework to fill.
            return new VehicleSubmission[i];
        }
    }

    /**
     * Values are stored as given: nothing is checked or defaulted, and the list is kept by
     * reference.
     */
    public VehicleSubmission(String str, String str2, String str3, String str4, Integer num, String str5, SubmissionStatus submissionStatus, boolean z, List<String> list) {
        this.id = str;
        this.make = str2;
        this.model = str3;
        this.plateNumber = str4;
        this.capacity = num;
        this.color = str5;
        this.status = submissionStatus;
        this.isDefault = z;
        this.rejectionReasons = list;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMake() {
        return this.make;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getPlateNumber() {
        return this.plateNumber;
    }

    public final Integer getCapacity() {
        return this.capacity;
    }

    public final String getColor() {
        return this.color;
    }

    public final SubmissionStatus getStatus() {
        return this.status;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final List<String> getRejectionReasons() {
        return this.rejectionReasons;
    }

    // Reads the fields in the order writeToParcel writes them.
    public VehicleSubmission(Parcel parcel) {
        // color is the only string read without a null check, and capacity goes through readValue.
        // The status int passes through the converter, which throws on a code outside 1 to 3.
        this(readNonNullString(parcel), readNonNullString(parcel), readNonNullString(parcel), readNonNullString(parcel), readCapacity(parcel), parcel.readString(), (SubmissionStatus) SubmissionStatusLookup.getConverter().invoke(Integer.valueOf(parcel.readInt())), parcel.readByte() != (byte) 0, parcel.createStringArrayList());
    }

    /**
     * Throws when the Parcel holds a null string, so id, make, model and plate number must not be
     * null when written.
     */
    private static String readNonNullString(Parcel parcel) {
        String readString = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
        return readString;
    }

    private static Integer readCapacity(Parcel parcel) {
        // A null written by writeValue comes back null, and any value that is not an Integer also
        // becomes null.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        return !(readValue instanceof Integer) ? null : (Integer) readValue;
    }

    public final int getStatusTitleRes() {
        // The default flag takes precedence over the status. Otherwise PENDING and REJECTED map to
        // the same ids that VehicleResourcesImpl uses for the pending label and the car rejected
        // label. A non-default APPROVED submission gets -1.
        if (this.isDefault) {
            return 2131888734;
        }
        switch (this.status) {
            case PENDING:
                return 2131888728;
            case REJECTED:
                return 2131888732;
            default:
                return -1;
        }
    }

    public final int getStatusIconRes() {
        // Same precedence as the title: default first, then PENDING or REJECTED, and -1 for a
        // non-default APPROVED submission.
        if (this.isDefault) {
            return com.obvaria.driver.car.R.drawable.ic_default_vehicle;
        }
        switch (this.status) {
            case PENDING:
                return com.obvaria.driver.car.R.drawable.ic_pending_verification;
            case REJECTED:
                return com.obvaria.driver.car.R.drawable.ic_rejected;
            default:
                return -1;
        }
    }

    public final boolean needsAttention() {
        // True when the submission is the default or is not APPROVED. A non-default APPROVED
        // submission gives false, and a PENDING or REJECTED one gives true.
        return this.isDefault || SubmissionStatus.APPROVED != this.status;
    }

    public final String getDisplayName() {
        // Null parts become empty strings, and the space is always present. For example, make A
        // with a null model gives "A ", and both null give " ".
        return (this.make == null ? "" : this.make) + " " + (this.model == null ? "" : this.model);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.make);
        parcel.writeString(this.model);
        parcel.writeString(this.plateNumber);
        parcel.writeValue(this.capacity);
        parcel.writeString(this.color);
        parcel.writeInt(this.status.getCode());
        parcel.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        parcel.writeStringList(this.rejectionReasons);
    }

    @Override
    public int describeContents() {
        // 0 means there are no file descriptors among the parceled contents.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VehicleSubmission) {
                VehicleSubmission vehicleSubmission = (VehicleSubmission) obj;
                if (Intrinsics.areEqual(this.id, vehicleSubmission.id) && Intrinsics.areEqual(this.make, vehicleSubmission.make) && Intrinsics.areEqual(this.model, vehicleSubmission.model) && Intrinsics.areEqual(this.plateNumber, vehicleSubmission.plateNumber) && Intrinsics.areEqual(this.capacity, vehicleSubmission.capacity) && Intrinsics.areEqual(this.color, vehicleSubmission.color) && Intrinsics.areEqual(this.status, vehicleSubmission.status) && this.isDefault == vehicleSubmission.isDefault && Intrinsics.areEqual(this.rejectionReasons, vehicleSubmission.rejectionReasons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.make;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.model;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.plateNumber;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.capacity;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        str2 = this.color;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        SubmissionStatus submissionStatus = this.status;
        hashCode = (hashCode + (submissionStatus != null ? submissionStatus.hashCode() : 0)) * 31;
        boolean z = this.isDefault;
        // The boolean adds 1 or 0 rather than Boolean.hashCode, and each null field adds 0. The
        // fields are hashed in the same order as equals compares them.
        hashCode = (hashCode + (z ? 1 : 0)) * 31;
        List<String> list = this.rejectionReasons;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VehicleSubmission(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", make=");
        stringBuilder.append(this.make);
        stringBuilder.append(", model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", plateNumber=");
        stringBuilder.append(this.plateNumber);
        stringBuilder.append(", capacity=");
        stringBuilder.append(this.capacity);
        stringBuilder.append(", color=");
        stringBuilder.append(this.color);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", isDefault=");
        stringBuilder.append(this.isDefault);
        stringBuilder.append(", rejectionReasons=");
        stringBuilder.append(this.rejectionReasons);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
