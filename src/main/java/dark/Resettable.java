package dark;

/**
 * A component that can be reset and exposes its readiness through observeReady().
 */
public interface Resettable {
    crc<Boolean> observeReady();

    void reset();
}
