/*
 * Wires the driver performance detail screen. inject asks the DriverPerformanceDetailComponent
 * builder for a component bound to the fragment and the ParentComponent, then lets it inject the
 * fragment. The module's factories form a chain of BookingSummaryMap objects: the available-score
 * and unavailable-score maps combine into a PerformanceScore map. That map, with two text maps,
 * yields a per-metric Countable map, which the score list map and the overall
 * DriverOverallPerformance map both take. The overall map goes, with the fragment as view, to the
 * presenter factory.
 */
package com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di;

import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;

import dark.AggregateMetric;
import dark.AvailableScore;
import dark.BaseScreenInjector;
import dark.BasePerformanceMetric;
import dark.BookingSummaryMap;
import dark.Countable;
import dark.DriverOverallPerformance;
import dark.DriverPerformanceDetailComponent;
import dark.DriverPerformanceDetailPresenter;
import dark.FeatureToggles;
import dark.ConversationViewModel;
import dark.ImageLoader5;
import dark.InputTypeProvider;
import dark.NetworkFactory;
import dark.PerformanceDetailPresenter;
import dark.PerformanceItemMapper;
import dark.PerformanceMetricsMapper;
import dark.PerformanceScore;
import dark.PerformanceSectionMapper;
import dark.AvailableScoreSectionsMapper;
import dark.UnavailableScoreSectionsMapper;
import dark.ValueStoreFactory;
import dark.ProgressBarSectionsItemModel;
import dark.AppResourceProvider;
import dark.Score;
import dark.ScoreListMapper;
import dark.ScoreTextMapper;
import dark.UnAvailableScore;
import dark.VehicleTypeHelper;

import java.util.List;

/**
 * Because the type argument is ParentComponent, getDependencies() can be passed to
 * parentComponent(...) in inject without a cast.
 */
public final class DriverPerformanceDetailsScreenInjector extends
        BaseScreenInjector<DriverPerformanceDetailFragment, DriverPerformanceDetailsScreenInjector.ParentComponent> {

    /**
     * Lists what the screen receives from its parent. provideIntProvider and provideIntProvider2
     * return the same BookingSummaryMap<Score, Integer> type, while each factory below takes just
     * one such parameter. provideTextProvider is the only Score to CharSequence map listed here.
     */
    public interface ParentComponent {
        ImageLoader5 provideNavigator();

        BookingSummaryMap<Score, Integer> provideIntProvider();

        BookingSummaryMap<Score, Integer> provideIntProvider2();

        BookingSummaryMap<Score, CharSequence> provideTextProvider();

        ConversationViewModel provideTracker();

        FeatureToggles provideResources();

        InputTypeProvider provideArgs();

        ValueStoreFactory provideRepository();

        VehicleTypeHelper provideConfig();

        AppResourceProvider provideScreenContext();

        NetworkFactory provideAnalytics();
    }

    public DriverPerformanceDetailsScreenInjector(DriverPerformanceDetailsScreenInjector.ParentComponent parentComponent) {
        super(parentComponent);
    }

    @Override
    public void inject(DriverPerformanceDetailFragment instance) {
        // The builder needs both the fragment and the parent before build(). createPresenter takes
        // the fragment as its view, and the mappers take parent-typed values such as
        // AppResourceProvider and VehicleTypeHelper.
        Component.Builder builder = DriverPerformanceDetailComponent.builder();
        builder.fragment(instance).parentComponent(getDependencies()).build().inject(instance);
    }

    /**
     * DriverPerformanceDetailComponent.builder() returns this Builder type. Each setter returns
     * the builder so the calls chain, and build() yields the Component whose inject is called
     * last.
     */
    public interface Component {

        void inject(DriverPerformanceDetailFragment activity);

        interface Builder {

            DriverPerformanceDetailsScreenInjector.Component.Builder fragment(DriverPerformanceDetailFragment fragment);

            DriverPerformanceDetailsScreenInjector.Component.Builder parentComponent(ParentComponent parentComponent);

            DriverPerformanceDetailsScreenInjector.Component build();
        }
    }

    public static final class DriverPerformanceDetailFragmentModule {

        /**
         * Joins the available-score and unavailable-score maps into one PerformanceScore map. Its
         * type is taken by both createPerformanceItemMapper and createPerformanceMetricsMapper.
         */
        public final BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> createPerformanceMetricsItemMapper(BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> barMapper,
                                                                                                             BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> chartMapper) {
            return new PerformanceSectionMapper(barMapper,
                    chartMapper);
        }

        /**
         * The same AppResourceProvider from the parent is shared by every mapper that takes a
         * context.
         */
        public final BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> createBarsMapper(BookingSummaryMap<Score, Integer> scoreMessageIntProvider,
                                                                                         AppResourceProvider context) {
            return new AvailableScoreSectionsMapper(scoreMessageIntProvider,
                    context);
        }

        /**
         * Takes only the context, unlike the available-score map, which also takes a Score to
         * Integer map.
         */
        public final BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> createChartMapper(AppResourceProvider context) {
            return new UnavailableScoreSectionsMapper(context);
        }

        /**
         * Top of the mapper chain: it yields the DriverOverallPerformance to List<Countable> map
         * that createPresenter takes.
         */
        public final BookingSummaryMap<DriverOverallPerformance, List<Countable>> createPerformanceMetricsMapper(BookingSummaryMap<AggregateMetric, List<Countable>> scoreListMapper,
                                                                                                    BookingSummaryMap<BasePerformanceMetric, Countable> performanceSummaryItemsMapper,
                                                                                                    BookingSummaryMap<Score, Integer> scoreMessageIntProvider,
                                                                                                    BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> performanceSummaryItemMapper,
                                                                                                    VehicleTypeHelper driverConfig,
                                                                                                    AppResourceProvider context) {
            // The cast to the raw BookingSummaryMap type makes the return an unchecked conversion,
            // so its declared type arguments are not verified here.
            return (BookingSummaryMap) new PerformanceMetricsMapper(scoreListMapper,
                    performanceSummaryItemsMapper,
                    scoreMessageIntProvider,
                    performanceSummaryItemMapper,
                    driverConfig,
                    context);
        }

        /**
         * Builds the per-metric Countable map from the PerformanceScore text map made by
         * createScoreTextMapper, a Score text map of the type the parent's provideTextProvider
         * returns, and the PerformanceScore section map.
         */
        public final BookingSummaryMap<BasePerformanceMetric, Countable> createPerformanceItemMapper(BookingSummaryMap<PerformanceScore, CharSequence> scoreTextMapper,
                                                                                        BookingSummaryMap<Score, CharSequence> summaryTextMapper,
                                                                                        BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> performanceSummaryItemMapper) {
            return new PerformanceItemMapper(scoreTextMapper,
                    summaryTextMapper,
                    performanceSummaryItemMapper);
        }

        /**
         * Wraps the per-metric map so that an AggregateMetric yields a List<Countable>. The same
         * per-metric map type is also passed directly to createPerformanceMetricsMapper.
         */
        public final BookingSummaryMap<AggregateMetric, List<Countable>> createScoreListMapper(BookingSummaryMap<BasePerformanceMetric, Countable> performanceSummaryItemsMapper) {
            return new ScoreListMapper(performanceSummaryItemsMapper);
        }

        public final BookingSummaryMap<PerformanceScore, CharSequence> createScoreTextMapper(AppResourceProvider context) {
            return new ScoreTextMapper(context);
        }

        /**
         * The presenter gets the fragment as its view, plus the InputTypeProvider, the type the
         * parent's provideArgs returns.
         */
        public final DriverPerformanceDetailPresenter createPresenter(DriverPerformanceDetailFragment view,
                                                         PerformanceDetailPresenter interactor,
                                                         BookingSummaryMap<DriverOverallPerformance, List<Countable>> driverPerformanceMapper,
                                                         InputTypeProvider args) {
            return new DriverPerformanceDetailPresenter(view,
                    interactor,
                    driverPerformanceMapper,
                    args);
        }
    }
}
