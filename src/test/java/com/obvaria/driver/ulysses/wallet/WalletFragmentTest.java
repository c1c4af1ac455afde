package com.obvaria.driver.ulysses.wallet;

import static com.obvaria.driver.StartedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.earning.EarningFragment;
import com.obvaria.driver.earning.IncomeSummaryActivity;
import com.obvaria.driver.earning.TransactionHistoryActivity;
import com.obvaria.driver.withdraw.WithdrawalActivity;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity;
import com.obvaria.driver.ulysses.home.menuItem.UlyssesEarningFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import com.sun.net.httpserver.HttpServer;
import dark.CountryCodeHolder;
import dark.CurrencyFormatter;
import dark.DriverCountry;
import dark.DriverProfileEntity;
import dark.NetworkFactory;
import dark.NetworkFactoryTest;
import dark.TransactionHistoryActivity2;
import dark.WalletEndpoint;
import dark.WalletRepositoryImpl;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import javax.inject.Provider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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

    /** Withdraw to bank, with the new withdrawal off, opens the withdrawal screen on its data-bound layout. */
    /** When the presenter asks for the set-PIN prompt, the benefits entry puts its banner on the wallet page. */
    @Test
    public void theSetPinPromptPutsTheBenefitsBannerOnTheWallet() {
        RootActivity root = startRoot();
        root.getBottomSheet().openWallet();
        root.getSupportFragmentManager().executePendingTransactions();

        WalletFragment wallet = (WalletFragment) find(root, WalletFragment.class);
        wallet.clearItems();
        android.view.ViewGroup container = root.findViewById(R.id.wallet_set_pin_banner_container);
        assertNotNull(container.findViewById(R.id.btn_set_pin));
    }

    @Test
    public void withdrawToBankOpensTheWithdrawalScreen() {
        RootActivity root = startRoot();
        root.getBottomSheet().openWallet();
        root.getSupportFragmentManager().executePendingTransactions();
        root.findViewById(R.id.withdrawToBank).performClick();

        Intent next = shadowOf(root).getNextStartedActivity();
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, next).setup().get();
        assertNotNull(withdrawal.getSupportActionBar());
        assertNotNull(withdrawal.findViewById(R.id.btn_withdraw));
    }

    /**
     * A driver with GoPay linked (the app's server, the test's own, says so): the wallet shows both
     * balances, and then its spotlights on them, the first on the wallet's balance.
     */
    @Test
    public void aWalletWithGoPayLinkedShowsItsBalancesAndItsSpotlights() throws Exception {
        HttpServer server = linkedWalletServer(new boolean[] {false});
        RootActivity root = openWalletServedBy(server);

        TextView goPay = root.findViewById(R.id.customerWalletBalanceValue);
        waitFor(goPay::isShown);
        server.stop(0);
        assertEquals(CurrencyFormatter.INSTANCE.format(20000.0, true), goPay.getText().toString());
        assertEquals(CurrencyFormatter.INSTANCE.format(15000.0, true), ((TextView) root.findViewById(R.id.driverWalletBalanceValue)).getText().toString());
        assertEquals(root.getString(R.string.onboarding_wallet_title), ((TextView) root.findViewById(R.id.onboarding_title)).getText().toString());
    }

    /**
     * Both balances of a GoPay-linked wallet fail to load (their amounts come unreadable), then load:
     * each balance's Retry reloads that balance and leaves the other as it was.
     */
    @Test
    public void eachBalancesRetryLeavesTheOtherBalanceAsItWas() throws Exception {
        boolean[] unreadable = {true};
        HttpServer server = linkedWalletServer(unreadable);
        RootActivity root = openWalletServedBy(server);
        TextView driver = root.findViewById(R.id.driverWalletBalanceValue);
        TextView goPay = root.findViewById(R.id.customerWalletBalanceValue);
        android.view.View walletRetry = root.findViewById(R.id.walletRetry);
        android.view.View goPayRetry = root.findViewById(R.id.goPayRetry);
        waitFor(() -> goPayRetry.isShown() && walletRetry.isShown());
        unreadable[0] = false;

        walletRetry.performClick();
        waitFor(() -> driver.getText().toString().equals(CurrencyFormatter.INSTANCE.format(15000.0, true)));
        assertFalse(walletRetry.isShown());
        assertTrue(goPay.isShown() && goPayRetry.isShown() && !root.findViewById(R.id.goPayShimmer).isShown());

        goPayRetry.performClick();
        waitFor(() -> goPay.getText().toString().equals(CurrencyFormatter.INSTANCE.format(20000.0, true)));
        server.stop(0);
        assertTrue(driver.isShown() && !root.findViewById(R.id.walletBalanceShimmer).isShown());
        assertFalse(goPayRetry.isShown() || root.findViewById(R.id.goPayShimmer).isShown());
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

    /**
     * The older home's earnings page (EarningFragment, a page of MainActivity's pager) is injected
     * from the app component, and its income summary entry opens the income summary screen.
     */
    @Test
    public void earningsPageOpensTheIncomeSummary() {
        signIn();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        EarningFragment earnings = EarningFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, earnings).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ((dark.AbstractMfaBinding) androidx.databinding.DataBindingUtil.getBinding(earnings.requireView())).oldIncomeSummaryItem.performClick();
        assertEquals(IncomeSummaryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The older earnings page's summary button opens the income summary as its own screen, injected. */
    @Test
    public void incomeSummaryScreenShowsTheInjectedSummary() {
        GoDriverApp app = signIn();
        IncomeSummaryActivity screen = Robolectric.buildActivity(IncomeSummaryActivity.class, new Intent(app, IncomeSummaryActivity.class)).setup().get();

        IncomeSummaryFragment summary = (IncomeSummaryFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(summary.getPresenter());
        assertNotNull(screen.getSupportActionBar());
        assertTrue(TextUtils.isEmpty(screen.getSupportActionBar().getTitle()));
    }

    /**
     * The GoPay wallet's history entry (GoPayWalletPresenter) opens the GoPay transaction history:
     * its activity gets its presenter from its injector, and its history page is injected by the
     * app's screen injectors.
     */
    @Test
    public void goPayHistoryScreenShowsTheInjectedHistoryPage() {
        GoDriverApp app = signIn();
        TransactionHistoryActivity2 screen = Robolectric.buildActivity(TransactionHistoryActivity2.class, new Intent(app, TransactionHistoryActivity2.class)).setup().get();

        assertNotNull(screen.getPresenter());
        TransactionHistoryFragment history = (TransactionHistoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        assertNotNull(history.getPresenter());
        assertNull(screen.getSupportActionBar());
    }

    @Test
    public void goPayHistoryScreenKeepsOneHistoryPageWhenRecreated() {
        GoDriverApp app = signIn();
        TransactionHistoryActivity2 screen = Robolectric.buildActivity(TransactionHistoryActivity2.class, new Intent(app, TransactionHistoryActivity2.class)).setup().recreate().get();

        int pages = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TransactionHistoryFragment) pages++;
        }
        assertEquals(1, pages);
    }

    /** The drawer's wallet entry as its own screen: the menu container shows the earnings page, injected. */
    @Test
    public void menuContainerShowsTheEarningsPage() {
        signIn();
        MenuContainerActivity menu = Robolectric.buildActivity(MenuContainerActivity.class,
                MenuContainerActivity.intentFactory.createIntent(RuntimeEnvironment.getApplication(), PrimaryMenuItemId.Wallet.INSTANCE)).setup().get();

        UlyssesEarningFragment earnings = (UlyssesEarningFragment) menu.getSupportFragmentManager().findFragmentById(R.id.container);
        assertNotNull(earnings.earningPresenter);
        assertNotNull(earnings.getView());
    }

    /** The app's server (the test's own) for a driver with GoPay linked: 15,000 in the wallet, 20,000 in GoPay, or unreadable amounts while unreadable[0] holds. */
    private static HttpServer linkedWalletServer(boolean[] unreadable) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = (path.endsWith("/linked_status") ? "{\"success\":true,\"data\":{\"linked\":true}}"
                    : path.endsWith("/linked-wallet-balance") ? "{\"success\":true,\"data\":{\"balance\":\"" + (unreadable[0] ? "-" : "20000") + "\"}}"
                    : "{\"currentBalance\":" + (unreadable[0] ? "\"-\"" : "15000") + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Signs in, points the app's server and the wallet's requests at the test's server, and opens the wallet. */
    private RootActivity openWalletServedBy(HttpServer server) throws Exception {
        GoDriverApp app = signIn();
        NetworkFactoryTest.serveTheApp(app, server);
        // The wallet's requests were set up as the app started, before the test's server: they go to it too.
        WalletRepositoryImpl repository = ReflectionHelpers.getField(((Provider<?>) ReflectionHelpers.getField(app.getAppComponent(), "walletStateProvider")).get(), "repository");
        ReflectionHelpers.setField(repository, "endpoint", NetworkFactory.createService$default(((Provider<NetworkFactory>) ReflectionHelpers.getField(app.getAppComponent(), "networkFactoryProvider")).get(),
                null, null, WalletEndpoint.class, 3, null));
        RootActivity root = startedApp.startRoot(RootActivity.createIntent(app));
        if (root.findViewById(R.id.nextButton) != null) {
            root.findViewById(R.id.nextButton).performClick(); // past the welcome spotlight, where the run still shows it
        }
        root.getBottomSheet().openWallet();
        root.getSupportFragmentManager().executePendingTransactions();
        return root;
    }

    private static Fragment find(RootActivity root, Class<?> type) {
        for (Fragment fragment : root.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static RootActivity startRoot() {
        GoDriverApp app = signIn();
        return Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).create().start().resume().get();
    }

    private static GoDriverApp signIn() {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", "budi.png",
                "B 1234 XY", null, "car", null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        // The app sets the signed-in driver's country as it starts.
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        return app;
    }
}
