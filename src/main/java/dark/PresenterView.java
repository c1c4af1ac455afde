package dark;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * View contract that BasePresenter2 holds and asks for lifecycle events.
 */
public interface PresenterView {
    void hideProgress();

    LifecycleScopeProvider<ViewLifecycle.Event> fetchData(ViewLifecycle.Event event);

    void showError(String message);
}
