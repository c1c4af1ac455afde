/*
 * Stateless RxJava Function for onErrorResumeNext on the whitelist request; any throwable becomes
 * a failing Single of WhitelistResponseEntity holding a DataCollectorError that wraps it.
 */
package dark;

import com.obvaria.driver.datacollector.common.DataCollectorError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class WhitelistedErrorMapper<T, R> implements Function {
    public static final WhitelistedErrorMapper instance = new WhitelistedErrorMapper();

    WhitelistedErrorMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<WhitelistResponseEntity> toError(Throwable th) {
        return Single.error(new DataCollectorError(th));
    }
}
