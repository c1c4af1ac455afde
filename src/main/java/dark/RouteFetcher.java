/*
 * Requests data for one map position from the address API, running on an io thread and delivering
 * on the main thread. It reports the response body, or a network error message for the user, to a
 * callback. The returned Disposable lets the caller cancel the request.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.google.android.gms.maps.model.LatLng;

import okhttp3.ResponseBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RouteFetcher {
    private AddressApi addressApi;
    private DriverProfilePrefs driverProfilePrefs;

    public RouteFetcher(AddressApi addressApi, DriverProfilePrefs driverProfilePrefs) {
        this.addressApi = addressApi;
        this.driverProfilePrefs = driverProfilePrefs;
    }

    /**
     * Sends the location with the profile's service area formatted by StringFormatter. Each emitted
     * body reaches resultCallback.onSuccess, and completion does nothing.
     */
    public Disposable fetchRoute(LatLng latLng, final ResultCallback3<ResponseBody> resultCallback) {
        DisposableObserver subscriber = new DisposableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Object obj) {
                // A raw DisposableObserver receives untyped items, which is why the item is cast
                // here.
                handleBody((ResponseBody) obj);
            }

            @Override
            public void onError(Throwable th) {
                // Every failure, whatever its type, is reduced to NetworkError's user message, so
                // the callback never sees the Throwable.
                resultCallback.onError(new NetworkError(th).getUserMessage());
            }

            public void handleBody(ResponseBody responseBody) {
                resultCallback.onSuccess(responseBody);
            }
        };
        // Requires getProfile() to return a profile, because its service area is read before the
        // request is built.
        return this.addressApi.fetchAddress(StringFormatter.formatTime(this.driverProfilePrefs.getProfile().getServiceArea()), latLng.latitude, latLng.longitude).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }
}
