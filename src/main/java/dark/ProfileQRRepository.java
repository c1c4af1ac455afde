/*
 * The source of profile QR data and of whether the feature is switched on.
 */
package dark;

import io.reactivex.Single;

public interface ProfileQRRepository {
    Single<ProfileQRData> getProfileQRData();

    boolean isProfileQREnabled();
}
