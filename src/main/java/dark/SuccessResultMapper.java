/*
 * Maps any DriverSyncResult from DriverSyncer.sync to the shared CloseEvent instance that
 * LoginRequester emits on success, ignoring the input's value.
 */
package dark;

import io.reactivex.functions.Function;

final class SuccessResultMapper<T, R> implements Function<T, R> {
    public static final SuccessResultMapper INSTANCE = new SuccessResultMapper();

    SuccessResultMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((DriverSyncer.DriverSyncResult) o);
    }

    public final OtpEvent.CloseEvent map(DriverSyncer.DriverSyncResult driverSyncResult) {
        return OtpEvent.CloseEvent.instance;
    }
}
