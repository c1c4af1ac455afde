/*
 * Immutable name/value pair for one submission image, parcelled as two strings in name-then-value
 * order and read back the same way by VehicleImagesCreator. SubmissionDetails nests a list of
 * these. It has no getters, so its contents are reached only through equals, hashCode, toString
 * and the parcel.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleImages implements Parcelable {

  @SerializedName("name")
  private final String name;
  @SerializedName("value")
  private final String value;
  public static final Parcelable.Creator CREATOR = new VehicleImagesCreator();

  /**
   * The constructor parameter key is stored as name, the field serialized under the JSON key
   * "name".
   */
  public VehicleImages(String key, String value) {
    this.name = key;
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object to) {
    if (this != to) {
      if (to instanceof VehicleImages) {
        VehicleImages other = (VehicleImages) to;
        if (Intrinsics.areEqual(this.name, other.name)
            && Intrinsics.areEqual(this.value, other.value)) {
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
    // Takes the name hash times 31, plus the value hash, with nulls counting as 0.
    int nameHash = (this.name != null ? this.name.hashCode() : 0) * 31;
    String valueHash = this.value;
    return nameHash + (valueHash != null ? valueHash.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VehicleImages(key=" + this.name + ", value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel _out, int flags) {
    _out.writeString(this.name);
    _out.writeString(this.value);
  }

  public static final class VehicleImagesCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel _in) {
      // Left-to-right argument evaluation makes the first string read become name and the second
      // become value, matching writeToParcel.
      return new VehicleImages(_in.readString(), _in.readString());
    }

    public final Object[] newArray(int size) {
      return new VehicleImages[size];
    }
  }
}
