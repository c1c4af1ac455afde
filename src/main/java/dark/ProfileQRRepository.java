package dark;

/**
 * Source of the profile QR payload and of its feature toggle.
 */
public interface ProfileQRRepository {
    Single<ProfileQRData> getProfileQRData();

    boolean isProfileQREnabled();
}
