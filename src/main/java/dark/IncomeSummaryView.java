/*
 * Defines the calls IncomeSummaryPresenter3 makes on its view, plus lifecycle(). lifecycle()
 * supplies the AutoDispose scope that the presenter's load subscription is bound to, ending at the
 * given event.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface IncomeSummaryView {
    LifecycleScopeProvider<Lifecycle.Event> lifecycle(Lifecycle.Event event);

    void hideLoading();

    void showDailyItem(IncomeSummary incomeSummary);

    void showDailyItems(List<IncomeSummary> list);

    void showEmptyState();

    void showLoading();

    void showSelectedItem(IncomeSummary incomeSummary);
}
