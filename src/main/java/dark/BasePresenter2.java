package dark;

/**
 * Holds one view for its whole life; requestData only forwards to the view's fetchData.
 */
public abstract class BasePresenter2<V extends PresenterView> {

    private final V view;

    public BasePresenter2(V view) {
        this.view = view;
    }

    public final V getView() {
        return view;
    }

    public final EventObservable<ViewLifecycle.Event> requestData(ViewLifecycle.Event event) {
        EventObservable<ViewLifecycle.Event> result = view.fetchData(event);
        return result;
    }
}
