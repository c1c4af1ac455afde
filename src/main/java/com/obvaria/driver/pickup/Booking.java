/*
 * Carries an offered order between screens as a Parcelable, and from JSON under the Gson field
 * names.
 */
package com.obvaria.driver.pickup;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import dark.Place;

/** An offered order as the older booking screens show it: its service, places, distance and prices. */
public class Booking implements Parcelable {

  @SerializedName("booking_id")
  public String bookingId;
  @SerializedName("order_id")
  public String orderId;
  @SerializedName("service_type")
  public int serviceType;
  @SerializedName("origin")
  public Place origin;
  @SerializedName("destination")
  public Place destination;
  @SerializedName("distance")
  public double distance;
  @SerializedName("estimated_price")
  public Long estimatedPrice;
  @SerializedName("shopping_price")
  public Long shoppingPrice;

  public Booking() {
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. A subclass such as
   * ReadyBooking reads its own fields after these, so this order cannot change on one side only.
   */
  protected Booking(Parcel in) {
    bookingId = in.readString();
    orderId = in.readString();
    serviceType = in.readInt();
    origin = in.readParcelable(Place.class.getClassLoader());
    destination = in.readParcelable(Place.class.getClassLoader());
    distance = in.readDouble();
    estimatedPrice = (Long) in.readValue(Long.class.getClassLoader());
    shoppingPrice = (Long) in.readValue(Long.class.getClassLoader());
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(bookingId);
    dest.writeString(orderId);
    dest.writeInt(serviceType);
    dest.writeParcelable(origin, flags);
    dest.writeParcelable(destination, flags);
    dest.writeDouble(distance);
    // writeValue records a type tag, so a null price survives the parcel and readValue gives back
    // null, not 0.
    dest.writeValue(estimatedPrice);
    dest.writeValue(shoppingPrice);
  }

  @Override public int describeContents() {
    return 0;
  }
}
