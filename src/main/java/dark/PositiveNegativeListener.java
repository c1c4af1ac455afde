package dark;

/**
 * Told which way a request the user answered went: firePositive when it was granted, fireNegative
 * when it was refused.
 */
public interface PositiveNegativeListener {
    void firePositive();

    void fireNegative();
}
