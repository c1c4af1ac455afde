/*
 * Contract for a screen listing job cancellation reasons: callers show, hide or dismiss it, push
 * state through renderState, report errors with a retry callback, and scope subscriptions to a
 * lifecycle event through observeLifecycle.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface JobCancellationReasonsView  {
    void dismiss();

    void hide();

    void showError(Throwable error, Function0<Unit> onRetry);

    LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event untilEvent);

    void renderState(JobCancellationReasons state);

    void show();

    final class ShowErrorDefaults {
        // Applies the default retry action when bit 2 of the mask is set.
        public static void showError(JobCancellationReasonsView view, Throwable error, Function0 onRetry, int mask, Object marker) {
            // Any non-null marker is rejected with UnsupportedOperationException, so callers pass
            // null here.
            if(marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
            } else {
                // Example: mask 2 swaps the given onRetry for DefaultAction.INSTANCE before
                // delegating, and mask 0 passes the caller's onRetry through unchanged.
                if((mask & 2) != 0) {
                    onRetry = (Function0) DefaultAction.INSTANCE;
                }

                view.showError(error, onRetry);
            }
        }
    }
}
