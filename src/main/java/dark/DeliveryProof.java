/*
 * Delivery or failure evidence for one tracked shipment, sent as a Gson JSON body and passed
 * between Android components as a Parcelable. Each overloaded constructor fills a different subset
 * of fields and leaves the rest null. writeToParcel and the Parcel constructor must handle the
 * seven fields in the same order, and equals and hashCode both cover all seven.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryProof implements Parcelable {

    @SerializedName("tracking_id")
    String trackingId;

    @SerializedName("receiver_name")
    String receiverName;

    @SerializedName("resolution")
    String resolution;

    @SerializedName("driver_location")
    LatLng3 driverLocation;

    /**
     * No constructor here sets this, so it stays null unless it is read from a Parcel or assigned
     * directly within the package.
     */
    @SerializedName("document")
    MediaFile document;

    @SerializedName("verification_code")
    String verificationCode;

    /**
     * Every constructor that takes a verificationCode also takes this token, so the two are always
     * set together.
     */
    @SerializedName("verification_code_token")
    String verificationToken;

    public DeliveryProof(String trackingId, LatLng3 driverLocation) {
        this.trackingId = trackingId;
        this.driverLocation = driverLocation;
    }

    public DeliveryProof(String trackingId, LatLng3 driverLocation, String resolution) {
        this.trackingId = trackingId;
        this.driverLocation = driverLocation;
        this.resolution = resolution;
    }

    /**
     * This has the same arity as the constructor below but a different type order: (String,
     * LatLng3, String, String, String) sets resolution and leaves receiverName null.
     */
    public DeliveryProof(String trackingId, LatLng3 driverLocation, String resolution, String verificationCode, String verificationToken) {
        this.trackingId = trackingId;
        this.driverLocation = driverLocation;
        this.resolution = resolution;
        this.verificationCode = verificationCode;
        this.verificationToken = verificationToken;
    }

    /**
     * The second argument is receiverName, resolution is left null, and the call is told apart
     * from the constructor above only by where the LatLng3 sits.
     */
    public DeliveryProof(String trackingId, String receiverName, LatLng3 driverLocation, String verificationCode, String verificationToken) {
        this.trackingId = trackingId;
        this.receiverName = receiverName;
        this.driverLocation = driverLocation;
        this.verificationCode = verificationCode;
        this.verificationToken = verificationToken;
    }

    /**
     * This form takes no verification code, and withReceiverName reuses it.
     */
    public DeliveryProof(String trackingId, String receiverName, String resolution, LatLng3 driverLocation) {
        this.trackingId = trackingId;
        this.receiverName = receiverName;
        this.resolution = resolution;
        this.driverLocation = driverLocation;
    }

    public DeliveryProof(String trackingId, String receiverName, String resolution, LatLng3 driverLocation, String verificationCode, String verificationToken) {
        this.trackingId = trackingId;
        this.receiverName = receiverName;
        this.resolution = resolution;
        this.driverLocation = driverLocation;
        this.verificationCode = verificationCode;
        this.verificationToken = verificationToken;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; any mismatch would shift
     * values into the wrong fields. Each nested parcelable is given its own class's loader so the
     * receiving side can resolve it.
     */
    protected DeliveryProof(Parcel in) {
        this.trackingId = in.readString();
        this.receiverName = in.readString();
        this.resolution = in.readString();
        this.driverLocation = in.readParcelable(LatLng3.class.getClassLoader());
        this.document = in.readParcelable(MediaFile.class.getClassLoader());
        this.verificationCode = in.readString();
        this.verificationToken = in.readString();
    }

    public String getTrackingId() {
        return trackingId;
    }

    /**
     * This is the static factory Android uses to rebuild single proofs and arrays of them from a
     * Parcel.
     */
    public static final Creator<DeliveryProof> CREATOR = new Creator<DeliveryProof>() {
        @Override
        public DeliveryProof createFromParcel(Parcel in) {
            return new DeliveryProof(in);
        }

        @Override
        public DeliveryProof[] newArray(int size) {
            return new DeliveryProof[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back, so a new field must be added
        // at the same position in both places.
        dest.writeString(this.trackingId);
        dest.writeString(this.receiverName);
        dest.writeString(this.resolution);
        dest.writeParcelable(this.driverLocation, flags);
        dest.writeParcelable(this.document, flags);
        dest.writeString(this.verificationCode);
        dest.writeString(this.verificationToken);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DeliveryProof proof = (DeliveryProof) o;

        // Each comparison is null-safe: two nulls match, while a null and a value do not.
        if (trackingId != null ? !trackingId.equals(proof.trackingId) : proof.trackingId != null)
            return false;
        if (receiverName != null ? !receiverName.equals(proof.receiverName) : proof.receiverName != null)
            return false;
        if (resolution != null ? !resolution.equals(proof.resolution) : proof.resolution != null)
            return false;
        if (driverLocation != null ? !driverLocation.equals(proof.driverLocation) : proof.driverLocation != null)
            return false;
        if (verificationCode != null ? !verificationCode.equals(proof.verificationCode) : proof.verificationCode != null)
            return false;
        if (verificationToken != null ? !verificationToken.equals(proof.verificationToken) : proof.verificationToken != null)
            return false;
        return document != null ? document.equals(proof.document) : proof.document == null;
    }

    @Override
    public int hashCode() {
        // The usual multiply-by-31 fold runs over the same seven fields that equals checks, so
        // equal proofs hash equally and a null adds 0. For example, if only trackingId is set with
        // hash h, the result is h times 31 to the sixth power (with int overflow).
        int result = trackingId != null ? trackingId.hashCode() : 0;
        result = 31 * result + (receiverName != null ? receiverName.hashCode() : 0);
        result = 31 * result + (resolution != null ? resolution.hashCode() : 0);
        result = 31 * result + (driverLocation != null ? driverLocation.hashCode() : 0);
        result = 31 * result + (document != null ? document.hashCode() : 0);
        result = 31 * result + (verificationCode != null ? verificationCode.hashCode() : 0);
        result = 31 * result + (verificationToken != null ? verificationToken.hashCode() : 0);
        return result;
    }

    /**
     * A fresh proof is built through the four-argument constructor, so only trackingId, resolution
     * and driverLocation carry over. verificationCode, verificationToken and document are null in
     * the result, and this instance is not changed.
     */
    public DeliveryProof withReceiverName(String receiverName) {
        return new DeliveryProof(trackingId, receiverName, resolution, driverLocation);
    }
}
