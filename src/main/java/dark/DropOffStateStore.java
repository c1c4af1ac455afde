/*
 * Declares, without implementation, a store with no-argument state calls, two boolean checks, a
 * sized FareType list lookup, and booking operations returning RxJava Single and Completable
 * values.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface DropOffStateStore {
  void clear();

  void start();

  List<FareType> getItems(int localSize);

  void reset();

  Completable getState();

  boolean isActive();

  boolean isReady();

  Single<Booking<?, ?>> loadBooking(Booking<?, ?> booking);

  Single<Booking<?, ?>> fetchBooking(Booking<?, ?> booking, long price, long tax, long total);
}
