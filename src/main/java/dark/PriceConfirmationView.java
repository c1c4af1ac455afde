/*
 * Extends the active booking view with showing a message and an item list, plus a helper that
 * exposes the view's lifecycle flowable.
 */
package dark;

import java.util.List;
import io.reactivex.Flowable;

public interface PriceConfirmationView extends ActiveBookingView {

    void showMessage(String message);

    void showItems(List<? extends OrderItemBase> itemList);

    final class ViewFlowables {
        /**
         * Delegates to ActiveBookingView.LifecycleHelper for the given receiver view.
         */
        public static Flowable<? extends Identifiable> toFlowable(PriceConfirmationView $receiver) {
            return ActiveBookingView.LifecycleHelper.getLifecycleProvider($receiver);
        }
    }
}
