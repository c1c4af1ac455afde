package dark;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RetryWithDelay2 implements cKK {

    private final int maxRetries;
    private int delayMillis;
    private int retryCount;

    public RetryWithDelay2(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = 0;
    }

    @Override
    public Object call(Object o) {
        return retryOnHttpError((cKs) o);
    }

    public cKs<?> retryOnHttpError(cKs<? extends Throwable> attempts) {

        return attempts.ɩ(new cKK() {
            @Override
            public Object call(Object o) {
                return delayOrFail((Throwable) o);
            }

            public cKs<?> delayOrFail(Throwable throwable) {

                if (++retryCount < maxRetries && throwable instanceof HttpException) {

                    if (((HttpException) throwable).code() >= 500)
                        delayMillis = 6000;
                    else
                        delayMillis = 10000;

                    return cKs.ɩ(delayMillis, TimeUnit.MILLISECONDS);
                }
                return cKs.ɩ(throwable);
            }
        });
    }
}
