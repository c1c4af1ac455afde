package dark;

import io.reactivex.functions.Predicate;
import retrofit2.Response;

/**
 * Yields true only when ǃ() holds, the body is non-null and it reports location enabled; otherwise
 * false.
 */
final class LocationEnabledPredicate<T> implements Predicate<Response<HailCheckEntity>> {
    public static final LocationEnabledPredicate INSTANCE = new LocationEnabledPredicate();

    @Override
    public final boolean test(Response<HailCheckEntity> httpResponse) {
        boolean enabled = false;
        if (httpResponse.isSuccessful()) {
            HailCheckEntity entity = httpResponse.body();
            if (entity != null && entity.isManagedQueueEnabled()) {
                enabled = true;
            }
        }
        return enabled;

    }
}
