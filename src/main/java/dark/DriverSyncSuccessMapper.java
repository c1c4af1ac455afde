/*
 * Maps the unboxed result of the config fetch in DriverSyncer.sync to the shared Success instance,
 * ignoring the value itself.
 */
package dark;

import io.reactivex.functions.Function;

final class DriverSyncSuccessMapper<T, R> implements Function<T, R> {
    public static final DriverSyncSuccessMapper INSTANCE = new DriverSyncSuccessMapper();

    DriverSyncSuccessMapper() {
    }

    @Override
    public Object apply(Object o) {
        // Every fetch outcome, including the fallback boxed by RetryOnErrorMapper, ends as
        // Success.
        return map(((BoxedResult) o).unbox());
    }

    public final DriverSyncer.DriverSyncResult.Success map(Object obj) {
        return DriverSyncer.DriverSyncResult.Success.INSTANCE;
    }
}
