/*
 * Retry policy for retryWhen. Each error from the attempts stream increments a counter; HTTP
 * errors below the limit answer with a timer whose emission triggers a resubscribe, and anything
 * else ends the stream with that error. The counter is per instance and never reset.
 */
package dark;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import rx.Observable;
import rx.functions.Func1;

public class HttpErrorRetryWithDelay implements Func1 {

    private final int maxRetries;
    private int delayMillis;
    private int retryCount;

    public HttpErrorRetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = 0;
    }

    @Override
    public Object call(Object o) {
        return retryOnHttpError((Observable) o);
    }

    public Observable<?> retryOnHttpError(Observable<? extends Throwable> attempts) {

        return attempts.flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                return delayOrFail((Throwable) o);
            }

            public Observable<?> delayOrFail(Throwable throwable) {

                // The counter is incremented before the test, so with 10 errors one to nine are
                // retried; non-HTTP errors also bump it before failing.
                if (++retryCount < maxRetries && throwable instanceof HttpException) {

                    // For example, a 503 waits 6000 ms and a 404 waits 10000 ms.
                    if (((HttpException) throwable).code() >= 500)
                        delayMillis = 6000;
                    else
                        delayMillis = 10000;

                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
