package com.obvaria.driver.ulysses.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.earning.TransactionHistoryActivity;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import dark.CountryCodeHolder;
import dark.DriverCountry;
import dark.DriverProfile2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet and income summary pages as the root screen's drawer opens them. */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void walletIsInjectedAndItsHistoryOpensTheTransactionHistory() {
        RootActivity root = startRoot();
        root.getBottomSheet().openWallet();
        root.getSupportFragmentManager().executePendingTransactions();

        WalletFragment wallet = (WalletFragment) find(root, WalletFragment.class);
        assertNotNull(wallet.getPresenter());
        root.findViewById(R.id.transactionHistoryContainer).performClick();
        root.getSupportFragmentManager().executePendingTransactions();

        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(TransactionHistoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void incomeSummaryIsInjected() {
        RootActivity root = startRoot();
        root.getBottomSheet().openIncomeSummary();
        root.getSupportFragmentManager().executePendingTransactions();

        IncomeSummaryFragment summary = (IncomeSummaryFragment) find(root, IncomeSummaryFragment.class);
        assertNotNull(summary.getPresenter());
        assertNotNull(summary.calenderWidget);
    }

    private static Fragment find(RootActivity root, Class<?> type) {
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RootActivity startRoot() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfile2("7", "Budi", "+628123", "budi@example.com", "budi.png",
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        return Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).create().start().resume().get();
    }
}
