/*
 * Generic presenter base that keeps the view it was constructed with for its whole life and passes
 * lifecycle-event requests to the view's fetchData, returning the scope provider unchanged.
 */
package dark;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import androidx.lifecycle.Lifecycle;

public abstract class BaseRegistrationPresenter<V extends PresenterView> {

    private final V view;

    public BaseRegistrationPresenter(V view) {
        this.view = view;
    }

    public final V getView() {
        return view;
    }

    public final LifecycleScopeProvider<Lifecycle.Event> requestData(Lifecycle.Event event) {
        LifecycleScopeProvider<Lifecycle.Event> result = view.fetchData(event);
        return result;
    }
}
