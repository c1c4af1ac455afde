package fundoo;

import android.os.Parcel;
import android.os.Parcelable;
import com.obvaria.driver.message.DriverMessage;

/** Reads a DriverMessage back from the parcel that its writeToParcel wrote. */
public final class DriverMessageCreator implements Parcelable.Creator<DriverMessage> {

  @Override public DriverMessage createFromParcel(Parcel in) {
    return new DriverMessage(in);
  }

  @Override public DriverMessage[] newArray(int size) {
    return new DriverMessage[size];
  }
}
