package dark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiptPhotoScreenTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /**
     * A GO-SHOP order that reaches its receipt step opens the receipt-photo screen through the
     * root navigator; the root screen's injectors inject it (PhotoReceiptUploadScreenInjector), so
     * it gets its receipt-photo presenter, on the screen as its view.
     */
    @Test
    public void shopOrderAtItsReceiptStepOpensTheInjectedReceiptPhotoScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"S-1\",\"service_type\":"
                + ServiceType.GO_SHOP.getType() + "}", ShoppingBooking.class));

        root.getMapStyle().showScreenAt("S-1", ServiceType.GO_SHOP.getType());
        shadowOf(getMainLooper()).idle();

        ReceiptPhotoFragment<?> screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == ReceiptPhotoFragment.class) screen = (ReceiptPhotoFragment<?>) fragment;
        }
        assertTrue("no receipt photo screen shown", screen != null);
        assertTrue(screen.getPresenter() instanceof ReceiptPhotoPresenter);
        assertSame(screen, screen.getPresenter().getView());
    }

    /**
     * A GO-FOOD order at its receipt step opens PhotoReceiptUploadFragment; the root's
     * FoodPhotoReceiptUploadScreenInjector gives it its receipt-photo presenter, the screen as its view.
     */
    @Test
    public void foodOrderAtItsReceiptStepOpensTheInjectedUploadScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"F-1\",\"service_type\":"
                + ServiceType.GO_FOOD.getType() + "}", ShoppingBooking.class));

        root.getMapStyle().showScreenAt("F-1", ServiceType.GO_FOOD.getType());
        shadowOf(getMainLooper()).idle();

        PhotoReceiptUploadFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PhotoReceiptUploadFragment) screen = (PhotoReceiptUploadFragment) fragment;
        }
        assertTrue("no GO-FOOD receipt upload screen shown", screen != null);
        assertTrue(screen.getPresenter() instanceof ReceiptPhotoPresenter);
        assertSame(screen, screen.getPresenter().getView());
    }

    /**
     * A GO-MART order at its receipt step opens GoMartPhotoReceiptUploadFragment; the root's
     * GoMartPhotoReceiptUploadScreenInjector gives it its upload presenter, the screen as its view.
     */
    @Test
    public void martOrderAtItsReceiptStepOpensTheInjectedUploadScreen() {
        GoDriverApp app = startedApp.signInDriver("car");
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        app.bookingStore.saveBooking(new Gson().fromJson("{\"order_number\":\"M-1\",\"service_type\":"
                + ServiceType.GO_MART.getType() + "}", ShoppingBooking.class));

        root.getMapStyle().showScreenAt("M-1", ServiceType.GO_MART.getType());
        shadowOf(getMainLooper()).idle();

        GoMartPhotoReceiptUploadFragment screen = null;
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoMartPhotoReceiptUploadFragment) screen = (GoMartPhotoReceiptUploadFragment) fragment;
        }
        assertTrue("no GO-MART receipt upload screen shown", screen != null);
        assertTrue(screen.getPresenter() instanceof GoMartPhotoReceiptUploadPresenter);
        assertSame(screen, screen.getPresenter().getView());
    }
}
