package com.obvaria.driver.ulysses.withdrawal.gopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.obvaria.driver.R;
import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;
import com.obvaria.driver.ulysses.withdrawal.gopay.di.GopayWithdrawalModule;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dark.AnalyticsTracker5;
import dark.BookingRepository3;
import dark.ClientBuilder;
import dark.DispatchingScreenInjector;
import dark.FragmentInjectorProvider;
import dark.LocaleManager;
import dark.TopUpGateway;
import dark.TrackerSettings;
import dark.WalletState;
import dark.WithdrawPresenter;
import dark.WithdrawalDataSource;
import dark.WithdrawalType;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GoPay withdrawal screen as the drop-off screen opens it for a customer's top-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GopayWithdrawalActivityTest.InjectingApp.class)
public class GopayWithdrawalActivityTest {

    /** Stands in for the app component: the screen's presenter from its module, the form's from fakes. */
    public static class InjectingApp extends Application implements HasAndroidInjector, FragmentInjectorProvider {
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
                form.presenter = new WithdrawPresenter(form, idle(WalletState.class), idle(WithdrawalDataSource.class),
                        form.getConfig(), new AnalyticsTracker5(new TrackerSettings(null)), idle(BookingRepository3.class),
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

    /** A dependency whose streams never answer and whose other calls give nothing. */
    @SuppressWarnings("unchecked")
    private static <T> T idle(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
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
