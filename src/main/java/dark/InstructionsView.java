/*
 * Screen contract for the instructions flow: loader, instruction display and error states, plus a
 * lifecycle scope provider for tying subscriptions to lifecycle events.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import org.jetbrains.annotations.NotNull;

public interface InstructionsView {
    void showLoader();

    void hideLoader();

    void showInstructions(DataCollectorInstructions step);

    void showError();

    /**
     * Returns an AutoDispose scope provider built for the given Lifecycle event.
     */
    @NotNull
    LifecycleScopeProvider<Lifecycle.Event> lifecycleEvents(@NotNull Lifecycle.Event event);
}
