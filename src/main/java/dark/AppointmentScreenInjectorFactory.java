/*
 * Produces a DSUAppointmentScreenInjector from DSUQueuingModule, passing a conversation repository
 * and an analytics tracker fetched from providers on each get. The module and providers are fixed
 * in the constructor, and provideInjector turns a null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUAppointmentScreenInjector;
import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AppointmentScreenInjectorFactory implements Factory {
    private DSUQueuingModule module;
    private Provider<ConversationRepository> conversationRepositoryProvider;
    private Provider<CompositeAnalyticsTracker> analyticsProvider;

    public AppointmentScreenInjectorFactory(DSUQueuingModule module,
        Provider<ConversationRepository> conversationRepositoryProvider,
        Provider<CompositeAnalyticsTracker> analyticsProvider) {
        this.module = module;
        this.conversationRepositoryProvider = conversationRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        return createInjector();
    }

    public DSUAppointmentScreenInjector createInjector() {
        // Providers are read at every call rather than at construction, so each injector gets
        // whatever instances the providers hand out at that moment.
        return provideInjector(module, conversationRepositoryProvider.get(), analyticsProvider.get());
    }

    public static DSUAppointmentScreenInjector provideInjector(DSUQueuingModule instance, ConversationRepository repository, CompositeAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNull(instance.provideAppointmentScreenInjector(repository, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
