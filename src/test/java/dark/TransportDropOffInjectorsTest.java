package dark;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.google.gson.Gson;
import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.ride.RideDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.transport.sgCar.SGCarDropOffScreenInjector;
import com.obvaria.driver.views.map.AsphaltMap;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ride and car-xtra drop-off screens, as DropOffFragment.Companion.create picks them for a
 * booking's service, are filled by their screen injectors' graphs when their host attaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransportDropOffInjectorsTest {
    static final Map<Class<?>, Object> given = new HashMap<>();

    /** Each getter of the dependencies answers one object of its type, the same on every call. */
    @SuppressWarnings("unchecked")
    static <T> T given(Class<T> type) throws Exception {
        if (!given.containsKey(type)) {
            Object it;
            if (type.isInterface()) {
                it = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    if (method.getName().equals("getBooking")) {
                        return NullableValue.of(new Gson().fromJson("{\"order_number\":\"RB-1\",\"service_type\":1}", TransportBooking.class));
                    }
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
                    }
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? false : r == int.class ? 0 : r == long.class ? 0L : r.isPrimitive() || r == void.class ? null : given(r);
                });
            } else {
                java.lang.reflect.Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                field.setAccessible(true);
                Object unsafe = field.get(null);
                it = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
            }
            given.put(type, it);
        }
        return (T) given.get(type);
    }

    public static class Host extends FragmentActivity implements ScreenInjectorProvider, MapScreen {
        @Override
        public DispatchingScreenInjector getScreenInjector() {
            try {
                DropOffDependencies dependencies = given(DropOffDependencies.class);
                Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
                injectors.put(RideDropOffFragment.class, new RideDropOffScreenInjector(dependencies));
                injectors.put(CarXtraChipFragment.class, new CarXtraDropOffScreenInjector(dependencies));
                injectors.put(GoCarSgDropOffFragment.class, new SGCarDropOffScreenInjector(dependencies));
                return new DispatchingScreenInjector(injectors);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        public void showMapLoading() {}
        public void hideMapLoading() {}
        public boolean isMapReady() { return false; }
        public boolean isLocationEnabled() { return false; }
        public void setMapEnabled(boolean enabled) {}
        public AsphaltMap getMap() { return null; }
        public RootNavigator getMapStyle() { return null; }
        public AsphaltMap.Locator getLocator() { return null; }
        public ScreenCommand<?> getScreenType() { return null; }
        public void clearMap() {}
    }

    private DropOffFragment<?, ?> attached(ServiceType service) {
        DropOffFragment<?, ?> screen = DropOffFragment.Companion.create("RB-1", service.getType(), LegacyVehicleType.CAR);
        Host host = Robolectric.buildActivity(Host.class).create().get();
        host.getSupportFragmentManager().beginTransaction().add(screen, "drop-off").setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow();
        return screen;
    }

    @Test
    public void eachTransportDropOffScreenGetsItsPresenterAndTheSharedDependencies() throws Exception {
        String local = "http://127.0.0.1:9/";
        given.put(NetworkFactory.class, new NetworkFactory(new NetworkFactoryTest.Dependencies(new NetworkEndpointsConfig(local, local, local, local))));
        DropOffFragment<?, ?> ride = attached(ServiceType.GO_RIDE);
        assertTrue(ride instanceof RideDropOffFragment);
        assertTrue(ride.getPresenter() instanceof TransportDropOffPresenter);
        assertSame(ride, ride.getPresenter().getView());

        DropOffFragment<?, ?> carXtra = attached(ServiceType.GO_CAR_XTRA);
        assertTrue(carXtra instanceof CarXtraChipFragment);
        assertTrue(carXtra.getPresenter() instanceof CarDropOffPresenterImpl);
        assertSame(carXtra, carXtra.getPresenter().getView());

        DropOffFragment<?, ?> sgCar = attached(ServiceType.GO_CAR_SG);
        assertTrue(sgCar instanceof GoCarSgDropOffFragment);
        assertSame(sgCar, sgCar.getPresenter().getView());

        for (DropOffFragment<?, ?> screen : new DropOffFragment<?, ?>[]{ride, carXtra, sgCar}) {
            assertSame(given(TransportBookingFetcher.class), screen.legacyBookingTransformer);
            assertSame(given(DeviceInfo4.class), screen.androidUtils);
            assertTrue(screen.paymentDetailsComponent != null);
        }
    }
}
