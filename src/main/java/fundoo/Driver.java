package fundoo;

import com.obvaria.driver.newbooking.ReadyBooking;
import dark.DriverProfilePrefs;
import dark.SinbinStateHandler;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in driver as the sin-bin service observes it: each observe asks the server whether
 * the driver is in the sin bin (through the app's SinbinStateHandler) and hands the answer, or the
 * failure, to the observer on the main thread.
 */
public class Driver {
    private SinbinStateHandler sinbinStateHandler;
    /** The stored profile and the app server's driver calls, which the history tab and ready bookings use. */
    public DriverProfilePrefs profileStore;
    public MessageApi api;
    public VehicleType vehicleType;

    public Driver(SinbinStateHandler sinbinStateHandler) {
        this.sinbinStateHandler = sinbinStateHandler;
    }

    public Driver(DriverProfilePrefs profileStore, MessageApi api) {
        this.profileStore = profileStore;
        this.api = api;
        this.vehicleType = VehicleType.of(profileStore.getProfile().getVehicleType());
    }

    /** Takes a ready booking; the subscriber hears the server's answer on the main thread. */
    public Subscription acceptBooking(ReadyBooking booking, Subscriber<Void> subscriber) {
        return api.acceptReadyBooking(booking.bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /** Turns a ready booking down. */
    public Subscription cancelBooking(ReadyBooking booking, Subscriber<Void> subscriber) {
        return api.cancelReadyBooking(booking.bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public Subscription observe(Observer<Boolean> observer) {
        return Observable.fromCallable(() -> sinbinStateHandler.checkSinbinStatus().blockingGet())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
