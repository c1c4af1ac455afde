/*
 * Serves the daily income summary and the list of weekly summaries, each from a local copy when
 * one is held and otherwise from the API. The daily summary is kept in the injected value store,
 * and the weekly list in an in-memory field. A successful response writes its data to the matching
 * copy before emitting it. Both API paths apply their retry policy, turn a response without a body
 * into an HttpException, and subscribe on the IO scheduler. getSummary also records which source
 * it picked as an analytics event.
 */
package dark;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class IncomeSummaryRepository implements IncomeSummaryDataSource {
   private final ValueStore<IncomeSummary> dao;
   private final RetryPolicy<Response<IncomeSummaryWeeklyResponse>> weeklyRetryPolicy;
   private final IncomeSummaryApi api;
   /**
    * Replaced by the first successful weekly response. clearCache leaves it untouched, so once
    * set, the weekly list stays for the life of the repository.
    */
   private NullableValue<List<IncomeSummary>> weeklySummaryCache;
   private final AnalyticsTracker analytics;
   private final FeatureToggles preferences;
   private final RetryPolicy<Response<IncomeSummaryResponse>> retryPolicy;

   private final Single<IncomeSummary> fetchSummaryFromApi() {
      // The retry policy is applied to the raw response stream, before the body is checked.
      Single<IncomeSummary> summary = this.api.fetchIncomeSummary().compose(this.retryPolicy.toOperator()).flatMap((Function)(new Function<Response<IncomeSummaryResponse>, Single<IncomeSummary>>() {
         @Override
         public Single<IncomeSummary> apply(Response<IncomeSummaryResponse> response) {
            Single<IncomeSummary> op;
            IncomeSummaryResponse body = response.body();
            // A non-null body is written to the value store before it is emitted. A null body
            // becomes an HttpException that carries the whole response.
            if (body != null) {
               IncomeSummaryRepository.access$saveSummary(IncomeSummaryRepository.this, body.getData());
               op = Single.just(body.getData());
               if (op != null) {
                  return op;
               }
            }

            op = Single.error((Throwable)(new HttpException(response)));
            return op;
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(summary, "incomeSummaryEndPoint\n  …scribeOn(Schedulers.io())");
      return summary;
   }

   private final void cacheWeeklySummaries(List<IncomeSummary> summaries) {
      this.weeklySummaryCache = NullableValue.Companion.of(summaries);
   }

   private final void saveSummary(IncomeSummary summary) {
      this.dao.setValue(summary);
   }

   @Override
   public Single<IncomeSummary> getSummary() {
      Map attributes;
      Map userProperties;
      Single<IncomeSummary> summary;

      // The store path is taken only when the store reports isAvailable and not isSet. In every
      // other case the API is called.
      if (this.dao.isAvailable() && !this.dao.isSet()) {
         // Both branches send the same event with a Source attribute of Cache or Api and an empty
         // user-property map, and each sends it at call time rather than on subscription.
         attributes = MapsKt.mapOf(TuplesKt.to("Source", "Cache"));
         userProperties = (Map)(new LinkedHashMap());
         this.trackEvent(attributes, userProperties);
         // The store is read when the Single is subscribed, not when this method runs. A null read
         // throws, and the Single emits that as an error.
         Single cached = Single.fromCallable((Callable)(new Callable() {
            public final IncomeSummary call() {
               Object value = IncomeSummaryRepository.access$getDao$p(IncomeSummaryRepository.this).getValue((Type) IncomeSummary.class);
               if (value == null) {
                  Intrinsics.throwNpe();
               }

               return (IncomeSummary)value;
            }
         }));
         Intrinsics.checkNotNullExpressionValue(cached, "Single.fromCallable {\n  …ass.java)!!\n            }");
         summary = cached;
      } else {
         attributes = MapsKt.mapOf(TuplesKt.to("Source", "Api"));
         userProperties = (Map)(new LinkedHashMap());
         this.trackEvent(attributes, userProperties);
         summary = this.fetchSummaryFromApi();
      }

      return summary;
   }

   @Override
   public Single<List<IncomeSummary>> getWeeklySummaries() {
      Single<List<IncomeSummary>> summaries;
      // A cache hit is served with Single.just and sends no analytics event, unlike getSummary.
      if (this.weeklySummaryCache.hasValue()) {
         Single<List<IncomeSummary>> cached = Single.just(this.weeklySummaryCache.getValue());
         Intrinsics.checkNotNullExpressionValue(cached, "Single.just(weeklySummary.get())");
         summaries = cached;
      } else {
         summaries = this.api.fetchWeeklyIncomeSummary().compose(this.weeklyRetryPolicy.toOperator()).flatMap((Function)(new Function<Response<IncomeSummaryWeeklyResponse>, Single<List<IncomeSummary>>>() {
            @Override
            public Single<List<IncomeSummary>> apply(Response<IncomeSummaryWeeklyResponse> response) {
               Single<List<IncomeSummary>> op;
               IncomeSummaryWeeklyResponse body = response.body();
               if (body != null) {
                  // Stores the list in memory before emitting it, so later calls skip the network.
                  IncomeSummaryRepository.access$cacheWeeklySummaries(IncomeSummaryRepository.this, body.getData());
                  op = Single.just(body.getData());
                  if (op != null) {
                     return op;
                  }
               }

               op = Single.error((Throwable)(new HttpException(response)));
               return op;
            }
         })).subscribeOn(Schedulers.io());
         Intrinsics.checkNotNullExpressionValue(summaries, "incomeSummaryEndPoint\n  …scribeOn(Schedulers.io())");
      }

      return summaries;
   }

   @Override
   public boolean isFeatureEnabled() {
      // Reads one named toggle. None of the repository's own methods check it.
      return this.preferences.isEnabled("feature_weekly_income_summary_enabled");
   }

   @Override
   public void clearCache() {
      // Clears only the daily summary store, so the weekly list stays cached.
      this.dao.clear();
   }

   private final void trackEvent(Map<String, Object> attributes, Map<String, Object> userProperties) {
      // Sends one event named FetchDailyIncomeDataSource with the given maps. The trailing nulls
      // and mask leave the tracker's other options at their default values.
      AnalyticsTracker.DefaultImpls.track(this.analytics, new AnalyticsEvent("FetchDailyIncomeDataSource", attributes, userProperties, 0, null), null, null, 6, null);
   }

   public IncomeSummaryRepository(IncomeSummaryApi api, FeatureToggles preferences, ValueStore<IncomeSummary> dao, RetryPolicy<Response<IncomeSummaryResponse>> retryPolicy, RetryPolicy<Response<IncomeSummaryWeeklyResponse>> weeklyRetryPolicy, AnalyticsTracker analytics) {
      this.api = api;
      this.preferences = preferences;
      this.dao = dao;
      this.retryPolicy = retryPolicy;
      this.weeklyRetryPolicy = weeklyRetryPolicy;
      this.analytics = analytics;
      // Starts the weekly cache at NullableValue's sentinel rather than null, so hasValue can be
      // called before any response has arrived.
      this.weeklySummaryCache = NullableValue.Companion.getSentinel();
   }

   /**
    * These three static methods let the anonymous callbacks above reach the repository's private
    * members.
    */
   public static final void access$cacheWeeklySummaries(IncomeSummaryRepository repository, List summaries) {
      repository.cacheWeeklySummaries(summaries);
   }

   public static final void access$saveSummary(IncomeSummaryRepository repository, IncomeSummary summary) {
      repository.saveSummary(summary);
   }

   public static final ValueStore access$getDao$p(IncomeSummaryRepository repository) {
      return repository.dao;
   }
}
