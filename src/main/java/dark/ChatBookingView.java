package dark;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ChatBookingView {
    /**
     * The result feeds AutoDispose, so subscriptions end at the given event.
     */
    LifecycleScopeProvider<ViewLifecycle.LifecycleEvent> observeLifecycle(ViewLifecycle.LifecycleEvent lifecycleEvent);

    void observeHeight(LiveData<Integer> liveData);

    void setTitle(String title);

    void showError();

    void showLoading();
}
