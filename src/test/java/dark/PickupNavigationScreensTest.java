package dark;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation.GoMartPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation.GoMedPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation.GoShopPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pickup navigation screens are injected by their screen injectors: each builds its component
 * on the pickup's dependencies, which gives the screen its presenter and the active-booking members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickupNavigationScreensTest {
    private final Map<Class<?>, Object> given = new HashMap<>();

    /** Answers each getter with the object given for its type, else with an empty stand-in of the interface. */
    @SuppressWarnings("unchecked")
    private <T> T answering(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> returned = method.getReturnType();
            if (given.containsKey(returned)) {
                return given.get(returned);
            }
            if (returned.isInterface()) {
                return answering(returned);
            }
            return returned == boolean.class ? false : returned.isPrimitive() ? 0 : null;
        });
    }

    /** An instance made without its constructor, for a parent's member that the screen only holds. */
    @SuppressWarnings("unchecked")
    private static <T> T allocated(Class<T> type) throws Exception {
        java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object it = unsafe.get(null);
        return (T) it.getClass().getMethod("allocateInstance", Class.class).invoke(it, type);
    }

    @Test
    public void eachPickupNavigationScreenGetsItsPresenterAndTheBookingMembersFromThePickup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DriverAnalyticsTracker analytics = new DriverAnalyticsTracker(null, null, null, null, null);
        LocalBookingRepository bookings = answering(LocalBookingRepository.class);
        BookingStateRouter router = allocated(BookingStateRouter.class);
        PriceScreenState priceScreen = new PriceScreenState(null, null);
        given.put(FeatureToggles.class, new FeatureToggles(app, null));
        given.put(AppResourceProvider.class, new AppResourceProvider(app));
        given.put(BookingErrorMapper.class, new BookingErrorMapper());
        given.put(LocationCache.class, new LocationCache(app, null, null));
        given.put(DriverAnalyticsTracker.class, analytics);
        given.put(TripAdviceContext.class, new TripAdviceContext(null, null, null, null, null));
        given.put(ChatPresenterImpl.class, new ChatPresenterImpl(answering(ChatComponent.class), analytics));
        given.put(LocalBookingRepository.class, bookings);
        given.put(BookingStateRouter.class, router);
        given.put(PriceScreenState.class, priceScreen);
        given.put(GoMartReceiptErrorHandler.class, new GoMartReceiptErrorHandler());
        given.put(BookingCartStore.class, BookingCartStore.Companion.compute(app));

        RidePickupNavigationFragment ride = new RidePickupNavigationFragment();
        new RidePickupNavigationScreenInjector(answering(RidePickupDependencies.class)).injectInto(ride);
        CarPickupFragment car = new CarPickupFragment();
        new CarPickupNavigationScreenInjector(answering(RidePickupDependencies.class)).injectInto(car);
        GoMedPickupNavigationFragment medicine = new GoMedPickupNavigationFragment();
        new GoMedPickupNavigationScreenInjector(answering(PickupScreenComponent.class)).injectInto(medicine);
        GoShopPickupNavigationFragment shopping = new GoShopPickupNavigationFragment();
        new GoShopPickupNavigationScreenInjector(answering(PickupScreenComponent.class)).injectInto(shopping);
        SendPickupNavigationFragment parcel = new SendPickupNavigationFragment();
        new SendPickupNavigationScreenInjector(answering(LegEndpointProvider.class)).injectInto(parcel);
        GoMartPickupFragment groceries = new GoMartPickupFragment();
        new GoMartPickupNavigationScreenInjector(answering(GoMartPickupDependencies.class)).injectFragment(groceries);

        assertTrue(ride.getPresenter() instanceof TransportPickupNavigationPresenter);
        assertTrue(car.getPresenter() instanceof TransportPickupNavigationPresenter);
        assertTrue(medicine.getPresenter() instanceof GoMedPickupNavigationController);
        assertTrue(shopping.getPresenter() instanceof GoShopPickupNavigationPresenter);
        assertTrue(parcel.getPresenter() instanceof CourierArrivalPresenter);
        assertTrue(groceries.getPresenter() instanceof MartPickupPresenter);
        for (BaseNavigationFragment<?> screen : new BaseNavigationFragment<?>[]{ride, car, medicine, shopping, parcel, groceries}) {
            assertSame(bookings, screen.bookingManager);
            assertSame(router, screen.bookingRouterFactory);
            assertSame(priceScreen, screen.getHelpLineNumberUseCase);
        }
    }
}
