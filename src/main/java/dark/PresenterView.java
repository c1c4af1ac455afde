package dark;

/**
 * View contract that BasePresenter2 holds and asks for lifecycle events.
 */
public interface PresenterView {
    void hideProgress();

    EventObservable<ViewLifecycle.Event> fetchData(ViewLifecycle.Event event);

    void showError(String message);
}
