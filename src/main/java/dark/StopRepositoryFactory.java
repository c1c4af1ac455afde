/*
 * Each get() asks the module for a StopCompletionRepository built from a BookingStopApi, a
 * BookingErrorMapper, a LocationCache and a BookingService read from providers. A null result
 * throws NullPointerException with the message. The repository type is the one
 * StopCompletionInteractor takes.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StopRepositoryFactory implements Factory {
    private BirdMultistopScreenInjector.BirdMultistopModule module;
    private Provider<BookingStopApi> storeProvider;
    private Provider<BookingErrorMapper> dispatcherProvider;
    private Provider<LocationCache> clientProvider;
    private Provider<BookingService> stopStoreProvider;

    @Override
    public Object get() {
        return this.createStopRepository();
    }

    /**
     * Every call reads each provider once and calls the module again; whether the instances are
     * shared is left to the providers and the module.
     */
    public StopCompletionRepository createStopRepository() {
        return provideStopRepository(this.module, this.storeProvider.get(), this.dispatcherProvider.get(), this.clientProvider.get(), this.stopStoreProvider.get());
    }

    public static StopCompletionRepository provideStopRepository(BirdMultistopScreenInjector.BirdMultistopModule module, BookingStopApi store, BookingErrorMapper dispatcher, LocationCache client, BookingService stopStore) {
        return Preconditions.checkNotNull(module.provideStopCompletionRepository(store, dispatcher, client, stopStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
