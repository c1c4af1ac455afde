/*
 * Produces an ErrorHandler from a Context and three booking-related dependencies, read from
 * providers in declared order: Context, LocalBookingRepository, BookingStateRouter, then
 * ActiveBookingProvider. The values go in that same order to the static proxyProvideErrorHandler3,
 * whose module call must return non-null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds an ErrorHandler by delegating to RootDepsModule.provideResourceHelper. The factory stores
 * only the module and four providers and never caches a result, so each get() asks the module
 * again.
 */
public final class RootErrorHandler3Factory implements Factory {
    private final RootDepsModule module;
    /**
     * Read first on every get(); if it throws, none of the three booking providers is queried and
     * the module is not called.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocalBookingRepository> bookingRepository2Provider;
    private final Provider<BookingStateRouter> bookingStateRouterProvider;
    private final Provider<ActiveBookingProvider> activeBookingProviderProvider;

    public RootErrorHandler3Factory(RootDepsModule module, Provider<Context> contextProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.bookingStateRouterProvider = bookingStateRouterProvider;
        this.activeBookingProviderProvider = activeBookingProviderProvider;
    }

    @Override
    public Object get() {
        // Typed Object because Factory is used raw; provideErrorHandler3() returns the typed
        // ErrorHandler.
        return provideErrorHandler3();
    }

    public ErrorHandler provideErrorHandler3() {
        return proxyProvideErrorHandler3(this.module, this.contextProvider.get(), this.bookingRepository2Provider.get(), this.bookingStateRouterProvider.get(), this.activeBookingProviderProvider.get());
    }

    public static RootErrorHandler3Factory create(RootDepsModule module, Provider<Context> contextProvider, Provider<LocalBookingRepository> bookingRepository2Provider, Provider<BookingStateRouter> bookingStateRouterProvider, Provider<ActiveBookingProvider> activeBookingProviderProvider) {
        // Equivalent to the constructor with no argument checks; a null provider fails only on the
        // first get().
        return new RootErrorHandler3Factory(module, contextProvider, bookingRepository2Provider, bookingStateRouterProvider, activeBookingProviderProvider);
    }

    public static ErrorHandler proxyProvideErrorHandler3(RootDepsModule module, Context context, LocalBookingRepository bookingRepository2, BookingStateRouter bookingStateRouter, ActiveBookingProvider activeBookingProvider) {
        // A null from the module becomes a NullPointerException with this message, so get() never
        // returns null; null arguments pass through to the module unchecked.
        return Preconditions.checkNotNull(module.provideResourceHelper(context, bookingRepository2, bookingStateRouter, activeBookingProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
