package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * The screen that a payment SDK's view component lives in: it hands out the lifecycle scope that
 * the component's subscriptions end with.
 */
public interface PermissionRequester {
    LifecycleScopeProvider<Lifecycle.Event> requestPermission(Lifecycle.Event event);
}
