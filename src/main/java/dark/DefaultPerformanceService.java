/*
 * Adapts PerformanceRepository's cache-or-API fetches to the PerformanceService shape. Each fetch
 * takes the repository's Single, maps the response into the service's result type where the types
 * differ, and attaches a doOnError step. That step runs on failure before the error reaches
 * subscribers, and the error still propagates. The V2 fetch passes the repository's result through
 * unmapped, and clearCache delegates straight to the repository. Threading comes from the
 * repository, which subscribes on the io scheduler.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPerformanceService implements PerformanceService {
    private final PerformanceRepository repository;

    public DefaultPerformanceService(PerformanceRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<Performance> fetchPerformanceData(String driverId) {
        // map runs only on success; an exception thrown inside toPerformance turns the Single into
        // an error, which the doOnError below also sees.
        Single mapped = this.repository.fetchPerformanceV1(driverId)
                .map(new Function() {
                         @Override
                         public Object apply(Object o) {
                             return toPerformance((DailyPerformance) o);
                         }

                         // Copies acceptance rate, today's points, today's completed count and
                         // bids sent into Performance, in the constructor's argument order.
                         public final Performance toPerformance(DailyPerformance response) {
                             return new Performance(
                                     response.getAcceptanceRate(),
                                     response.getTodayPoint(),
                                     response.getTodayCompleted(),
                                     response.getBidSents()
                             );
                         }
                     }
                );
        // doOnError only observes the error and does not swallow it, so subscribers must still
        // handle onError.
        Single withLogging = mapped.doOnError(new Consumer() {
                                                  @Override
                                                  public void accept(Object o) {
                                                      logError((Throwable) o);
                                                  }

                                                  public final void logError(Throwable e) {
                                                      DebugUtilsKt.getClassName(DefaultPerformanceService.this);
                                                      e.getMessage();
                                                  }
                                              }
        );
        // Throws if withLogging is null; the string is only the label used in that failure's
        // message.
        Intrinsics.checkNotNullExpressionValue(withLogging, "performanceRepo.fetchPer\u2026og.e(TAG(), it.message) }");
        return withLogging;
    }

    /**
     * Turns a Kilat response into the two-count summary: completed shipments fill
     * completedBookings and the total number of shipments fills serviceableBids. A null shipments
     * block yields 0 for both, giving PerformanceResponseV2(0, 0).
     */
    private final PerformanceResponseV2 mapKilatResponse(PerformanceResponse response) {
        Shipments shipments = response.getPerformance().getShipments();
        return new PerformanceResponseV2(
                shipments != null ? shipments.getCompletedShipments() : 0,
                shipments != null ? shipments.getTotalNoOfShipments() : 0
        );
    }

    @Override
    public Single<PerformanceResponseV2> fetchKilatPerformanceV2(String driverId) {
        Single mapped = this.repository.fetchKilatPerformance(driverId)
                .map(new Function() {
                         @Override
                         public Object apply(Object o) {
                             return toSummary((PerformanceResponse) o);
                         }

                         public final PerformanceResponseV2 toSummary(PerformanceResponse response) {
                             return DefaultPerformanceService.this.mapKilatResponse(response);
                         }
                     }
                );
        Single withLogging = mapped.doOnError(new Consumer() {
                                                  @Override
                                                  public void accept(Object o) {
                                                      logError((Throwable) o);
                                                  }

                                                  public final void logError(Throwable e) {
                                                      DebugUtilsKt.getClassName(DefaultPerformanceService.this);
                                                      e.getMessage();
                                                  }
                                              }
        );
        Intrinsics.checkNotNullExpressionValue(withLogging, "performanceRepo.fetchKil\u2026og.e(TAG(), it.message) }");
        return withLogging;
    }

    @Override
    public Single<PerformanceResponseV2> fetchPerformanceV2(String driverId) {
        // No mapping here, because the repository already returns PerformanceResponseV2.
        Single<PerformanceResponseV2> withLogging = this.repository.fetchPerformanceV2(driverId)
                .doOnError(new Consumer() {
                               @Override
                               public void accept(Object o) {
                                   logError((Throwable) o);
                               }

                               public final void logError(Throwable e) {
                                   DebugUtilsKt.getClassName(DefaultPerformanceService.this);
                                   e.getMessage();
                               }
                           }
                );
        Intrinsics.checkNotNullExpressionValue(withLogging, "performanceRepo.fetchPer\u2026og.e(TAG(), it.message) }");
        return withLogging;
    }

    @Override
    public void clearCache() {
        // What the repository clears decides which later fetches go back to the API.
        this.repository.clearPerformanceCache();
    }
}
