package dark;

/**
 * Interface for providing location information.
 */
public interface LocationProvider {
    crc<Boolean> hasLastKnownLocation();
    boolean isAvailable();
}
