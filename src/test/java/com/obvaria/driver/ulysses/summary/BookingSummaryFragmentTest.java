package com.obvaria.driver.ulysses.summary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.android.AndroidInjector;
import dark.AnalyticsCallback;
import dark.AnalyticsEvent;
import dark.CompositeAnalyticsTracker;
import dark.Booking;
import dark.BookingFeesOnboardingHost;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingSummaryComponent;
import dark.ClientBuilder;
import dark.CurrencyFormatter;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.DataSource3;
import dark.DisclaimerTextProvider;
import dark.Driver;
import dark.DriverAnalyticsTracker;
import dark.EventKey;
import dark.FragmentInjectorProvider;
import dark.LocaleManager;
import dark.NullableValue;
import dark.OrderInformationRepository;
import dark.AppResourceProvider;
import dark.RideSummaryFragment;
import dark.ServiceType;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider;
import dark.TrackerSettings;
import dark.TransportBooking;
import dark.VehicleTypeHelper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BookingSummaryFragmentTest.InjectingApp.class)
public class BookingSummaryFragmentTest {

    /** Stands in for the root screen's graph: hands the summary screen to its injector. */
    public static class InjectingApp extends Application implements FragmentInjectorProvider {
        RideBookingSummaryInjector injector;

        @Override
        public void onCreate() {
            super.onCreate();
            // As GoDriverApp does at its start: amounts are formatted in the driver's locale and currency.
            LocaleManager.INSTANCE.init(new ClientBuilder(this, "locale"), "ID");
            CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        }

        @Override
        public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> injector.inject((RideSummaryFragment) fragment);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, m, args) -> m.getName().equals(method) ? value : m.getReturnType() == boolean.class ? false : null);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aFinishedRideShowsItsOrderItsFareAndItsServiceDisclaimer() {
        Booking<?, ?> ride = new Gson().fromJson("{\"order_number\":\"RB-778\",\"service_type\":" + ServiceType.GO_RIDE.getType()
                + ",\"status\":\"completed\",\"payment_type\":1,\"total_fare_to_be_paid_to_driver\":25000,"
                + "\"total_distance_in_kms\":4.5}", TransportBooking.class);
        LocalBookingRepository bookings = answering(LocalBookingRepository.class, "getBooking", NullableValue.of(ride));
        Driver driver = new Gson().fromJson("{\"id\":\"d1\",\"country\":{\"isoCode\":\"ID\"}}", Driver.class);
        DriverAnalyticsTracker analytics = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) { }
        };
        CompositeAnalyticsTracker tracker = new CompositeAnalyticsTracker(new TrackerSettings(null));
        VehicleTypeHelper config = new VehicleTypeHelper(answering(DriverSessionRepository.class, "getCachedProfile", driver));
        AppResourceProvider resources = new AppResourceProvider(RuntimeEnvironment.getApplication());
        // The ride's fees show by payment type, with no fees by payments and no order-flow pricing.
        ServiceTypeFilter feesAsPayments = serviceType -> false;
        ServiceTypeProvider orderFlowPricing = (serviceType, type) -> false;
        DisclaimerTextProvider disclaimers = serviceType -> serviceType == ServiceType.GO_RIDE.getType() ? "Tolls are paid by the customer" : "";
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        app.injector = new RideBookingSummaryInjector(new BookingSummaryComponent() {
            @Override public ServiceTypeProvider getDriverProfileUseCase() { return orderFlowPricing; }
            @Override public DataSource3 getSummaryConfig() { return answering(DataSource3.class, "", null); }
            @Override public CompositeAnalyticsTracker getSoftSignInUseCase() { return tracker; }
            @Override public ServiceTypeFilter getInFlightUseCase() { return feesAsPayments; }
            @Override public OrderInformationRepository getDriverProfileRepository() { return answering(OrderInformationRepository.class, "", null); }
            @Override public DriverAnalyticsTracker getSoftSignInRequest() { return analytics; }
            @Override public LocalBookingRepository getBookingManager() { return bookings; }
            @Override public Driver getDriverProfile() { return driver; }
            @Override public DisclaimerTextProvider getSummaryFlow() { return disclaimers; }
            @Override public VehicleTypeHelper getDriverConfig() { return config; }
            @Override public AppResourceProvider getDisclaimers() { return resources; }
            @Override public BookingFeesOnboardingHost getBookingFeesDetails() { return answering(BookingFeesOnboardingHost.class, "", null); }
        });

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BookingSummaryFragment.Companion.newInstance("RB-778", ServiceType.GO_RIDE.getType()))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        texts(host.findViewById(android.R.id.content), shown);
        String all = String.join("|", shown);
        assertTrue(all, shown.contains("Booking completed"));
        assertTrue(all, shown.contains("RB-778"));
        assertTrue(all, shown.stream().anyMatch(text -> text.replaceAll("[^0-9]", "").equals("25000")));
        assertTrue(all, shown.contains("Tolls are paid by the customer"));
    }
}
