/*
 * Fetches the status for the stored driver profile and reports it as a ConfigResult through a
 * callback. load formats the profile id, runs the request on the io scheduler and delivers results
 * on the Android main thread. Each result, including the EMPTY fallback, goes through
 * storeAndNotify, which saves its timeout before calling onSuccess. The returned Subscription lets
 * the caller cancel the request.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class ConfigLoader {

    /**
     * Fallback result used when the server reports the status as not found.
     */
    public static final ConfigResult EMPTY = new ConfigResult(false, "", 0L, 0L, 0.0);

    private LegacySinbinApi api;

    private DriverProfilePrefs storage;

    private SchedulerProvider schedulers;

    public ConfigLoader(LegacySinbinApi api, DriverProfilePrefs storage, SchedulerProvider schedulers) {
        this.api = api;
        this.storage = storage;
        this.schedulers = schedulers;
    }

    public Subscription load(final ResultCallback3<ConfigResult> callback) {
        // Read synchronously when load is called, so the profile must be non-null because its id
        // is dereferenced before the request is built.
        DriverProfileEntity profile = storage.getProfile();
        return api.getSinbinStatus(StringFormatter.formatStatus(profile.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object statusResponse) {
                        // The raw Subscriber hands over an Object, which is cast here to
                        // SinbinStatus.
                        handleStatus((SinbinStatus) statusResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        NetworkError error = new NetworkError(e);
                        // A not-found error counts as success with EMPTY, so the stored timeout is
                        // overwritten by EMPTY's value. Any other error skips storage and reports
                        // only the error message.
                        if (error.isNotFound()) {
                            storeAndNotify(callback, EMPTY);
                        } else {
                            String errorString = error.getErrorMessage();
                            callback.onFailure(errorString);
                        }
                    }

                    public void handleStatus(SinbinStatus status) {
                        storeAndNotify(callback, status.toSinbin());
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Saving comes first, so stored data already matches the result when the callback runs.
     */
    private void storeAndNotify(
        ResultCallback3<ConfigResult> callback, ConfigResult result) {
        storage.saveSinbinTimeout(result.getSinbinTimeout());
        callback.onSuccess(result);
    }
}
