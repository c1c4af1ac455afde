package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter of a BaseFragment screen. It holds its view from construction; the fragment attaches
 * the view reference when its view is created and forwards its lifecycle to the hooks below.
 * Subscriptions added here are disposed when the view is destroyed; streams scoped with
 * scopeForEvent end with the view's lifecycle event.
 */
public abstract class BasePresenter5<V> {
    private final V view;
    private final ViewRef viewRef = new ViewRef();
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public BasePresenter5(Object view) {
        this.view = (V) view;
    }

    public V getView() {
        return view;
    }

    public final ViewRef getViewRef() {
        return viewRef;
    }

    /** The view's scope ending at the given lifecycle event. */
    public LifecycleScopeProvider<?> scopeForEvent(Lifecycle.Event event) {
        return ((MvpView2) view).observeEvent(event);
    }

    /** The view's scope ending at the event matching the current one (create to destroy, ...). */
    public LifecycleScopeProvider<?> getScopeProvider() {
        return ((MvpView2) view).getScopeProvider();
    }

    public void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }

    public void onCreate() {
    }

    /** Called by screens that start their presenter themselves once their views are set up. */
    public void start() {
    }

    /** Called once the fragment's view exists and the view reference is attached. */
    public void onViewReady() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
        viewRef.detach();
        subscriptions.clear();
    }

    public void onDestroy() {
    }

    /** Whether the presenter's view currently has a created view. */
    public static final class ViewRef {
        private boolean attached;

        public void attach() {
            attached = true;
        }

        void detach() {
            attached = false;
        }

        public boolean isAttached() {
            return attached;
        }
    }
}
