/*
 * One vehicle submission as returned in JSON: id, status, plate number, nested details, creation
 * and update dates, and rejection reasons. It is parcelled to travel between Android components.
 * writeToParcel and SubmissionEntityCreator use the same field order, with status sent by enum
 * name, dates as Serializable and details as a nested parcel. Beyond data access, its only
 * behaviour is isPendingOrRejected, which compares status against two enum constants.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SubmissionEntity implements Parcelable {
  @SerializedName("id")
  private final String id;
  @SerializedName("status")
  private final SubmissionStatus2 status;
  @SerializedName("plate_number")
  private final String plateNumber;
  @SerializedName("details")
  private final SubmissionDetails details;
  @SerializedName("created_at")
  private final Date createdAt;
  @SerializedName("updated_at")
  private final Date updatedAt;
  @SerializedName("rejection_reasons")
  private final List<String> rejectionReasons;
  public static final Parcelable.Creator CREATOR = new SubmissionEntityCreator();

  public SubmissionEntity(String id, SubmissionStatus2 status, String plateNumber, SubmissionDetails details, Date createdAt, Date updatedAt, List<String> rejectionReasons) {
    this.id = id;
    this.status = status;
    this.plateNumber = plateNumber;
    this.details = details;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.rejectionReasons = rejectionReasons;
  }

  public final String getId() {
    return id;
  }

  public final SubmissionStatus2 getStatus() {
    return status;
  }

  public final String getPlateNumber() {
    return plateNumber;
  }

  public final SubmissionDetails getDetails() {
    return details;
  }

  public final List<String> getRejectionReasons() {
    return rejectionReasons;
  }

  /**
   * Return true if Status is 'PENDING' or 'REJECTED'
   *
   * @return true if [SubmissionEntity.status] is [SubmissionStatus2.PENDING] or [SubmissionStatus2.REJECTED]
   */
  public final boolean isPendingOrRejected() {
    // Enum constants are single instances, so == is enough here, and a null status yields false.
    return this.status == SubmissionStatus2.PENDING || this.status == SubmissionStatus2.REJECTED;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SubmissionEntity) {
        SubmissionEntity otherSubmission = (SubmissionEntity) other;
        if (Intrinsics.areEqual(this.id, otherSubmission.id)
            && Intrinsics.areEqual(this.status, otherSubmission.status)
            && Intrinsics.areEqual(this.plateNumber, otherSubmission.plateNumber)
            && Intrinsics.areEqual(this.details, otherSubmission.details)
            && Intrinsics.areEqual(this.createdAt, otherSubmission.createdAt)
            && Intrinsics.areEqual(this.updatedAt, otherSubmission.updatedAt)
            && Intrinsics.areEqual(this.rejectionReasons, otherSubmission.rejectionReasons)) {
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

    int result = this.id != null ? this.id.hashCode() : 0;
    // A 31-multiplier chain over all seven fields in declaration order, with nulls adding 0.
    // Status adds the enum's hashCode, which is identity-based in Java and so can differ between
    // process runs.
    int statusHash = ((result * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31;
    String plateNumber = this.plateNumber;
    int plateNumberHash = (statusHash + (plateNumber != null ? plateNumber.hashCode() : 0)) * 31;
    SubmissionDetails details = this.details;
    int detailsHash = (plateNumberHash + (details != null ? details.hashCode() : 0)) * 31;
    Date createdAt = this.createdAt;
    int createdAtHash = (detailsHash + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
    Date updatedAt = this.updatedAt;
    int updatedAtHash = (createdAtHash + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
    List<String> rejectionReasons = this.rejectionReasons;
    return updatedAtHash + (rejectionReasons != null ? rejectionReasons.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "SubmissionEntity(id=" + this.id + ", status=" + this.status + ", plateNumber=" + this.plateNumber + ", details=" + this.details + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", rejectionReasons=" + this.rejectionReasons + ")";
  }

  @Override
  public void writeToParcel(Parcel _out, int flags) {
    _out.writeString(this.id);
    // status.name() throws if status is null, and details must also be non-null for the next call.
    // On the reading side, Enum.valueOf throws an IllegalArgumentException for any string that is
    // not a constant name.
    _out.writeString(this.status.name());
    _out.writeString(this.plateNumber);
    this.details.writeToParcel(_out, 0);
    // Dates go as Serializable, which is why the creator casts readSerializable back to Date.
    _out.writeSerializable(this.createdAt);
    _out.writeSerializable(this.updatedAt);
    _out.writeStringList(this.rejectionReasons);
  }

  public static final class SubmissionEntityCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel _in) {
      // Java evaluates arguments left to right, so these reads consume the parcel in exactly the
      // written order: id, status name, plate, nested details, the two dates, then the string
      // list.
      return new SubmissionEntity(_in.readString(), Enum.valueOf(SubmissionStatus2.class, _in.readString()), _in.readString(), (SubmissionDetails) SubmissionDetails.CREATOR.createFromParcel(_in), (Date) _in.readSerializable(), (Date) _in.readSerializable(), _in.createStringArrayList());
    }

    public final Object[] newArray(int size) {
      return new SubmissionEntity[size];
    }
  }
}
