/*
 * Marks a view that shows active bookings and gets its lifecycle stream from the shared MvpView2
 * defaults through a static helper.
 */
package dark;

import io.reactivex.Flowable;

public interface ActiveBookingView extends BaseView2 {

    final class LifecycleHelper {
        public static Flowable<? extends Identifiable> getLifecycleProvider(ActiveBookingView activeBookingView) {
            return MvpView2.Defaults.lifecycleProvider(activeBookingView);
        }
    }
}
