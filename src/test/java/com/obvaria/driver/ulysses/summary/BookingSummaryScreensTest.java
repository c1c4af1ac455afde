package com.obvaria.driver.ulysses.summary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dark.AnalyticsCallback;
import dark.AnalyticsEvent;
import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.Booking;
import dark.BookingFeesOnboardingHost;
import dark.LocalBookingRepository;
import dark.DriverSessionRepository;
import dark.BookingSummaryComponent;
import dark.ClientBuilder;
import dark.CourierBooking;
import dark.CurrencyFormatter;
import dark.DataSource3;
import dark.DisclaimerTextProvider;
import dark.DispatchingScreenInjector;
import dark.Driver;
import dark.DriverAnalyticsTracker;
import dark.EventKey;
import dark.LocaleManager;
import dark.NullableValue;
import dark.OrderInformationRepository;
import dark.OrderItemsFragment;
import dark.AppResourceProvider;
import dark.ScreenInjectorProvider;
import dark.ServiceType;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider;
import dark.ShoppingBooking;
import dark.TrackerSettings;
import dark.TransportBooking;
import dark.VehicleTypeHelper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The summary screen that BookingSummaryFragment.newInstance picks for each service, injected by
 * the injector that BookingSummaryInjectorModule makes for it, shows the order and its service's icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BookingSummaryScreensTest.InjectingApp.class)
public class BookingSummaryScreensTest {

    /** Stands in for the root screen's graph: binds each summary screen to the module's injector. */
    public static class InjectingApp extends Application implements ScreenInjectorProvider {
        BookingSummaryComponent component;

        @Override
        public void onCreate() {
            super.onCreate();
            LocaleManager.INSTANCE.init(new ClientBuilder(this, "locale"), "ID");
            CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        }

        @Override
        public DispatchingScreenInjector getScreenInjector() {
            BookingSummaryInjectorModule module = new BookingSummaryInjectorModule();
            Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
            for (BaseScreenInjector<? extends Fragment, ?> injector : List.<BaseScreenInjector<? extends Fragment, ?>>of(
                    module.provideCarBookingSummaryInjector(component), module.provideCarXtraBookingSummaryInjector(component),
                    module.provideBirdBookingSummaryInjector(component), module.provideFoodBookingSummaryInjector(component),
                    module.provideGoMartBookingSummaryInjector(component), module.provideGoMedBookingSummaryInjector(component), module.provideSendBookingSummaryInjector(component),
                    module.provideBookingFeesDetailsInjector(component))) {
                injectors.put(screenOf(injector), injector);
            }
            return new DispatchingScreenInjector(injectors);
        }

        private static Class<?> screenOf(BaseScreenInjector<?, ?> injector) {
            return (Class<?>) ((java.lang.reflect.ParameterizedType) injector.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, m, args) -> m.getName().equals(method) ? value : m.getReturnType() == boolean.class ? false : null);
    }

    @Test
    public void aCarBookingShowsTheCarSummary() {
        shows(open(ServiceType.GO_CAR, TransportBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_CAR.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Test
    public void aCarXtraBookingShowsTheCarXtraSummary() {
        shows(open(ServiceType.GO_CAR_XTRA, TransportBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_CAR_XTRA.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra);
    }

    @Test
    public void aBirdBookingShowsTheBirdSummary() {
        shows(open(ServiceType.GO_BLUE, TransportBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_BLUE.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_gobird);
    }

    @Test
    public void aFoodOrderShowsTheFoodSummary() {
        shows(open(ServiceType.GO_FOOD, ShoppingBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_FOOD.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_gofood);
    }

    @Test
    public void aMartOrderShowsTheMartSummary() {
        shows(open(ServiceType.GO_MART, ShoppingBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_MART.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_gomart);
    }

    @Test
    public void aMedicineOrderShowsTheGoMedSummary() {
        shows(open(ServiceType.GO_MED, ShoppingBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_MED.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_gomed);
    }

    @Test
    public void aSendOrderShowsTheSendSummary() {
        shows(open(ServiceType.GO_SEND, CourierBooking.class, BookingSummaryFragment.Companion.newInstance("S-1", ServiceType.GO_SEND.getType())),
                com.obvaria.driver.car.R.drawable.ulysses_ic_gosend);
    }

    /** The items screen that the root navigator opens from a summary lists the order's fees. */
    @Test
    public void theOrderItemsScreenListsTheOrdersFees() {
        View shown = open(ServiceType.GO_MART, ShoppingBooking.class, OrderItemsFragment.Factory.newInstance("S-1", ServiceType.GO_MART.getType()));
        RecyclerView fees = shown.findViewById(com.obvaria.driver.R.id.fees);
        assertTrue(fees.getAdapter().getItemCount() > 0);
    }

    private View open(ServiceType service, Class<? extends Booking<?, ?>> kind, Fragment screen) {
        Booking<?, ?> order = new Gson().fromJson("{\"order_number\":\"S-1\",\"service_type\":" + service.getType()
                + ",\"status\":\"completed\",\"payment_type\":1,\"total_fare_to_be_paid_to_driver\":25000,"
                + "\"total_amount_to_be_paid_to_driver\":48000,\"total_distance_in_kms\":3.2"
                // A send order is its pickup and delivery legs.
                + (kind == CourierBooking.class ? ",\"id\":\"S-1\",\"activities\":[" + leg("pickup") + "," + leg("delivery") + "]" : "") + "}", kind);
        LocalBookingRepository bookings = answering(LocalBookingRepository.class, "getBooking", NullableValue.of(order));
        Driver driver = new Gson().fromJson("{\"id\":\"d1\",\"country\":{\"isoCode\":\"ID\"}}", Driver.class);
        DriverAnalyticsTracker analytics = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) { }
        };
        CompositeAnalyticsTracker tracker = new CompositeAnalyticsTracker(new TrackerSettings(null));
        VehicleTypeHelper config = new VehicleTypeHelper(answering(DriverSessionRepository.class, "getCachedProfile", driver));
        AppResourceProvider resources = new AppResourceProvider(RuntimeEnvironment.getApplication());
        ((InjectingApp) RuntimeEnvironment.getApplication()).component = new BookingSummaryComponent() {
            @Override public ServiceTypeProvider getDriverProfileUseCase() { return (serviceType, type) -> false; }
            @Override public DataSource3 getSummaryConfig() { return answering(DataSource3.class, "", null); }
            @Override public CompositeAnalyticsTracker getSoftSignInUseCase() { return tracker; }
            @Override public ServiceTypeFilter getInFlightUseCase() { return serviceType -> false; }
            @Override public OrderInformationRepository getDriverProfileRepository() { return answering(OrderInformationRepository.class, "", null); }
            @Override public DriverAnalyticsTracker getSoftSignInRequest() { return analytics; }
            @Override public LocalBookingRepository getBookingManager() { return bookings; }
            @Override public Driver getDriverProfile() { return driver; }
            @Override public DisclaimerTextProvider getSummaryFlow() { return serviceType -> ""; }
            @Override public VehicleTypeHelper getDriverConfig() { return config; }
            @Override public AppResourceProvider getDisclaimers() { return resources; }
            @Override public BookingFeesOnboardingHost getBookingFeesDetails() { return answering(BookingFeesOnboardingHost.class, "", null); }
        };
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(android.R.id.content);
    }

    private static String leg(String type) {
        return "{\"id\":\"L-" + type + "\",\"reference_id\":\"S-1\",\"type\":\"" + type + "\",\"status\":\"completed\","
                + "\"location\":{\"name\":\"Sari\",\"phone\":\"0811\",\"address\":\"Jl. Satu\",\"lat\":-6.2,\"lng\":106.8}}";
    }

    private static void shows(View view, int icon) {
        List<String> texts = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        collect(view, texts, icons);
        assertTrue(String.join("|", texts), texts.contains("S-1"));
        assertTrue(icons.toString(), icons.contains(icon));
    }

    private static void collect(View view, List<String> texts, List<Integer> icons) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            icons.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, icons);
        }
    }
}
