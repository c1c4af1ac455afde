/*
 * Rebuilds GoKilatFailureReason objects from a Parcel through that class's parcel constructor and
 * supplies typed arrays, as Android's Parcelable.Creator contract needs for reading them back.
 */
package fundoo;

import android.os.Parcel;
import android.os.Parcelable;
import com.obvaria.driver.pickup.GoKilatFailureReason;

/** Reads a Kilat failure reason back from its parcel. */
public class GoKilatFailureReasonCreator implements Parcelable.Creator<GoKilatFailureReason> {

  @Override public GoKilatFailureReason createFromParcel(Parcel source) {
    return new GoKilatFailureReason(source);
  }

  @Override public GoKilatFailureReason[] newArray(int size) {
    return new GoKilatFailureReason[size];
  }
}
