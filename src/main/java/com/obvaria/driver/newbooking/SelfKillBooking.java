package com.obvaria.driver.newbooking;

import android.os.Parcel;
import android.os.Parcelable;

/** A queued ready booking that was withdrawn before the driver took it, by its booking id. */
public class SelfKillBooking implements Parcelable {

  public final String bookingId;

  public SelfKillBooking(String bookingId) {
    this.bookingId = bookingId;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(bookingId);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<SelfKillBooking> CREATOR = new Parcelable.Creator<SelfKillBooking>() {
    @Override public SelfKillBooking createFromParcel(Parcel source) {
      return new SelfKillBooking(source.readString());
    }

    @Override public SelfKillBooking[] newArray(int size) {
      return new SelfKillBooking[size];
    }
  };
}
