/*
 * get() defers to createRepository(), which reads the module and the three provider fields and
 * resolves each provider on every call. The static provideRepository makes the module call and
 * turns a null result into a NullPointerException.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ConversationRepository that the office-screen and time-slot factories take. It is
 * built from a Context, a NetworkFactory and a DriverSessionRepository.
 */
public final class DSUQueuingRepositoryFactory implements Factory {
    private DSUQueuingModule module;

    private Provider<Context> contextProvider;

    private Provider<NetworkFactory> networkFactoryProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public ConversationRepository createRepository() {
        // The providers are read in the order provideRepository declares: context, network
        // factory, session repository.
        return provideRepository(module, contextProvider.get(), networkFactoryProvider.get(), bookingRepositoryProvider.get());
    }

    public static ConversationRepository provideRepository(DSUQueuingModule module, Context applicationContext, NetworkFactory networkCallCreator, DriverSessionRepository bookingRepository) {
        ConversationRepository bookingHttpService = module.provideQueuingRepository(applicationContext, networkCallCreator, bookingRepository);
        // Dagger's checkNotNull throws NullPointerException with this message if
        // provideQueuingRepository returns null.
        Preconditions.checkNotNull(bookingHttpService, "Cannot return null from a non-@Nullable @Provides method");
        return bookingHttpService;
    }
}
