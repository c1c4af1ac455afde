/*
 * Builds an RxJava 1 retry timer: an Observable that ticks first after a random delay and then at
 * a configured interval. It also offers two state checks on a Subscription that accept null.
 */
package dark;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetryScheduler {
    private FirebaseConfigService firebaseConfigService;

    public RetryScheduler(FirebaseConfigService firebaseConfigService) {
        this.firebaseConfigService = firebaseConfigService;
    }

    public Observable<Long> scheduleRetry() {
        // Tick values count up from 0 and reach observers on the Android main thread. Both times
        // are in milliseconds.
        return Observable.interval(randomDelay(), this.firebaseConfigService.getRetryInterval(), TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private long randomDelay() {
        // Gives a value from 0 up to but not including the maximum. For example, with a maximum of
        // 3000 and Math.random() returning 0.5, the delay is 1500; the cast truncates any
        // fraction.
        return (long) (Math.random() * ((double) this.firebaseConfigService.getMaxRandomDelay()));
    }

    public boolean isInactive(Subscription subscription) {
        if (subscription == null || subscription.isUnsubscribed()) {
            return true;
        }
        return false;
    }

    public boolean isActive(Subscription subscription) {
        return subscription != null && !subscription.isUnsubscribed();
    }
}
