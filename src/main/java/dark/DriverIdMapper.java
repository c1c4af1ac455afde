/*
 * Wraps a driver's taxi id in a Single for use as a flatMap step, and turns a missing id into an
 * empty string rather than failing.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class DriverIdMapper<T, R> implements Function {
    public static final DriverIdMapper instance = new DriverIdMapper();

    DriverIdMapper() {
    }

    public final Single<String> toDriverId(Driver driver) {
        String taxiId = driver.getTaxiId();
        // RxJava's Single.just does not accept null, so a null id is replaced with "" here.
        if (taxiId == null) {
            return Single.just("");
        }
        return Single.just(taxiId);
    }

    @Override
    public Object apply(Object obj) {
        return toDriverId((Driver) obj);
    }
}
