/*
 * Wires the driver performance summary feature. It builds a PerformanceDataRepository from a
 * network service, a cached value store and two RetryPolicy objects, and a chain of
 * BookingSummaryMap mappers that turns a PerformanceDataEntity into a DriverOverallPerformance.
 * The mappers are built bottom-up: RatingMapper feeds ScoreBoundsMapper, both feed
 * PerformanceMapper, and that feeds PerformanceMetricMapper and then PerformanceSummaryMapper, so
 * each provider needs the result of the one before it. PerformanceDetailRepository then joins the
 * data source, the summary mapper, two filters and the feature toggles into the presenter. No
 * provider here caches its result; each call builds new objects.
 */
package com.obvaria.driver.ulysses.performanceSummary.di;

import dark.BookingSummaryMap;
import dark.CacheFallbackProvider;
import dark.ConversationViewModel;
import dark.DriverOverallPerformance;
import dark.FeatureToggles;
import dark.InputTypeProvider;
import dark.MetricEntity;
import dark.NetworkFactory;
import dark.OverallPerformanceFilter;
import dark.Bound;
import dark.PerformanceSummaryApi;
import dark.PerformanceDataEntity;
import dark.PerformanceDataResponse;
import dark.PerformanceDataSource;
import dark.PerformanceDetailPresenter;
import dark.PerformanceDetailTransformer;
import dark.EmptyMetricFilter;
import dark.PerformanceMapper;
import dark.PerformanceMetric;
import dark.PerformanceMetricMapper;
import dark.PerformanceDataRepository;
import dark.PerformanceDetailRepository;
import dark.PerformanceResponseProvider;
import dark.PerformanceScore;
import dark.PerformanceSummaryMapper;
import dark.ValueStoreFactory;
import dark.RatingMapper;
import dark.RelativeScaleEntity;
import dark.RetryPolicy;
import dark.Score;
import dark.ScoreBoundsMapper;
import dark.ScoreEntity;
import dark.ValueStore;

import java.util.List;
import java.util.concurrent.TimeUnit;
import retrofit2.Response;

public final class PerformanceSummaryModule {
    /**
     * The store passed to the repository comes from provideDriverPerformanceStore, the same helper
     * that provideDriverPerformanceCache uses. Both stores are therefore created with the same
     * key, timeout and preference file name.
     */
    public final PerformanceDataSource providePerformanceSummaryRepository(NetworkFactory networkFactory,
                                                                           ValueStoreFactory preferenceStoreFactory,
                                                                           ConversationViewModel conversationViewModel,
                                                                           InputTypeProvider args,
                                                                           RetryPolicy<Response<PerformanceDataResponse>> retryPolicy,
                                                                           RetryPolicy<PerformanceDataEntity> retryPolicy2) {
        // Mask 3 leaves the first two service arguments at their defaults.
        return (PerformanceDataSource) new PerformanceDataRepository(NetworkFactory.createService$default(networkFactory, null, null, PerformanceSummaryApi.class, 3, null), provideDriverPerformanceStore(preferenceStoreFactory, conversationViewModel), args, retryPolicy, retryPolicy2);
    }

    /**
     * Each call returns a new PerformanceResponseProvider. Its type matches the retryPolicy
     * parameter of providePerformanceSummaryRepository.
     */
    public final RetryPolicy<Response<PerformanceDataResponse>> provideCacheTimestampPolicy() {
        return (RetryPolicy) new PerformanceResponseProvider();
    }

    /**
     * Wraps a store from provideDriverPerformanceStore in a CacheFallbackProvider. Its type
     * matches the retryPolicy2 parameter of providePerformanceSummaryRepository.
     */
    public final RetryPolicy<PerformanceDataEntity> provideDriverPerformanceCache(ValueStoreFactory preferenceStoreFactory, ConversationViewModel conversationViewModel) {
        return (RetryPolicy) new CacheFallbackProvider(provideDriverPerformanceStore(preferenceStoreFactory, conversationViewModel));
    }

    public final BookingSummaryMap<RelativeScaleEntity, Score> provideDataPointMapper() {
        return (BookingSummaryMap) new RatingMapper();
    }

    /**
     * Takes the RelativeScaleEntity-to-Score mapper from provideDataPointMapper as
     * ScoreBoundsMapper's only dependency.
     */
    public final BookingSummaryMap<ScoreEntity, List<Bound<Float>>> provideSeriesMapper(BookingSummaryMap<RelativeScaleEntity, Score> bookingSummaryMap) {
        return (BookingSummaryMap) new ScoreBoundsMapper(bookingSummaryMap);
    }

    /**
     * Needs both lower mappers. They are told apart by type alone: the first maps
     * RelativeScaleEntity to Score, and the second maps ScoreEntity to a list of Bound<Float>.
     */
    public final BookingSummaryMap<MetricEntity, PerformanceScore> provideChartMapper(BookingSummaryMap<RelativeScaleEntity, Score> bookingSummaryMap, BookingSummaryMap<ScoreEntity, List<Bound<Float>>> bookingSummaryMap2) {
        return (BookingSummaryMap) new PerformanceMapper(bookingSummaryMap, bookingSummaryMap2);
    }

    public final BookingSummaryMap<MetricEntity, PerformanceMetric> provideLabelMapper(BookingSummaryMap<MetricEntity, PerformanceScore> bookingSummaryMap) {
        return (BookingSummaryMap) new PerformanceMetricMapper(bookingSummaryMap);
    }

    /**
     * Top of the mapper chain. PerformanceSummaryMapper is built around PerformanceMetricMapper,
     * which is in turn built around PerformanceMapper.
     */
    public final BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance> provideSummaryMapper(BookingSummaryMap<MetricEntity, PerformanceMetric> bookingSummaryMap) {
        return (BookingSummaryMap) new PerformanceSummaryMapper(bookingSummaryMap);
    }

    /**
     * The two filters have distinct types, so the injector cannot confuse them here. The order
     * only matters once they are cast to PerformanceDetailTransformer below.
     */
    public final OverallPerformanceFilter provideFormatterA() {
        return new OverallPerformanceFilter();
    }

    public final EmptyMetricFilter provideFormatterB() {
        return new EmptyMetricFilter();
    }

    public final PerformanceDetailPresenter providePerformanceViewModel(PerformanceDataSource performanceDataSource,
                                                                        BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance> bookingSummaryMap,
                                                                        OverallPerformanceFilter formatterA,
                                                                        EmptyMetricFilter formatterB,
                                                                        FeatureToggles featureToggles) {
        // formatterA and formatterB are passed as PerformanceDetailTransformer in this order;
        // swapping them swaps their roles in PerformanceDetailRepository.
        return (PerformanceDetailPresenter) new PerformanceDetailRepository(performanceDataSource, bookingSummaryMap, (PerformanceDetailTransformer) formatterA, (PerformanceDetailTransformer) formatterB, featureToggles);
    }

    private final ValueStore<PerformanceDataEntity> provideDriverPerformanceStore(ValueStoreFactory preferenceStoreFactory, ConversationViewModel conversationViewModel) {
        // The timeout is the hour count read from conversationViewModel under
        // "driver_performance_cache_timeout_in_hours", with 12 passed alongside the key, converted
        // to milliseconds. For 12 hours that gives 12 × 3,600,000 = 43,200,000 ms. Data goes under
        // "key_driver_performance_data" in the "driver_performance_prefs" store.
        return preferenceStoreFactory.create("key_driver_performance_data", TimeUnit.HOURS.toMillis(conversationViewModel.getLong("driver_performance_cache_timeout_in_hours", 12)), "driver_performance_prefs");
    }
}
