/*
 * Display contract that OrderDetailPresenter drives: order detail, two error screens, and a
 * lifecycle scope bounding its request.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface OrderDetailView {
    void showNetworkError();

    void showOrderDetail(OrderDetailModel orderDetailModel);

    void showServerError();

    LifecycleScopeProvider<Lifecycle.Event> provideLifecycle(Lifecycle.Event event);
}
