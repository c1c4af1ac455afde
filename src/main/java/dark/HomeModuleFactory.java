/*
 * Builds one home-screen object by resolving its four inputs from providers and handing them to
 * the home module's provider method. Both get and provide resolve every provider again on each
 * call, and a null result from the module is rejected.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.home.di.HomeScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModuleFactory implements Factory<Object> {

    // Module
    private final HomeScreenInjector.HomeModule module;

    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<LocalizedStrings> localizedStringsProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<HomeFragment> fragmentProvider;

    public HomeModuleFactory(
            HomeScreenInjector.HomeModule module,
            Provider<NetworkFactory> networkFactoryProvider,
            Provider<LocalizedStrings> localizedStringsProvider,
            Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
            Provider<HomeFragment> fragmentProvider
    ) {
        this.module = module;
        this.networkFactoryProvider = networkFactoryProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        // This just delegates, so the factory interface and direct callers get the same result.
        return provide();
    }

    public Object provide() {
        // Resolves all four providers on each call. Each new call asks them again, so any caching
        // is up to the providers themselves.
        return provideChecked(
                module,
                networkFactoryProvider.get(),
                localizedStringsProvider.get(),
                analyticsTrackerProvider.get(),
                fragmentProvider.get()
        );
    }

    /**
     * A static way to build the factory, equivalent to calling the constructor with the same
     * arguments.
     */
    public static HomeModuleFactory create(
            HomeScreenInjector.HomeModule module,
            Provider<NetworkFactory> networkFactoryProvider,
            Provider<LocalizedStrings> localizedStringsProvider,
            Provider<CompositeAnalyticsTracker> analyticsTrackerProvider,
            Provider<HomeFragment> fragmentProvider
    ) {
        return new HomeModuleFactory(
                module,
                networkFactoryProvider,
                localizedStringsProvider,
                analyticsTrackerProvider,
                fragmentProvider
        );
    }

    /**
     * Lets the module's provider method run without a factory instance. If the module returns
     * null, checkNotNull throws a NullPointerException carrying the message below instead of
     * passing the null on.
     */
    public static Object provideChecked(
            HomeScreenInjector.HomeModule module,
            NetworkFactory networkFactory,
            LocalizedStrings localizedStrings,
            CompositeAnalyticsTracker analyticsTracker,
            HomeFragment fragment
    ) {
        return Preconditions.checkNotNull(
                module.provideFileProvider$Ulysses_release(networkFactory, localizedStrings, analyticsTracker, fragment),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
