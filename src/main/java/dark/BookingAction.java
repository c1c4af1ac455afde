/*
 * Single-method contract for a booking event handler, typed by the response it handles.
 */
package dark;

public interface BookingAction<T extends BaseResponse3> {
    void execute();
}
