/*
 * View side of ChatPresenterImpl: supplies a lifecycle scope for auto-disposal, accepts an integer
 * LiveData, and shows title, error or loading states.
 */
package dark;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface ChatBookingView {
    LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event lifecycleEvent);

    void observeHeight(LiveData<Integer> liveData);

    void setTitle(String title);

    void showError();

    void showLoading();
}
