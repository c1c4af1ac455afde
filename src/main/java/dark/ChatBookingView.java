package dark;

import androidx.lifecycle.LiveData;

public interface ChatBookingView {
    /**
     * The result feeds AutoDispose, so subscriptions end at the given event.
     */
    ciT<ViewLifecycle.LifecycleEvent> observeLifecycle(ViewLifecycle.LifecycleEvent lifecycleEvent);

    void observeHeight(LiveData<Integer> liveData);

    void setTitle(String title);

    void showError();

    void showLoading();
}
