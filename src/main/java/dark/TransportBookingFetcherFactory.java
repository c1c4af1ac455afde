/*
 * get() forwards to provideTransportBookingFetcher(), which reads both providers and hands their
 * values to the static proxy; the proxy calls the module and rejects a null result. Nothing is
 * kept between calls, so each get() repeats both lookups and the module call.
 */
package dark;

import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TransportBookingFetcher from RootDepsModule, combining a ProfileRepository and a
 * LocalBookingRepository. Only the providers are stored.
 */
public final class TransportBookingFetcherFactory implements Factory {
    private final RootDepsModule module;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<LocalBookingRepository> bookingRepository2Provider;

    public TransportBookingFetcherFactory(RootDepsModule module, Provider<ProfileRepository> profileRepositoryProvider, Provider<LocalBookingRepository> bookingRepository2Provider) {
        this.module = module;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.bookingRepository2Provider = bookingRepository2Provider;
    }

    @Override
    public Object get() {
        // Returns Object because of the raw Factory type; provideTransportBookingFetcher() gives
        // the typed result.
        return provideTransportBookingFetcher();
    }

    public TransportBookingFetcher provideTransportBookingFetcher() {
        // Providers are read left to right, ProfileRepository first. If it throws,
        // LocalBookingRepository is never fetched and the module is not called.
        return proxyProvideTransportBookingFetcher(this.module, this.profileRepositoryProvider.get(), this.bookingRepository2Provider.get());
    }

    public static TransportBookingFetcherFactory create(RootDepsModule module, Provider<ProfileRepository> profileRepositoryProvider, Provider<LocalBookingRepository> bookingRepository2Provider) {
        // Adds no checks; a null module fails with NullPointerException inside the proxy, after
        // both providers have already been queried.
        return new TransportBookingFetcherFactory(module, profileRepositoryProvider, bookingRepository2Provider);
    }

    public static TransportBookingFetcher proxyProvideTransportBookingFetcher(RootDepsModule module, ProfileRepository profileRepository, LocalBookingRepository bookingRepository2) {
        // A null result becomes a NullPointerException with this message; null arguments are
        // passed to the module unchecked.
        return Preconditions.checkNotNull(module.provideTransportBookingFetcher(profileRepository, bookingRepository2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
