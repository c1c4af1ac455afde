/*
 * Supplies the wallet feature's objects: a WalletRepository backed by a WalletEndpoint service, a
 * WalletState built on that repository, and injectors for the wallet screen, income summary,
 * transaction history and withdrawal flows. Each injector method copies its arguments into final
 * locals and wraps them in an anonymous dependencies object whose getters return those same
 * instances on every call. The screens an injector later fills in therefore share whatever objects
 * the caller passed. The wallet injector takes a TransactionHistoryInjector and a
 * WithdrawalInjector, the types that provideTransactionHistoryInjector and provideRouter return,
 * and a WalletState, the type provideInteractor returns.
 */
package com.obvaria.driver.ulysses.wallet.di;

import android.content.Context;

import com.obvaria.driver.ulysses.wallet.incomeSummary.di.IncomeSummaryInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.di.TransactionHistoryInjector;

import dark.CompositeAnalyticsTracker;
import dark.ApiUrlProvider;
import dark.BenefitsApi;
import dark.DriverSessionRepository;
import dark.ValueStoreFactory;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.PreferenceRegistry;
import dark.NetworkFactory;
import dark.PreferenceKey;
import dagger.Provides;
import dark.AppResourceProvider;
import dark.TopUpGateway;
import dark.WalletEndpoint;
import dark.WalletRepository;
import dark.WalletRepositoryImpl;
import dark.WalletState;
import dark.WalletStateImpl;
import dark.WithdrawalInjector;

public final class WalletModule {
    /**
     * Every call builds a new WalletInjector, but its dependencies are the arguments themselves,
     * so two injectors made from the same arguments share those objects.
     */
    public final WalletInjector provideWalletInjector(DriverSessionRepository bookingRepository3, CompositeAnalyticsTracker analyticsTracker5, WalletState walletState, TransactionHistoryInjector transactionHistoryInjector, BenefitsApi benefitsApi, WithdrawalInjector withdrawalInjector, ErrorHandler4 errorHandler4) {
        // The anonymous WalletDependencies class below reads these final copies, and each getter
        // returns the captured argument itself, not a new object.
        final DriverSessionRepository bookingRepository32 = bookingRepository3;
        final WalletState walletState2 = walletState;
        final TransactionHistoryInjector transactionHistoryInjector2 = transactionHistoryInjector;
        final WithdrawalInjector withdrawalInjector2 = withdrawalInjector;
        final CompositeAnalyticsTracker analyticsTracker52 = analyticsTracker5;
        final BenefitsApi benefitsApi2 = benefitsApi;
        // Getters are matched by return type, not by name. For example, getSchedulers hands out
        // the CompositeAnalyticsTracker argument and getRouter hands out the BenefitsApi argument.
        // Reordering or retyping a constructor argument changes what a getter returns.
        return new WalletInjector(new WalletInjector.WalletDependencies() {
            // getPreferences returns the WalletState, a type that
            // WalletScreenModule.providePresenter takes as a parameter.
            @Override
            public WalletState getPreferences() {
                return walletState2;
            }

            // getRemoteSource returns the DriverSessionRepository, the same type providePresenter
            // takes as its session source.
            @Override
            public DriverSessionRepository getRemoteSource() {
                return bookingRepository32;
            }

            // getTransactionHistoryInjector and getWithdrawalRouter give the wallet screen the
            // child-flow injectors passed into provideWalletInjector.
            @Override
            public TransactionHistoryInjector getTransactionHistoryInjector() {
                return transactionHistoryInjector2;
            }

            @Override
            public WithdrawalInjector getWithdrawalRouter() {
                return withdrawalInjector2;
            }

            @Override
            public CompositeAnalyticsTracker getSchedulers() {
                return analyticsTracker52;
            }

            @Override
            public BenefitsApi getRouter() {
                return benefitsApi2;
            }
        });
    }

    @Provides
    public final WalletState provideInteractor(WalletRepository walletRepository, DriverSessionRepository bookingRepository3) {
        return new WalletStateImpl(walletRepository, bookingRepository3);
    }

    /**
     * Builds the repository from four parts: a WalletEndpoint service created by the network
     * factory, the value the registry resolves for PreferenceKey.PREFERENCE_WALLET, the crash
     * reporter and the feature toggles.
     */
    public final WalletRepository provideRepository(NetworkFactory networkFactory, CrashReporter crashReporter, PreferenceRegistry navigator2, FeatureToggles featureToggles) {
        return new WalletRepositoryImpl(NetworkFactory.createService$default(networkFactory, null, null, WalletEndpoint.class, 3, null), navigator2.resolve(PreferenceKey.PREFERENCE_WALLET), crashReporter, featureToggles);
    }

    /**
     * The returned injector exposes eight of the arguments through its dependencies object.
     * getRetrofitFactory hands out the NetworkFactory, getCacheFactory the ValueStoreFactory and
     * getAnalyticsTracker the CompositeAnalyticsTracker.
     */
    public final IncomeSummaryInjector provideIncomeSummaryInjector(NetworkFactory networkFactory, FeatureToggles featureToggles, DriverAnalyticsTracker driverAnalyticsTracker, Context context, ValueStoreFactory cacheFactory, AppResourceProvider resourceProvider2, ConversationViewModel conversationViewModel, PreferenceRegistry navigator2, WalletState walletState, TransactionHistoryInjector transactionHistoryInjector, CompositeAnalyticsTracker analyticsTracker5) {
        final NetworkFactory networkFactory2 = networkFactory;
        final FeatureToggles featureToggles2 = featureToggles;
        final DriverAnalyticsTracker driverAnalyticsTracker2 = driverAnalyticsTracker;
        final ValueStoreFactory cacheFactory2 = cacheFactory;
        final AppResourceProvider resourceProvider22 = resourceProvider2;
        final WalletState walletState2 = walletState;
        final TransactionHistoryInjector transactionHistoryInjector2 = transactionHistoryInjector;
        final CompositeAnalyticsTracker analyticsTracker52 = analyticsTracker5;
        // getWalletState returns the WalletState and getDriverAnalytics the
        // DriverAnalyticsTracker, which is a different type from the CompositeAnalyticsTracker
        // returned by getAnalyticsTracker.
        return new IncomeSummaryInjector(new IncomeSummaryInjector.IncomeSummaryDependencies() {
            @Override
            public FeatureToggles getFeatureToggles() {
                return featureToggles2;
            }

            @Override
            public NetworkFactory getRetrofitFactory() {
                return networkFactory2;
            }

            @Override
            public DriverAnalyticsTracker getDriverAnalytics() {
                return driverAnalyticsTracker2;
            }

            @Override
            public WalletState getWalletState() {
                return walletState2;
            }

            @Override
            public ValueStoreFactory getCacheFactory() {
                return cacheFactory2;
            }

            @Override
            public AppResourceProvider getResourceProvider() {
                return resourceProvider22;
            }

            // The income summary screen gets the same TransactionHistoryInjector argument, so it
            // reaches transaction history through the injector the caller provides.
            @Override
            public TransactionHistoryInjector getTransactionHistoryInjector() {
                return transactionHistoryInjector2;
            }

            @Override
            public CompositeAnalyticsTracker getAnalyticsTracker() {
                return analyticsTracker52;
            }
        });
    }

    /**
     * Getters are again matched by type: getAuthRepository returns the DriverSessionRepository,
     * getSchedulers the CompositeAnalyticsTracker, getErrorReporter the CrashReporter and
     * getNetworkProvider the ApiUrlProvider.
     */
    public final TransactionHistoryInjector provideTransactionHistoryInjector(DriverSessionRepository bookingRepository3, CompositeAnalyticsTracker analyticsTracker5, NetworkFactory networkFactory, CrashReporter crashReporter, ApiUrlProvider apiUrlProvider) {
        final DriverSessionRepository bookingRepository32 = bookingRepository3;
        final CompositeAnalyticsTracker analyticsTracker52 = analyticsTracker5;
        final NetworkFactory networkFactory2 = networkFactory;
        final CrashReporter crashReporter2 = crashReporter;
        final ApiUrlProvider apiUrlProvider2 = apiUrlProvider;
        return new TransactionHistoryInjector(new TransactionHistoryInjector.TransactionHistoryDependencies() {
            @Override
            public DriverSessionRepository getAuthRepository() {
                return bookingRepository32;
            }

            // getSchedulers, despite its name, hands out the analytics tracker, matching the
            // wallet dependencies' getter of the same name.
            @Override
            public CompositeAnalyticsTracker getSchedulers() {
                return analyticsTracker52;
            }

            @Override
            public NetworkFactory getRetrofitFactory() {
                return networkFactory2;
            }

            @Override
            public CrashReporter getErrorReporter() {
                return crashReporter2;
            }

            @Override
            public ApiUrlProvider getNetworkProvider() {
                return apiUrlProvider2;
            }
        });
    }

    /**
     * The withdrawal injector shares the WalletState and DriverSessionRepository that the wallet screen
     * uses. getStorage returns the network factory and getNetwork returns the CompositeAnalyticsTracker.
     */
    public final WithdrawalInjector provideRouter(WalletState walletState, DriverSessionRepository bookingRepository3, NetworkFactory networkFactory, ErrorHandler4 errorHandler4, CompositeAnalyticsTracker analyticsTracker5, TopUpGateway topUpGateway) {
        // These final copies let the anonymous Dependencies class capture the arguments, none of
        // which are wrapped or replaced.
        final WalletState walletState2 = walletState;
        final DriverSessionRepository bookingRepository32 = bookingRepository3;
        final NetworkFactory networkFactory2 = networkFactory;
        final ErrorHandler4 errorHandler42 = errorHandler4;
        final CompositeAnalyticsTracker analyticsTracker52 = analyticsTracker5;
        final TopUpGateway topUpGateway2 = topUpGateway;
        // getSettings returns the WalletState, getSession the DriverSessionRepository,
        // getErrorMapper the ErrorHandler4 and getAppInfo the TopUpGateway, each as passed in.
        return new WithdrawalInjector(new WithdrawalInjector.Dependencies() {
            @Override
            public WalletState getSettings() {
                return walletState2;
            }

            @Override
            public DriverSessionRepository getSession() {
                return bookingRepository32;
            }

            @Override
            public NetworkFactory getStorage() {
                return networkFactory2;
            }

            @Override
            public ErrorHandler4 getErrorMapper() {
                return errorHandler42;
            }

            @Override
            public CompositeAnalyticsTracker getNetwork() {
                return analyticsTracker52;
            }

            @Override
            public TopUpGateway getAppInfo() {
                return topUpGateway2;
            }
        });
    }
}
