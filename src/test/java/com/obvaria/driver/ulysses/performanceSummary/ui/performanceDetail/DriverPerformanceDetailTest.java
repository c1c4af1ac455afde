package com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceComponent.di.PerformanceProfileComponentModule;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;
import dark.AggregateMetric;
import dark.AggregatePerformanceItemModel;
import dark.AvailableScore;
import dark.Background;
import dark.BasePerformanceItemModel;
import dark.BasePerformanceMetric;
import dark.BookingSummaryMap;
import dark.Countable;
import dark.DriverOverallPerformance;
import dark.GoodScore;
import dark.LoadMoreItemModel;
import dark.MetricType;
import dark.OverallPerformanceItemModel;
import dark.PerformanceScore;
import dark.ProgressBarSectionsItemModel;
import dark.ProgressState;
import dark.AppResourceProvider;
import dark.Section;
import dark.SectionLabels;
import dark.SpacerItemModel;
import dark.UnscaledBound;
import dark.VehicleTypeHelper;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The driver's performance details: the app component injects the screen, and its mappers turn a performance into the list it shows. */
@RunWith(RobolectricTestRunner.class)
public class DriverPerformanceDetailTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAppComponentGivesTheDetailScreenItsPresenterAndImageLoader() {
        DriverPerformanceDetailFragment screen = DriverPerformanceDetailFragment.Companion.newInstance();

        assertTrue(((GoDriverApp) RuntimeEnvironment.getApplication()).getScreenInjector().maybeInject(screen));
        assertNotNull(screen.getPresenter());
        assertNotNull(screen.imageLoader);
    }

    @Test
    @Config(application = android.app.Application.class)
    public void theOverallItemComesFirstAGroupIsSpacedFromTheNextAndLoadMoreEndsTheList() {
        DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module = new DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule();
        PerformanceProfileComponentModule profile = new PerformanceProfileComponentModule();
        AppResourceProvider resources = new AppResourceProvider(RuntimeEnvironment.getApplication());
        BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> sections = module.createPerformanceMetricsItemMapper(
                module.createBarsMapper(profile.provideIntMapperAlt(), resources), module.createChartMapper(resources));
        BookingSummaryMap<BasePerformanceMetric, Countable> items = module.createPerformanceItemMapper(module.createScoreTextMapper(resources), profile.provideTextMapper(resources), sections);
        VehicleTypeHelper jakarta = new VehicleTypeHelper(null) {
            @Override
            public TimeZone getTimeZone() {
                return TimeZone.getTimeZone("Asia/Jakarta");
            }
        };
        BookingSummaryMap<DriverOverallPerformance, List<Countable>> mapper = module.createPerformanceMetricsMapper(
                module.createScoreListMapper(items), items, profile.provideIntMapper(), sections, jakarta, resources);
        // 3 trips against bounds 0-2, 2-4, 4-6: the first bar is full, the second half full, the third empty.
        AvailableScore trips = new AvailableScore.AvailableCountScore(3, new GoodScore("Good"),
                Arrays.asList(new UnscaledBound<>(0, 2), new UnscaledBound<>(2, 4), new UnscaledBound<>(4, 6)));
        BasePerformanceMetric completed = new BasePerformanceMetric("c", "Completed trips", MetricType.COUNT, trips);
        AggregateMetric group = new AggregateMetric.ScoredAggregateMetric("g", "Trips", MetricType.COUNT, Arrays.asList(completed), trips);
        AggregateMetric overall = new AggregateMetric.ScoredAggregateMetric("o", "Overall", MetricType.COUNT, Arrays.asList(group, group), trips);

        List<Countable> list = mapper.map(new DriverOverallPerformance("2024-03-04T10:00:00+0700", "2024-03-10T10:00:00+0700", overall));

        assertEquals(7, list.size());
        OverallPerformanceItemModel head = (OverallPerformanceItemModel) list.get(0);
        assertEquals("04 Mar - 10 Mar", head.getDurationText().toString());
        assertEquals(Arrays.asList(new Section(new Background.Filled(ProgressState.Complete.INSTANCE, resources.getColor(profile.provideIntMapperAlt().map(new GoodScore("Good"))))),
                new Section(new Background.Filled(new ProgressState.Incomplete(0.5f), resources.getColor(profile.provideIntMapperAlt().map(new GoodScore("Good"))))),
                new Section(Background.Empty.INSTANCE)), head.getRelativeScaleBounds().getSections());
        assertEquals(Arrays.asList("0", "2", "4", "6"), ((SectionLabels.SectionBoundaryAligned) head.getRelativeScaleBounds().getLabels()).getLabelList());
        assertTrue(list.get(1) instanceof AggregatePerformanceItemModel);
        assertEquals("Completed trips", ((BasePerformanceItemModel) list.get(2)).getTitle());
        assertEquals(SpacerItemModel.INSTANCE, list.get(3));
        assertTrue(list.get(4) instanceof AggregatePerformanceItemModel);
        assertEquals(LoadMoreItemModel.INSTANCE, list.get(6));
    }

    @Test
    @Config(application = android.app.Application.class)
    public void aStartAtNoonIsShownOnItsOwnDay() {
        DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule module = new DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule();
        PerformanceProfileComponentModule profile = new PerformanceProfileComponentModule();
        AppResourceProvider resources = new AppResourceProvider(RuntimeEnvironment.getApplication());
        BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> sections = module.createPerformanceMetricsItemMapper(
                module.createBarsMapper(profile.provideIntMapperAlt(), resources), module.createChartMapper(resources));
        BookingSummaryMap<BasePerformanceMetric, Countable> items = module.createPerformanceItemMapper(module.createScoreTextMapper(resources), profile.provideTextMapper(resources), sections);
        VehicleTypeHelper jakarta = new VehicleTypeHelper(null) {
            @Override
            public TimeZone getTimeZone() {
                return TimeZone.getTimeZone("Asia/Jakarta");
            }
        };
        BookingSummaryMap<DriverOverallPerformance, List<Countable>> mapper = module.createPerformanceMetricsMapper(
                module.createScoreListMapper(items), items, profile.provideIntMapper(), sections, jakarta, resources);
        AvailableScore trips = new AvailableScore.AvailableCountScore(3, new GoodScore("Good"),
                Arrays.asList(new UnscaledBound<>(0, 2), new UnscaledBound<>(2, 4), new UnscaledBound<>(4, 6)));
        AggregateMetric overall = new AggregateMetric.ScoredAggregateMetric("o", "Overall", MetricType.COUNT, Arrays.asList(), trips);

        // 12:30 at +0900 is 10:30 the same day in Jakarta.
        List<Countable> list = mapper.map(new DriverOverallPerformance("2024-03-04T12:30:00+0900", "2024-03-10T12:30:00+0900", overall));

        assertEquals("04 Mar - 10 Mar", ((OverallPerformanceItemModel) list.get(0)).getDurationText().toString());
    }
}
