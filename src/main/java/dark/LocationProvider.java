package dark;

import io.reactivex.Single;

/**
 * Interface for providing location information.
 */
public interface LocationProvider {
    Single<Boolean> hasLastKnownLocation();
    boolean isAvailable();
}
