package com.obvaria.driver.newbooking;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.obvaria.driver.pickup.Booking;

/**
 * A booking offered to the driver while the app was away, queued for the unread bookings screen:
 * the booking, the seconds the driver has to accept it from when it was offered (created_at, in
 * seconds since the epoch) and the reward points it earns.
 */
public class ReadyBooking extends Booking {

  @SerializedName("accept_timeout")
  public int acceptTimeout;
  @SerializedName("created_at")
  public long createdAt;
  @SerializedName("reward_points")
  public double rewardPoints;

  public ReadyBooking() {
  }

  protected ReadyBooking(Parcel in) {
    super(in);
    acceptTimeout = in.readInt();
    createdAt = in.readLong();
    rewardPoints = in.readDouble();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(acceptTimeout);
    dest.writeLong(createdAt);
    dest.writeDouble(rewardPoints);
  }

  public static final Parcelable.Creator<ReadyBooking> CREATOR = new Parcelable.Creator<ReadyBooking>() {
    @Override public ReadyBooking createFromParcel(Parcel source) {
      return new ReadyBooking(source);
    }

    @Override public ReadyBooking[] newArray(int size) {
      return new ReadyBooking[size];
    }
  };
}
