package dark;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * View contract that BaseRegistrationPresenter holds and asks for lifecycle events.
 */
public interface PresenterView {
    void hideProgress();

    LifecycleScopeProvider<Lifecycle.Event> fetchData(Lifecycle.Event event);

    void showError(String message);
}
