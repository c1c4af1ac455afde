package dark;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.dropoff.shopping.gomed.GoMedDropOffScreenInjector;
import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The GO-SHOP and GO-MED drop-off screens, as DropOffFragment.Companion.create picks them for an
 * order's service, are filled by their screen injectors' graphs when their host attaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShoppingDropOffInjectorsTest {

    public static class Host extends TransportDropOffInjectorsTest.Host {
        @Override
        public DispatchingScreenInjector getScreenInjector() {
            try {
                DropOffComponent dependencies = TransportDropOffInjectorsTest.given(DropOffComponent.class);
                Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> injectors = new HashMap<>();
                injectors.put(GoShopFragment.class, new GoShopDropOffScreenInjector(dependencies));
                injectors.put(GoMedFragment.class, new GoMedDropOffScreenInjector(dependencies));
                return new DispatchingScreenInjector(injectors);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    private DropOffFragment<?, ?> attached(ServiceType service) {
        DropOffFragment<?, ?> screen = DropOffFragment.Companion.create("GS-1", service.getType(), LegacyVehicleType.BIKE);
        Host host = Robolectric.buildActivity(Host.class).create().get();
        host.getSupportFragmentManager().beginTransaction().add(screen, "drop-off").setMaxLifecycle(screen, Lifecycle.State.CREATED).commitNow();
        return screen;
    }

    @Test
    public void eachShoppingDropOffScreenGetsItsCardPresenterOverTheSharedComponent() throws Exception {
        String local = "http://127.0.0.1:9/";
        TransportDropOffInjectorsTest.given.put(NetworkFactory.class, new NetworkFactory(new NetworkFactoryTest.Dependencies(new NetworkEndpointsConfig(local, local, local, local))));
        DropOffFragment<?, ?> shop = attached(ServiceType.GO_SHOP);
        assertTrue(shop instanceof GoShopFragment);
        DropOffFragment<?, ?> med = attached(ServiceType.GO_MED);
        assertTrue(med instanceof GoMedFragment);
        for (DropOffFragment<?, ?> screen : new DropOffFragment<?, ?>[]{shop, med}) {
            assertTrue(screen.getPresenter() instanceof DropOffCardPresenter);
            assertSame(screen, screen.getPresenter().getView());
            assertTrue(screen.paymentDetailsComponent != null);
        }
    }
}
