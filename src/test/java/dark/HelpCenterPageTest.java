package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.ulysses.root.RootActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.obvaria.driver.StartedAppRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen's help tab: its page gets its presenter from the app component and opens the page it was asked for. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterPageTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** The drawer's Help, the help centre on, opens the page over the map: the help home fills it below its action bar. */
    @Test
    public void theAppComponentGivesTheHelpTabItsPresenterAndThePageShowsTheHelpHome() throws InterruptedException {
        HelpFragment<HelpCenterPagePresenter<OrderPageView>> page = HelpFragment.Companion.newInstance(new Bundle());

        assertTrue(((GoDriverApp) RuntimeEnvironment.getApplication()).getScreenInjector().maybeInject(page));
        assertTrue(page.presenter instanceof HelpCenterPagePresenter);

        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("feature_help_center_enabled", true));
        try {
            RootActivity root = startedApp.startRootAsCarDriver();
            root.initViews();
            shadowOf(Looper.getMainLooper()).idle();
            // The driver's details may reach the main thread only after this idle: wait for the help home.
            for (int i = 0; i < 100 && root.findViewById(R.id.recycler_help) == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View home = (View) root.findViewById(R.id.recycler_help).getParent();
            assertEquals(R.id.actionbar, ((ConstraintLayout.LayoutParams) home.getLayoutParams()).topToBottom);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("feature_help_center_enabled", false));
        }
    }

    @Test
    @Config(application = android.app.Application.class)
    public void anOrderOpensItsOwnPageAndAnyOtherContextTheHelpHome() {
        List<String> shown = new ArrayList<>();
        UserDetail driver = new UserDetail("Budi", "d1", "Driver", "b@x.id", "0812", null);
        OrderPageView view = new OrderPageView() {
            @Override
            public void showHelpPage(String helpActions, UserDetail userDetail, rx.Single<OrderDetail> latestOrder) {
                shown.add("help " + helpActions);
            }

            @Override
            public void showOrderPage(String orderId, OrderDetail orderDetail, UserDetail details) {
                shown.add("order " + orderId + " " + orderDetail.getServiceType() + " " + orderDetail.getOrderStatus());
            }
        };
        HelpCenterPagePresenter<OrderPageView> presenter = new HelpCenterPagePresenter<>(view, new HelpCenterUsecase() {
            @Override
            public boolean isHelpCenterEnabled() {
                return true;
            }

            @Override
            public io.reactivex.Single<UserDetail> observeUserDetail() {
                return io.reactivex.Single.just(driver);
            }

            @Override
            public rx.Single<OrderDetail> observeLatestOrder() {
                return rx.Single.just(new OrderDetail("1", "done", "B-1", null, null, null, null, null, null, null, null));
            }
        });
        WelrolixOrderDetailsEntity order = new WelrolixOrderDetailsEntity("B-42", 2, "Ani", "0813", "completed", "cash", "10000");

        presenter.routePage("page: Order page", order);
        presenter.routePage("page: Order page", null);
        presenter.routePage("page: Home", order);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("order B-42 2 completed", "help page: Order page", "help page: Home"), shown);
    }
}
