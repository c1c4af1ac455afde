package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

/**
 * Minimal view contract for BaseIncomePresenter: show and hide progress, plus a lifecycle event stream.
 */
public interface ScreenView2 {
    void showProgress();

    void hideProgress();

    LifecycleScopeProvider<Lifecycle.Event> observeLifecycle(Lifecycle.Event event);
}
