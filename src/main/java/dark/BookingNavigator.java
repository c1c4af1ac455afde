package dark;

import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface BookingNavigator extends BaseNavigator {

    void navigateToPickup(BookingCancellationWarningModel warning, Function1<? super BookingCancellationWarningAction, Unit> action,
            Function0<Unit> job);

    void showToast(String error);

    void showError(String error);

    void showProgress();

    void hideProgress();

    /** The SOS tray's call to the help line (CALL_CCU): showProgress, unless a screen's showProgress is its loader. */
    default void showNoActivityError() {
        showProgress();
    }

    void close();

    // Delegates to the default implementation of the base navigator.
    public static final class Defaults {
        /**
         * The cast only widens the type, so this returns exactly what BaseNavigator's default
         * gives for the same navigator.
         */
        public static Flowable<? extends Identifiable> asFlow(BookingNavigator navigator) {
            return BaseNavigator.Defaults.asFlow((BaseNavigator) navigator);
        }
    }
}
