package dark;

import java.util.List;

public interface IncomeSummaryView {
    /**
     * Returns a stream the presenter uses to dispose its load subscription at the given event.
     */
    EventStream<Lifecycle.Event> lifecycle(Lifecycle.Event event);

    void hideLoading();

    void showDailyItem(IncomeSummary incomeSummary);

    void showDailyItems(List<IncomeSummary> list);

    void showEmptyState();

    void showLoading();

    void showSelectedItem(IncomeSummary incomeSummary);
}
