/*
 * Turns a stream of errors into a stream of delays, so each error up to maxRetries is answered by
 * a timer and the next error is passed on. Each error is zipped with an attempt number from 1 to
 * maxRetries+1, and flatMap maps it to a timer or, on the final attempt, to that error. With
 * delayMillis 2 and maxAttempts 3, the waits are 2, 4 and 8 timeUnits, and the fourth error is
 * emitted. With maxAttempts 0 the first error is emitted at once.
 */
package dark;

import android.util.Pair;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/** The retry function of an RxJava 1 stream: waits delayMillis to the power of the attempt between tries. */
public class ObservableRetryWithDelay implements Func1 {
    private long delayMillis;
    private int maxRetries;
    private TimeUnit timeUnit;

    @Override
    public Object call(Object throwable) {
        // The raw Func1 receives the error stream as an Object, so it is cast before building the
        // retry chain.
        return buildRetry((Observable<Throwable>) throwable);
    }

    public ObservableRetryWithDelay(final long delayMillis, final int maxAttempts, final TimeUnit timeUnit) {
        this.delayMillis = delayMillis;
        this.maxRetries = maxAttempts;
        this.timeUnit = timeUnit;
    }

    public Observable<?> buildRetry(Observable<? extends Throwable> throwable) {

        return throwable
                .zipWith(Observable.range(1, this.maxRetries + 1),
                        new Func2() {
                            @Override
                            public Object call(Object throwable, Object attempt) {
                                return pairWithAttempt((Throwable) throwable, (Integer) attempt);
                            }

                            public Pair<Throwable, Integer> pairWithAttempt(final Throwable throwable, final Integer attempt) {
                                // -100 marks that all retries are used up
                                if (attempt == maxRetries + 1) {
                                    return new Pair<>(throwable, -100);
                                }
                                return new Pair<>(throwable, attempt);
                            }
                        })
                .flatMap( new Func1() {

                    @Override
                    public Object call(Object attempt) {
                        return delayForAttempt((Pair<Throwable, Integer>) attempt);
                    }

                    public Observable<?> delayForAttempt(final Pair<Throwable, Integer> attempt) {
                        final int times = attempt.second;
                        if (times == -100) {
                            return Observable.error(attempt.first);
                        }
                        // The delay is counted in timeUnit, not always milliseconds: delayMillis
                        // 1000 on attempt 2 gives 1,000,000 units.
                        final long delay = (long) Math.pow(delayMillis, (long) times);
                        return Observable.timer(delay, timeUnit);
                    }
                });
    }

}
