/*
 * Loads a driver profile and retries failed loads with a growing delay posted on the given
 * Handler. The callback receives either the mapped profile or the last error message, on the main
 * thread.
 */
package dark;

import android.os.Handler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class RetryingRequester {

    private final Handler handler;
    DriverSessionRepository repository;
    private CompositeDisposable disposables;

    public RetryingRequester(Handler handler, DriverSessionRepository repository) {
        this.handler = handler;
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    public void fetch(String id, ResultCallback3<DriverProfileEntity> callback) {
        requestWithRetry(1, id, callback);
    }

    private void requestWithRetry(final int attempt, final String id, final ResultCallback3<DriverProfileEntity> callback) {
        disposables.add(repository.loadProfile(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> callback.onSuccess(DriverProfileEntity.FACTORY.create(success)),
                        error -> {
                            // Attempts 1 to 3 are retried, so at most four loads run. After
                            // failures of attempts 1, 2 and 3, the next attempt starts 1, 2 and 3
                            // seconds later, and only attempt 4's error reaches the callback.
                            if (attempt <= 3) {
                                scheduleRetry(attempt, id, callback);
                            } else {
                                callback.onError(error.getMessage());
                            }
                        }));

    }

    private void scheduleRetry(final int attempt, final String id, final ResultCallback3<DriverProfileEntity> callback) {
        Runnable retry = new Runnable() {
            @Override
            public void run() {
                requestWithRetry(attempt + 1, id, callback);
            }
        };
        handler.postDelayed(retry, attempt * 1000);
    }

}
