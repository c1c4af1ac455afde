package dark;

/**
 * Supplies the QR payload that ProfileQRPresenter loads.
 */
public interface ProfileQRUseCase {
    Single<ProfileQRData> getProfileQRData();

    boolean isEnabled();
}
