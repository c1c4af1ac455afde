/*
 * Asynchronous checks, each emitting one boolean, for the two force-update conditions.
 */
package dark;

import io.reactivex.Single;

public interface AppUpdateChecker2 {
    Single<Boolean> isDeviceUnsupported();

    Single<Boolean> isNewVersionAvailable();
}
