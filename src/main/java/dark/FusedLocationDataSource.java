/*
 * Wraps a fused location client in RxJava streams: a one-shot Single for the last known location
 * and an Observable of continuous updates. Both turn the client's task listeners and callbacks
 * into emitter calls, check disposal before emitting, and log a debug line instead when the
 * subscriber is gone. The Single subscribes on the primary scheduler and the Observable on the
 * secondary one. Each update subscription registers its own callback, which is removed when that
 * subscription is disposed or when an invalid location arrives.
 */
package dark;

import android.annotation.SuppressLint;
import android.location.Location;

import com.obvaria.driver.common.location.LocationFetchException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Ref;
import timber.log.Timber;

public final class FusedLocationDataSource implements MapConfig {
  private final FusedLocationProviderClient fusedLocationClient;
  private final LocationRequestFactory locationRequestProvider;
  private final InputTypeProvider schedulersProvider;
  private final String disposedMessage;

  public FusedLocationDataSource(FusedLocationProviderClient fusedLocationClient, LocationRequestFactory locationRequestProvider, InputTypeProvider schedulersProvider) {
    this.fusedLocationClient = fusedLocationClient;
    this.locationRequestProvider = locationRequestProvider;
    this.schedulersProvider = schedulersProvider;
    // The same fixed text serves as the error message for an already-disposed emitter and as the
    // debug log line when a late result is dropped.
    disposedMessage = "Stream is disposed";
  }

  @Override
  @SuppressLint({"MissingPermission"})
  public Single<Location> lastLocation() {
    Single lastLocationSingle = Single.create(new SingleOnSubscribe() {
      @Override
      public void subscribe(final SingleEmitter emitter) {
        if (emitter.isDisposed()) {
          emitter.onError(new IllegalStateException(disposedMessage));
        }
        // Both outcomes are mapped to fixed exceptions: a null location becomes
        // LastLocationNotFound, and any task failure becomes LastLocationFetchFailed, so the
        // original exception is not passed on.
        fusedLocationClient.getLastLocation()
            .addOnSuccessListener(new OnSuccessListener<Location>() {
              @Override
              public void onSuccess(Location location) {
                if (!emitter.isDisposed()) {
                  if (location == null) {
                    emitter.onError(LocationFetchException.LastLocationNotFound.INSTANCE);
                  } else {
                    emitter.onSuccess(location);
                  }
                } else {
                  Timber.d(disposedMessage);
                }
              }
            }).addOnFailureListener(new OnFailureListener() {
              @Override
              public void onFailure(Exception e) {
                if (!emitter.isDisposed()) {
                  emitter.onError(LocationFetchException.LastLocationFetchFailed.INSTANCE);
                } else {
                  Timber.d(disposedMessage);
                }
              }
            });
      }
    }).subscribeOn(schedulersProvider.createPrimary());
    return lastLocationSingle;
  }

  @Override
  @SuppressLint({"MissingPermission"})
  public Observable<LocationUpdate> locationUpdates() {
    // Defer builds a fresh callback holder for every subscriber, so each doOnDispose removes only
    // the callback that its own subscription registered.
    Observable observable = Observable.defer(new Callable() {
      @Override
      public Object call() {
    // Holds the registered callback so it can be removed when the stream is disposed.
    final Ref.ObjectRef callbackRef = new Ref.ObjectRef();
    // Stays null until subscribe runs, so a dispose that happens before registration finds nothing
    // to remove.
    callbackRef.element = null;
    return Observable.create(new ObservableOnSubscribe() {
      @Override
      public void subscribe(final ObservableEmitter emitter) {
        if (emitter.isDisposed()) {
          emitter.onError(new IllegalStateException(disposedMessage));
          // Returning here keeps a callback from being registered for a stream that can no longer
          // receive anything.
          return;
        }
        callbackRef.element = new LocationCallback() {
          @Override
          public void onLocationResult(LocationResult result) {
            super.onLocationResult(result);
            Location lastLocation;
            if (result != null) {
              lastLocation = result.getLastLocation();
            } else {
              lastLocation = null;
            }
            if (!emitter.isDisposed()) {
              // Only the last location is checked; the full batch from the same result travels
              // with it unchecked inside the LocationUpdate.
              if (lastLocation != null && LocationValidator.isValid(lastLocation)) {
                List<Location> locations = result.getLocations();
                emitter.onNext(new LocationUpdate(lastLocation, locations));
              } else {
                InvalidLocationReporter.report(this);
                if (result != null) {
                  result.getLocations();
                }
                // In RxJava 2, onError does not trigger the doOnDispose action, so the callback
                // must be removed here or updates would keep arriving after the stream ends.
                fusedLocationClient.removeLocationUpdates(this);
                emitter.onError(LocationFetchException.LocationInvalidException.INSTANCE);
              }
            } else {
              Timber.d(disposedMessage);
            }
          }
        };
        fusedLocationClient
            .requestLocationUpdates(locationRequestProvider.createLocationRequest(), (LocationCallback) callbackRef.element, null)
            .addOnFailureListener(new OnFailureListener() {
              @Override
              public void onFailure(Exception e) {
                if (!emitter.isDisposed()) {
                  // Unlike lastLocation, a failed registration forwards the client's own exception
                  // to the subscriber.
                  emitter.onError(e);
                } else {
                  Timber.d(disposedMessage);
                }
              }
            });
      }
    }).subscribeOn(schedulersProvider.createSecondary()).doOnDispose(new Action() {
      @Override
      public void run() {
        // The holder is read at dispose time rather than captured earlier, because subscribe fills
        // it only after this action is built.
        LocationCallback callback = (LocationCallback) callbackRef.element;
        if (callback != null) {
          fusedLocationClient.removeLocationUpdates(callback);
        }
      }
    });
      }
    });
    return observable;
  }
}
