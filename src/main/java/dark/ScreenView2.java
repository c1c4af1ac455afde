package dark;

/**
 * Minimal view contract for BasePresenter4: show and hide progress, plus a lifecycle event stream.
 */
public interface ScreenView2 {
    void showProgress();

    void hideProgress();

    EventStream<Lifecycle.Event> observeLifecycle(Lifecycle.Event event);
}
