package dark;

/**
 * A ResultCallback4 that the trip requests also tell when the server could not process the
 * submitted data.
 */
public interface BookingCallback<T> extends ResultCallback4<T> {
    default void onUnprocessable() {
    }
}
