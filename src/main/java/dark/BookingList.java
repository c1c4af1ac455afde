/*
 * Holds a list of GoKilatBooking objects that can be passed between Android components as a
 * Parcelable. It offers lookups by booking id and status, a lazily filled cache of on-hold
 * bookings, and selection of a preferred booking: the first started one, otherwise the first
 * created one. Only `bookings` is written to the parcel, and the cache is rebuilt from it on
 * demand. clear and append keep the cache in step with the main list.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BookingList implements Parcelable {

  /**
   * createFromParcel delegates to fromParcel, which calls the protected Parcel constructor, and
   * newArray delegates to createArray.
   */
  public static final Parcelable.Creator<BookingList> CREATOR = new Parcelable.Creator<BookingList>() {

    public BookingList[] createArray(int size) {

      return new BookingList[size];
    }

    public BookingList fromParcel(Parcel in) {

      return new BookingList(in);
    }

    public BookingList createFromParcel(Parcel source) {
      return fromParcel(source);
    }

    public BookingList[] newArray(int size) {
      return createArray(size);
    }
  };
  private List<GoKilatBooking> bookings;
  /**
   * Cache of on-hold bookings. It stays empty until getFiltered, filterBookings or append fills
   * it, and it is not written to the parcel.
   */
  private List<GoKilatBooking> filteredBookings = new ArrayList<>();
  /**
   * Single shared sentinel that getSelectedOrEmpty, findMatchingKey and findMatchingId return when
   * nothing matches, instead of null.
   */
  public static final GoKilatBooking EMPTY = new GoKilatBooking("", "", "", new PersonName("", ""), new Place("", "", "", "", "", ""), "", "", "", "", "", 0.0, 0.0, false, "", 0, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);

  protected BookingList(Parcel in) {

    // Reads the list that writeToParcel wrote with writeTypedList, so the two must stay symmetric.
    bookings = in.createTypedArrayList(GoKilatBooking.CREATOR);
  }

  public BookingList(List<GoKilatBooking> bookings) {
    this.bookings = bookings;
  }

  /**
   * Returns the first booking whose id equals code and that is a pickup, or null. code must be
   * non-null because equals is called on it.
   */
  public GoKilatBooking findByCode(final String code) {
    for (GoKilatBooking booking : bookings) {
      if (code.equals(booking.bookingId) && booking.isPickup()) {
        return booking;
      }
    }
    return null;
  }

  public List<GoKilatBooking> getFiltered() {
    // The cache is rebuilt only while it is empty, so when no booking is on hold the filter runs
    // again on every call and an empty list is returned.
    if (getFilteredCount() == 0) {
      filterBookings();
    }
    return filteredBookings;
  }

  public int getFilteredCount() {
    return filteredBookings.size();
  }

  /**
   * Adds to the cache without clearing it; append clears it first so that each booking appears
   * once.
   */
  public void filterBookings() {
    for (GoKilatBooking booking : bookings) {
      if (booking.isOnHold()) {
        filteredBookings.add(booking);
      }
    }
  }

  /**
   * Returns the index of the first started booking immediately, otherwise the lowest index of a
   * created booking, otherwise 99999. For example, statuses [created, other, started] give 2, and
   * [other, created] give 1.
   */
  public int indexOfPreferred() {
    int index = 99999;
    for (int i = 0; i < bookings.size(); i++) {
      GoKilatBooking booking = bookings.get(i);
      if (booking.isStarted()) {
        return i;
      } else if (booking.isCreated() && index > i) {
        index = i;
      }
    }
    return index;
  }

  /**
   * Same search as indexOfPreferred, but returns the booking. When no booking is started or
   * created, get(99999) throws IndexOutOfBoundsException for any shorter list.
   */
  public GoKilatBooking getPreferred() {
    int index = 99999;
    for (int i = 0; i < bookings.size(); i++) {
      GoKilatBooking booking = bookings.get(i);
      if (booking.isStarted()) {
        return bookings.get(i);
      } else if (booking.isCreated() && index > i) {
        index = i;
      }
    }
    return bookings.get(index);
  }

  public boolean isItemSelected(int position) {
    return bookings.get(position).isPickup();
  }

  public boolean isEmpty() {
    return size() == 0;
  }

  public int size() {
    return bookings.size();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(bookings);
  }

  @Override
  public int hashCode() {
    return (bookings != null ? bookings
        .hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    BookingList data = (BookingList) obj;

    // Equality and hashCode use only `bookings` and ignore the filtered cache.
    return (bookings != null ? bookings.equals(data.bookings) : data.bookings == null);
  }

  public GoKilatBooking getItem(int index) {
    return bookings.get(index);
  }


  public void clear() {
    bookings.clear();
    filteredBookings.clear();
  }

  /**
   * Merges the other list's bookings, then clears and refilters so the cache reflects the merged
   * list.
   */
  public void append(BookingList newOrders) {
    bookings.addAll(newOrders.getList());
    filteredBookings.clear();
    filterBookings();
  }

  public ArrayList<GoKilatBooking> getList() {
    // The Parcel constructor yields an ArrayList, but the public constructor accepts any List, and
    // a non-ArrayList there makes this cast throw ClassCastException.
    return (ArrayList<GoKilatBooking>) bookings;
  }

  public GoKilatBooking getSelectedOrEmpty() {
    for (GoKilatBooking booking : bookings) {
      if (booking.isStarted()) {
        return booking;
      }
    }
    return EMPTY;
  }

  /**
   * Like findByCode, it matches the same id with isPickup, but it returns EMPTY instead of null.
   */
  public GoKilatBooking findMatchingKey(GoKilatBooking booking) {
    final String orderId = booking.bookingId;
    for (GoKilatBooking filteredOrder : bookings) {
      if (orderId.equals(filteredOrder.bookingId) && filteredOrder.isPickup()) {
        return filteredOrder;
      }
    }
    return EMPTY;
  }

  /**
   * Matches the same id but requires isOnHold, and returns EMPTY when nothing matches.
   */
  public GoKilatBooking findMatchingId(GoKilatBooking booking) {
    final String orderId = booking.bookingId;
    for (GoKilatBooking filteredOrder : bookings) {
      if (orderId.equals(filteredOrder.bookingId) && filteredOrder.isOnHold()) {
        return filteredOrder;
      }
    }
    return EMPTY;
  }
}
