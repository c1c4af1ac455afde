package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.earning.EarningFragment;
import com.obvaria.driver.earning.IncomeSummaryActivity;
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import com.google.android.material.tabs.TabLayout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The earnings menu, as the home screen's pager shows it, the income summary it opens, and the GoPay history. */
@RunWith(RobolectricTestRunner.class)
public class EarningScreensTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theEarningsMenuOpensTheIncomeSummary() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EarningFragment earnings = EarningFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, earnings).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        android.view.View item = ((AbstractMfaBinding) androidx.databinding.DataBindingUtil.getBinding(earnings.requireView())).oldIncomeSummaryItem;
        assertEquals(host.getString(2131887327),
                ((TextView) item.findViewById(com.obvaria.driver.car.R.id.text_primary)).getText().toString());
        item.performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(IncomeSummaryActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theIncomeSummaryScreenShowsItsSummary() {
        IncomeSummaryActivity screen = Robolectric.buildActivity(IncomeSummaryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getString(2131887327), ((TextView) screen.findViewById(id.idi.faceliveness.R.id.toolbar_title)).getText().toString());
        IncomeSummaryFragment summary = (IncomeSummaryFragment) screen.getSupportFragmentManager().findFragmentById(2131363368);
        assertNotNull(summary.getPresenter());
    }

    @Test
    public void theGopayHistoryScreenShowsTheWalletAndCustomerTabs() {
        TransactionHistoryActivity2 screen = Robolectric.buildActivity(TransactionHistoryActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TransactionHistoryFragment history = (TransactionHistoryFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(TransactionHistoryFragment.class.getName());
        TabLayout tabs = history.requireView().findViewById(R.id.historyTabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(screen.getString(R.string.wallet_history), tabs.getTabAt(0).getText().toString());
        assertEquals(screen.getString(R.string.customer), tabs.getTabAt(1).getText().toString());
    }
}
