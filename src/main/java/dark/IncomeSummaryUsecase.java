/*
 * Defines how callers read income summaries, singly or as a list, and check loading state.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface IncomeSummaryUsecase {
    Single<IncomeSummary> getIncomeSummary();

    Single<List<IncomeSummary>> getIncomeSummaryList();

    boolean hasIncomeSummary();

    boolean isLoading();

    void refresh();
}
