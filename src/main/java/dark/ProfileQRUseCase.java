/*
 * The profile QR data source and feature switch as the presenter sees them.
 */
package dark;

import io.reactivex.Single;

public interface ProfileQRUseCase {
    Single<ProfileQRData> getProfileQRData();

    boolean isEnabled();
}
