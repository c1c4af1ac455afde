package com.obvaria.driver.ulysses.withdrawal.gopay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.R;
import com.obvaria.driver.network.networkErrorHandler.NetworkError;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;
import com.obvaria.driver.ulysses.withdrawal.gopay.di.GopayWithdrawalModule;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.ClientBuilder;
import dark.CurrencyFormatter;
import dark.DispatchingScreenInjector;
import dark.NetworkErrorType;
import dark.FragmentInjectorProvider;
import dark.LocaleManager;
import dark.TopUpGateway;
import dark.TrackerSettings;
import dark.WalletState;
import dark.WithdrawPresenter;
import dark.WithdrawToBankResponse;
import dark.WithdrawalDataSource;
import dark.WithdrawalType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GoPay withdrawal screen as the drop-off screen opens it for a customer's top-up, and the withdrawal form it hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GopayWithdrawalActivityTest.InjectingApp.class)
public class GopayWithdrawalActivityTest {

    /** Stands in for the app component: the screen's presenter from its module, the form's from fakes. */
    public static class InjectingApp extends Application implements HasAndroidInjector, FragmentInjectorProvider {
        /** The form's balance and withdrawals, which by default never answer. */
        WalletState wallet = idle(WalletState.class);
        WithdrawalDataSource withdrawals = idle(WithdrawalDataSource.class);

        @Override
        public void onCreate() {
            super.onCreate();
            LocaleManager.INSTANCE.init(new ClientBuilder(this), "ID");
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                GopayWithdrawalActivity screen = (GopayWithdrawalActivity) instance;
                screen.presenter = new GopayWithdrawalModule().provideWithdrawalRequest(screen);
                screen.dispatchingScreenInjector = new DispatchingScreenInjector(Collections.emptyMap());
            };
        }

        @Override
        public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> {
                WithdrawalFragment form = (WithdrawalFragment) fragment;
                form.presenter = new WithdrawPresenter(form, wallet, withdrawals,
                        form.getConfig(), new CompositeAnalyticsTracker(new TrackerSettings(null)), idle(DriverSessionRepository.class),
                        idle(TopUpGateway.class), form.getWithdrawalMode(), LocaleManager.INSTANCE);
            };
        }
    }

    @Test
    public void opensTheTopUpFormForTheCustomerWithTheAmountItMayReach() {
        Intent intent = GopayWithdrawalActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), WithdrawalType.CUSTOMER_TOP_UP, 20000.0);

        GopayWithdrawalActivity screen = Robolectric.buildActivity(GopayWithdrawalActivity.class, intent).setup().get();
        assertNull(screen.getSupportActionBar());

        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.containerFragment);
        assertTrue(shown instanceof WithdrawalFragment);
        WithdrawalFragment form = (WithdrawalFragment) shown;
        assertEquals(WithdrawalType.CUSTOMER_TOP_UP, form.getConfig());
        assertEquals(20000.0, form.getWithdrawalMode(), 0.0);
        assertEquals(screen.getString(R.string.withdrawal_title_customer_top_up),
                ((TextView) form.requireView().findViewById(R.id.withdrawalTitle)).getText().toString());
        assertEquals(View.GONE, form.requireView().findViewById(R.id.withdrawalProgress).getVisibility());
    }

    /** A withdrawal to the bank that is accepted says so, and still does once the balance it reloads answers. */
    @Test
    public void anAcceptedWithdrawalsMessageStaysAfterTheBalanceAnswers() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID); // as the app does once the driver is known
        AtomicInteger fetched = new AtomicInteger();
        app.wallet = answering(WalletState.class, "fetchBalance", Single.fromCallable(() -> fetched.incrementAndGet() == 1 ? 100000.0 : 85000.0));
        app.withdrawals = answering(WithdrawalDataSource.class, "withdrawToBank", Single.just(new WithdrawToBankResponse()));
        GopayWithdrawalActivity screen = Robolectric.buildActivity(GopayWithdrawalActivity.class,
                GopayWithdrawalActivity.Companion.createIntent(app, WithdrawalType.BANK, 0.0)).setup().get();
        shadowOf(getMainLooper()).idle();

        for (int key : new int[]{R.id.key1, R.id.key5, R.id.key10, R.id.key10, R.id.key10}) screen.findViewById(key).performClick();
        screen.findViewById(R.id.withdrawalSubmit).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(CurrencyFormatter.INSTANCE.format(85000.0, true), ((TextView) screen.findViewById(R.id.withdrawalBalance)).getText().toString());
        TextView message = screen.findViewById(R.id.withdrawalMessage);
        assertTrue(message.isShown());
        assertEquals(screen.getString(R.string.withdrawal_sent_bank, CurrencyFormatter.INSTANCE.format(15000.0, true)), message.getText().toString());
    }

    /** A refused GoPay withdrawal shows the refusal and leaves the form ready for another amount. */
    @Test
    public void aRefusedGopayWithdrawalShowsItsMessageAndEnablesWithdrawAgain() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        app.wallet = answering(WalletState.class, "fetchBalance", Single.just(100000.0));
        app.withdrawals = answering(WithdrawalDataSource.class, "withdrawToGopay",
                Completable.error(new NetworkError(NetworkErrorType.UNPROCESSABLE_ENTITY_ERROR, "GoPay limit reached")));
        GopayWithdrawalActivity screen = Robolectric.buildActivity(GopayWithdrawalActivity.class,
                GopayWithdrawalActivity.Companion.createIntent(app, WithdrawalType.GOPAY, 0.0)).setup().get();
        shadowOf(getMainLooper()).idle();

        for (int key : new int[]{R.id.key5, R.id.key10, R.id.key10, R.id.key10}) screen.findViewById(key).performClick();
        screen.findViewById(R.id.withdrawalSubmit).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("GoPay limit reached", ((TextView) screen.findViewById(R.id.withdrawalMessage)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.withdrawalProgress).getVisibility());
        assertTrue(screen.findViewById(R.id.withdrawalSubmit).isEnabled());
    }

    /** A GoPay withdrawal that fails without the server's refusal (here a lost connection) still says it failed. */
    @Test
    public void aGopayWithdrawalFailingWithoutARefusalSaysItFailed() {
        InjectingApp app = (InjectingApp) RuntimeEnvironment.getApplication();
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        app.wallet = answering(WalletState.class, "fetchBalance", Single.just(100000.0));
        app.withdrawals = answering(WithdrawalDataSource.class, "withdrawToGopay", Completable.error(new java.io.IOException("connection lost")));
        GopayWithdrawalActivity screen = Robolectric.buildActivity(GopayWithdrawalActivity.class,
                GopayWithdrawalActivity.Companion.createIntent(app, WithdrawalType.GOPAY, 0.0)).setup().get();
        shadowOf(getMainLooper()).idle();

        for (int key : new int[]{R.id.key5, R.id.key10, R.id.key10, R.id.key10}) screen.findViewById(key).performClick();
        screen.findViewById(R.id.withdrawalSubmit).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(screen.getString(R.string.withdrawal_failed), ((TextView) screen.findViewById(R.id.withdrawalMessage)).getText().toString());
    }

    /** A dependency whose streams never answer and whose other calls give nothing. */
    private static <T> T idle(Class<T> type) {
        return answering(type, "", null);
    }

    /** As idle's, but the call named [answered] gives [answer]. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String answered, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals(answered)) return answer;
            Class<?> returns = method.getReturnType();
            if (returns == Single.class) return Single.never();
            if (returns == Observable.class) return Observable.never();
            if (returns == Completable.class) return Completable.never();
            if (returns == boolean.class) return false;
            if (returns == double.class) return 0.0;
            if (returns == int.class) return 0;
            if (returns == long.class) return 0L;
            return null;
        });
    }
}
