package dark;

/**
 * Starts and stops sensor listening.
 */
public interface PressureSensorControl {
    void start(com.google.android.libraries.navigation.internal.on.a states);
    void stop();
}
