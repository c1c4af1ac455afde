/*
 * Screen contract used by the presenter: a lifecycle scope for auto-disposing subscriptions, and
 * two display calls, one for advice and one for canned messages.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface TripAdviceView {
    LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(Lifecycle.Event event);

    void showCannedMessage(String str);

    void showTripAdvice(String str, String str2);
}
