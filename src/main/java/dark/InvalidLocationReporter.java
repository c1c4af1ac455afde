package dark;

import timber.log.Timber;

/** Logs that a location source gave no usable fix. */
public final class InvalidLocationReporter {
    private InvalidLocationReporter() {
    }

    public static void report(Object source) {
        Timber.w("Invalid location from %s", source.getClass().getName());
    }
}
