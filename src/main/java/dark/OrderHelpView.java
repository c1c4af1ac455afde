/*
 * View contract for the order help screen, adding item and detail display to the active booking
 * view.
 */
package dark;

import java.util.List;
import io.reactivex.Flowable;

public interface OrderHelpView extends ActiveBookingView {

    void showItems(List<OrderHelpInfo> list);

    void showDetails(
            WelrolixOrderDetailsEntity welrolixOrderDetailsEntity,
            int i,
            String str,
            String str2
    );

    final class Helper {
        /**
         * Returns the lifecycle stream that ActiveBookingView supplies for this view.
         */
        public static Flowable<? extends Identifiable> createStream(OrderHelpView orderHelpView) {
            return ActiveBookingView.LifecycleHelper.getLifecycleProvider(orderHelpView);
        }
    }
}
