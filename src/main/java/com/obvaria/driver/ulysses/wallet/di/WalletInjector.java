/*
 * Wires the wallet screen fragment to its collaborators. A WalletInjector is created with a
 * WalletDependencies object, which it hands to its base class. inject casts the incoming fragment,
 * builds a DaggerWalletComponent from that fragment plus those dependencies, and has the component
 * fill the fragment in. WalletScreenModule supplies the presenter and the onboarding view, both
 * built around the same fragment.
 */
package com.obvaria.driver.ulysses.wallet.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.wallet.WalletFragment;
import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;

import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.BenefitsApi;
import dark.DriverSessionRepository;
import dark.WalletBalancePresenter;
import dark.DaggerWalletComponent;
import dark.WalletOnboarding;
import dark.WalletOnboardingAdapter;
import dark.WalletOnboardingView;
import dark.WalletState;
import dark.WalletView;
import dark.WithdrawalInjector;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WalletInjector extends BaseScreenInjector {

    public interface WalletComponent {

        public interface WalletComponentBuilder {
            WalletComponent build();

            WalletComponentBuilder setDependencies(WalletDependencies walletDependencies);

            WalletComponentBuilder setFragment(WalletFragment walletFragment);
        }

        void inject(WalletFragment walletFragment);
    }

    public interface WalletDependencies {
        WalletState getPreferences();

        DriverSessionRepository getRemoteSource();

        BenefitsApi getRouter();

        CompositeAnalyticsTracker getSchedulers();

        TransactionHistoryInjector getTransactionHistoryInjector();

        WithdrawalInjector getWithdrawalRouter();
    }

    public static final class WalletScreenModule {
        /**
         * The fragment is cast to WalletView, so WalletFragment must implement it or this throws
         * ClassCastException. The presenter gets the fragment as its view plus five collaborators.
         */
        public final WalletBalancePresenter providePresenter(WalletFragment walletFragment, WalletState walletState, CompositeAnalyticsTracker analyticsTracker5, WalletOnboardingView walletOnboardingView, DriverSessionRepository bookingRepository3, BenefitsApi benefitsApi) {
            return new WalletBalancePresenter((WalletView) walletFragment, walletState, analyticsTracker5, walletOnboardingView, bookingRepository3, benefitsApi);
        }

        public final WalletOnboardingView provideViewModel(WalletFragment walletFragment) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this provider works only once the fragment has an activity.
            FragmentActivity requireActivity = walletFragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "fragment.requireActivity()");
            return new WalletOnboardingAdapter(new WalletOnboarding((Activity) requireActivity));
        }
    }

    public WalletInjector(WalletDependencies walletDependencies) {
        super(walletDependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any Fragment that is not a WalletFragment makes this cast throw ClassCastException.
        injectWalletFragment((WalletFragment) fragment);
    }

    public void injectWalletFragment(WalletFragment walletFragment) {
        // A new component is built on every call, using the dependencies given to the constructor,
        // cast back to WalletDependencies.
        DaggerWalletComponent.builder().setFragment(walletFragment).setDependencies((WalletDependencies) getDependencies()).build().inject(walletFragment);
    }
}
