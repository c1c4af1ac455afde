/*
 * A name/value string pair read from JSON through Gson and passed through a Parcel, with equality
 * and hash based on both strings. Either string may be null: both the Parcel strings and the hash
 * accept null.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailField implements Parcelable{
  @SerializedName("name")
  private final String name;
  @SerializedName("value")
  private final String value;
  public static final Parcelable.Creator CREATOR = new VehicleDetailsCreator();

  public VehicleDetailField(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public final String getName() {
    return name;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof VehicleDetailField) {
        VehicleDetailField otherDetails = (VehicleDetailField) other;
        if (Intrinsics.areEqual(this.name, otherDetails.name) && Intrinsics.areEqual(this.value, otherDetails.value)) {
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
    int hashCode = (this.name != null ? this.name.hashCode() : 0) * 31;
    String value = this.value;
    return hashCode + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "VehicleDetails(key=" + this.name + ", value=" + this.value + ")";
  }

  @Override
  public void writeToParcel(Parcel _out, int flags) {
    // The write order, name then value, is the order createFromParcel reads back, so the two
    // methods must change together.
    _out.writeString(this.name);
    _out.writeString(this.value);
  }

  public static final class VehicleDetailsCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel _in) {
      // Java evaluates arguments left to right, so the first readString becomes name and the
      // second becomes value, matching the write order.
      return new VehicleDetailField(_in.readString(), _in.readString());
    }

    public final Object[] newArray(int size) {
      return new VehicleDetailField[size];
    }
  }
}
