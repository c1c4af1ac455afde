/*
 * Creates an AppointmentPresenter for an AppointmentFragment on each get. The fragment,
 * conversation repository and analytics tracker come from providers, and
 * DSUAppointmentScreenInjector.Module builds the presenter from them.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUAppointmentScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DsuAppointmentPresenterFactory implements Factory {
    private DSUAppointmentScreenInjector.Module module;
    private Provider<AppointmentFragment> appointmentFragmentProvider;
    private Provider<ConversationRepository> conversationRepositoryProvider;
    private Provider<CompositeAnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public AppointmentPresenter createPresenter() {
        return providePresenter(module, appointmentFragmentProvider.get(), conversationRepositoryProvider.get(), analyticsProvider.get());
    }

    public static AppointmentPresenter providePresenter(DSUAppointmentScreenInjector.Module instance, AppointmentFragment fragment2, ConversationRepository repository, CompositeAnalyticsTracker analyticsTracker) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePresenter(fragment2, repository, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
