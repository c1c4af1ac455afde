/*
 * Immutable holder pairing two camera sizes, exposed only through read-only getters, with no
 * equality or validation of its own.
 */
package dark;

public final class SizePair {
    private final CameraSize first;
    private final CameraSize second;

    public SizePair(final CameraSize first,
                    final CameraSize second) {
        this.first = first;
        this.second = second;
    }

    //region Getters
    public final CameraSize getFirst() {
        return first;
    }
    public final CameraSize getSecond() {
        return second;
    }
    //endregion
}
