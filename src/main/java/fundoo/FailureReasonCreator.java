/*
 * Rebuilds FailureReason objects from a Parcel by passing the parcel to FailureReason's own parcel
 * constructor, and makes typed arrays for Android's parcel reading.
 */
package fundoo;

import android.os.Parcel;
import android.os.Parcelable;
import com.obvaria.driver.pickup.FailureReason;

/** Reads a failure reason back from its parcel. */
public class FailureReasonCreator implements Parcelable.Creator<FailureReason> {

  @Override public FailureReason createFromParcel(Parcel source) {
    return new FailureReason(source);
  }

  @Override public FailureReason[] newArray(int size) {
    return new FailureReason[size];
  }
}
