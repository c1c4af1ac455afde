/*
 * Contract for daily and weekly income summary reads, a feature flag check and cache clearing.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface IncomeSummaryDataSource {
   Single<IncomeSummary> getSummary();

   Single<List<IncomeSummary>> getWeeklySummaries();

   boolean isFeatureEnabled();

   void clearCache();
}
