package com.obvaria.driver.ulysses.home.quickview.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.obvaria.driver.R;
import com.obvaria.driver.ulysses.home.quickview.item.income.IncomeQuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.item.performance.PerformanceV2QuickViewItem;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.CleverTapTracker;
import dark.Driver;
import dark.IncomeSummary;
import dark.IncomeSummaryUsecase;
import dark.LifecycleEventSource;
import dark.QuickViewPanelState;
import dark.Performance;
import dark.PerformanceResponseV2;
import dark.PerformanceService;
import dark.PerformanceRequester;
import dark.QuickViewOnBoardingModel;
import dark.Tracker;
import dark.TrackerSettings;
import dark.VehicleTypeHelper;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import android.location.Location;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's quick view items, rendered into the quick view's container as its component does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickViewItemsTest {
    private final List<String> fetches = new ArrayList<>();
    private ComponentActivity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        container = new FrameLayout(activity);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private LifecycleEventSource owner() {
        return new LifecycleEventSource() {
            @Override
            public LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event) {
                return AndroidLifecycleScopeProvider.from(activity, event);
            }

            @Override
            public Lifecycle getLifecycle() {
                return activity.getLifecycle();
            }
        };
    }

    /** The app's analytics, sending to the analytics client that the manifest configures. */
    private CompositeAnalyticsTracker analytics() {
        return new CompositeAnalyticsTracker(new TrackerSettings(new CleverTapTracker(CleverTapAPI.getDefaultInstance(activity), null)));
    }

    /** The signed-in driver's store, answering only the driver's id and profile. */
    private DriverSessionRepository repository(String vehicleType) {
        Driver driver = new Driver("D7", "Ana", null, null, null, vehicleType, null, null, null, null, null, null, null, null, null);
        return (DriverSessionRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {DriverSessionRepository.class},
                (proxy, method, args) -> method.getName().equals("getDriverId") ? "D7"
                        : method.getName().equals("getCachedProfile") || method.getName().equals("getDriver") ? driver : null);
    }

    private final PerformanceService performance = new PerformanceService() {
        @Override
        public Single<Performance> fetchPerformanceData(String driverId) {
            fetches.add("v1 " + driverId);
            return Single.just(new Performance(95, 12, 4, 5));
        }

        @Override
        public Single<PerformanceResponseV2> fetchPerformanceV2(String driverId) {
            fetches.add("v2 " + driverId);
            return Single.just(new PerformanceResponseV2(3, 5));
        }

        @Override
        public Single<PerformanceResponseV2> fetchKilatPerformanceV2(String driverId) {
            fetches.add("kilat " + driverId);
            return Single.just(new PerformanceResponseV2(7, 9));
        }

        @Override
        public void clearCache() {
        }
    };

    private String shownValue() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) container.findViewById(R.id.quickViewItemValue)).getText().toString();
    }

    private PerformanceV2QuickViewItem v2Item(String vehicleType) {
        DriverSessionRepository repository = repository(vehicleType);
        return new PerformanceV2QuickViewItem(owner(), performance, repository, null, new PerformanceRequester(analytics(), repository),
                new VehicleTypeHelper(repository));
    }

    @Test
    public void performanceV2ShowsTheDriversCompletedBookingsAndItsOnboardingStepPointsAtIt() {
        PerformanceV2QuickViewItem item = v2Item("bike");
        QuickViewItem.render$default(item, container, QuickViewPanelState.Collapsed, 2, null);

        assertEquals("3 of 5 completed", shownValue());
        assertEquals(List.of("v2 D7"), fetches);
        QuickViewOnBoardingModel step = item.createLayoutParams();
        assertNotNull(container.findViewById(step.getViewId()));
    }

    @Test
    public void kilatDriversSeeTheirShipments() {
        v2Item("kilat-bike").render(container, QuickViewPanelState.Expanded);

        assertEquals("7 of 9 completed", shownValue());
        assertEquals(List.of("kilat D7"), fetches);
    }

    /** The app's analytics with its one tracker swapped for one that notes each event's name. */
    private CompositeAnalyticsTracker recordingAnalytics(List<String> events) throws Exception {
        CompositeAnalyticsTracker analytics = analytics();
        Tracker recorder = new Tracker() {
            @Override public void trackEvent(String event, Map<String, Object> properties) { events.add(event); }
            @Override public void setProfileProperty(String key, Object property) { }
            @Override public void setProfileProperties(Map<String, Object> properties) { }
            @Override public void onLogin(String driverId, String email, String pushToken) { }
            @Override public void setLocation(Location location) { }
        };
        Field trackers = CompositeAnalyticsTracker.class.getDeclaredField("trackers");
        trackers.setAccessible(true);
        trackers.set(analytics, Map.of("CleverTap", recorder));
        return analytics;
    }

    @Test
    public void eachInflatedStateIsTrackedUnderItsOwnName() throws Exception {
        List<String> events = new ArrayList<>();
        DriverSessionRepository repository = repository("bike");
        PerformanceV2QuickViewItem item = new PerformanceV2QuickViewItem(owner(), performance, repository, null,
                new PerformanceRequester(recordingAnalytics(events), repository), new VehicleTypeHelper(repository));

        item.render(container, QuickViewPanelState.Expanded);
        item.render(new FrameLayout(activity), QuickViewPanelState.Collapsed);

        assertEquals(List.of("QuickViewExpanded", "QuickViewCollapsed"), events);
    }

    private IncomeQuickViewItem incomeItem(int completedTrips) {
        IncomeSummary today = new Gson().fromJson("{\"completed_trips\": " + completedTrips + ", \"total_income\": 125000}", IncomeSummary.class);
        IncomeSummaryUsecase summary = (IncomeSummaryUsecase) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IncomeSummaryUsecase.class}, (proxy, method, args) -> Single.just(today));
        return new IncomeQuickViewItem(owner(), summary, null, new PerformanceRequester(analytics(), repository("bike")));
    }

    @Test
    public void incomeWithoutATripShowsThatItIsNotAvailableYet() {
        incomeItem(0).render(container, QuickViewPanelState.Expanded);

        assertEquals(activity.getString(R.string.income_summary_unavailable_data), shownValue());
        View item = container.getChildAt(0);
        assertEquals(R.id.quickViewIncomeItem, item.getId());
    }
}
