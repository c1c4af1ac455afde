/*
 * Wires the income summary screen's fragment. The host passes an IncomeSummaryDependencies to the
 * constructor, and injectFragment builds a generated component from it and the fragment, then
 * injects the fragment. In the module, a two-hour cache from the cache factory feeds an
 * IncomeSummaryRepository. That repository is wrapped with the wallet state into the use case. The
 * presenter then combines the use case with the fragment, an onboarding navigator, toggles,
 * resources and analytics.
 */
package com.obvaria.driver.ulysses.wallet.incomeSummary.di;

import android.app.Activity;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;

import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.ValueStoreFactory;
import dark.DaggerIncomeSummaryComponent;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.IncomeSummary;
import dark.IncomeSummaryApi;
import dark.IncomeSummaryOnboarding;
import dark.IncomeSummaryOnboardingAdapter;
import dark.IncomeSummaryOnboardingView;
import dark.IncomeSummaryScreenPresenter;
import dark.IncomeSummaryUsecase;
import dark.IncomeSummaryRepository;
import dark.IncomeSummaryRetryPolicy;
import dark.NetworkFactory;
import dark.AppResourceProvider;
import dark.SpotlightManager;
import dark.ValueStore;
import dark.WalletRepository2;
import dark.WalletState;
import dark.WeeklyIncomeSummaryRetryPolicy;

import java.util.concurrent.TimeUnit;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen injector whose generic arguments tie it to IncomeSummaryFragment and the dependency
 * interface declared below.
 */
public final class IncomeSummaryInjector
        extends BaseScreenInjector<IncomeSummaryFragment, IncomeSummaryInjector.IncomeSummaryDependencies> {
    /**
     * The dependencies go to the base injector, and getDependencies() hands them back to every
     * injectFragment call.
     */
    public IncomeSummaryInjector(IncomeSummaryDependencies dependencies) {
        super(dependencies);
    }


    @Override
    public void injectFragment(IncomeSummaryFragment fragment) {
        // A new component is built on each call with this fragment bound, so providers taking
        // IncomeSummaryFragment receive this instance. Both the fragment and the dependencies must
        // be set before build.
        DaggerIncomeSummaryComponent.builder()
                .fragment(fragment)
                .dependencies(getDependencies())
                .build()
                .inject(fragment);
    }

    /**
     * Component contract: its builder needs the dependencies and the fragment, and the built
     * component injects one fragment.
     */
    public interface IncomeSummaryComponent {
        void inject(IncomeSummaryFragment fragment);

        interface Builder {
            Builder dependencies(IncomeSummaryDependencies dependencies);

            Builder fragment(IncomeSummaryFragment fragment);

            IncomeSummaryComponent build();
        }
    }

    /**
     * Objects the host must supply. The module draws on them, for example getRetrofitFactory for
     * the network service and getCacheFactory for the cache.
     */
    public interface IncomeSummaryDependencies {
        CompositeAnalyticsTracker getAnalyticsTracker();

        DriverAnalyticsTracker getDriverAnalytics();

        ValueStoreFactory getCacheFactory();

        NetworkFactory getRetrofitFactory();

        WalletState getWalletState();

        FeatureToggles getFeatureToggles();

        TransactionHistoryInjector getTransactionHistoryInjector();

        AppResourceProvider getResourceProvider();
    }

    public static final class IncomeSummaryModule {

        /**
         * The fragment itself is passed as the presenter's first argument, alongside the navigator
         * built by provideIncomeSummaryNavigator.
         */
        public final IncomeSummaryScreenPresenter provideIncomeSummaryPresenter(IncomeSummaryFragment fragment,
                                                                           IncomeSummaryUsecase interactor,
                                                                           DriverAnalyticsTracker driverAnalyticsTracker,
                                                                           IncomeSummaryOnboardingView navigator,
                                                                           FeatureToggles featureToggles,
                                                                           AppResourceProvider resourceProvider,
                                                                           WalletState walletState) {
            return new IncomeSummaryScreenPresenter(fragment, interactor, driverAnalyticsTracker, navigator, featureToggles, resourceProvider, walletState);
        }

        public final IncomeSummaryOnboardingView provideIncomeSummaryNavigator(IncomeSummaryFragment fragment) {
            // requireActivity throws if the fragment is not attached, so this provider must only
            // run once the fragment has an activity.
            Activity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
            IncomeSummaryOnboarding onboarding = new IncomeSummaryOnboarding(
                    activity
            );
            // The spotlight manager is fetched from its companion with the same activity. The
            // adapter then pairs it with the onboarding helper.
            SpotlightManager spotlightManager = SpotlightManager.Companion.getInstance(fragment.requireActivity());
            return new IncomeSummaryOnboardingAdapter(onboarding, spotlightManager);
        }

        /**
         * Bindings resolve by type. This supplies IncomeSummaryUsecase as a WalletRepository2
         * that wraps the repository together with walletState.
         */
        public final IncomeSummaryUsecase provideIncomeSummaryInteractor(NetworkFactory networkFactory,
                                                                            FeatureToggles featureToggles,
                                                                            @Named("key_income_summary_cache") ValueStore<IncomeSummary> cache,
                                                                            WalletState walletState,
                                                                            DriverAnalyticsTracker analyticsTracker) {
            // The repository gets the IncomeSummaryApi service, the toggles and the named cache.
            // It also gets separate daily and weekly retry policies, each created fresh per
            // provision, plus the analytics tracker.
            IncomeSummaryRepository dailyRepo = new IncomeSummaryRepository(
                    NetworkFactory.createService$default(
                            networkFactory, null, null, IncomeSummaryApi.class, 3, null
                    ),
                    featureToggles,
                    cache,
                    new IncomeSummaryRetryPolicy(),
                    new WeeklyIncomeSummaryRetryPolicy(), analyticsTracker);
            return new WalletRepository2(dailyRepo, walletState);
        }

        /**
         * This qualifier must match the one on the cache parameter of
         * provideIncomeSummaryInteractor, or that parameter would not resolve to this ValueStore.
         */
        @Named("key_income_summary_cache")
        public final ValueStore<IncomeSummary> provideIncomeSummaryCache(ValueStoreFactory cacheFactory) {
            // Entries live TimeUnit.HOURS.toMillis(2) = 7,200,000 ms. The data key and preference
            // name are passed alongside.
            return cacheFactory.create("key_income_summary_data", TimeUnit.HOURS.toMillis(2), "preference_income_summary");
        }

    }
}
