/*
 * Creates a BookingConfirmationPresenter for AppointmentConfirmationActivity on each get through
 * DSUQueuingModule.provideSlotPresenter, passing the activity, conversation repository and
 * analytics tracker taken from providers.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class QueuingPresenterFactory implements Factory {
    private Provider<AppointmentConfirmationActivity> appointmentConfirmationActivityProvider;
    private Provider<ConversationRepository> conversationRepositoryProvider;
    private Provider<CompositeAnalyticsTracker> analyticsProvider;
    private DSUQueuingModule module;

    @Override
    public Object get() {
        return createPresenter();
    }

    public BookingConfirmationPresenter createPresenter() {
        return providePresenter(module, appointmentConfirmationActivityProvider.get(), conversationRepositoryProvider.get(), analyticsProvider.get());
    }

    public static BookingConfirmationPresenter providePresenter(DSUQueuingModule instance, AppointmentConfirmationActivity activity,
                                                                ConversationRepository repository, CompositeAnalyticsTracker analyticsTracker) {
        // A null from provideSlotPresenter becomes a NullPointerException with this message
        // instead of a null presenter.
        return Preconditions.checkNotNull(instance.provideSlotPresenter(activity, repository, analyticsTracker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
