package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Base of the payment SDKs' screens (pulsa, vouchers, PIN, QR): the loading state, and the scope
 * that ends a presenter's subscriptions at a lifecycle event of the screen.
 */
public interface PermissionView {
    void showLoading();

    void hideLoading();

    LifecycleScopeProvider<Lifecycle.Event> requestPermission(Lifecycle.Event event);
}
