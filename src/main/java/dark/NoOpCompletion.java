/*
 * Shared BookingAction singleton whose execute does nothing.
 */
package dark;

public class NoOpCompletion implements BookingAction<BaseResponse3> {

    public static final NoOpCompletion INSTANCE = new NoOpCompletion();

    @Override
    public void execute() {
    }

}
