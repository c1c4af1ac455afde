/*
 * Produces a TimeSlotHandler for the appointment time-slot screen by handing an activity, a
 * ConversationRepository and a CompositeAnalyticsTracker to
 * DSUQueuingModule.provideTimeSlotPresenter. get() defers to createTimeSlot(), which reads the
 * three providers when it is called rather than at construction and passes their values to the
 * static provideTimeSlot, where a null module result is rejected.
 */
package dark;

import com.obvaria.driver.appointment.AppointmentTimeSlotActivity;
import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppointmentTimeSlotFactory implements Factory {
    private DSUQueuingModule module;

    private Provider<AppointmentTimeSlotActivity> activityProvider;

    private Provider<ConversationRepository> repositoryProvider;

    private Provider<CompositeAnalyticsTracker> dependencyProvider;

    public AppointmentTimeSlotFactory(DSUQueuingModule module,
        Provider<AppointmentTimeSlotActivity> activityProvider,
        Provider<ConversationRepository> repositoryProvider,
        Provider<CompositeAnalyticsTracker> dependencyProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        return createTimeSlot();
    }

    public TimeSlotHandler createTimeSlot() {
        // The providers are read in provideTimeSlot's parameter order: activity, then repository,
        // then tracker.
        return provideTimeSlot(module, activityProvider.get(), repositoryProvider.get(), dependencyProvider.get());
    }

    public static TimeSlotHandler provideTimeSlot(DSUQueuingModule module, AppointmentTimeSlotActivity appointmentTimeSlotActivity, ConversationRepository bookingHttpService, CompositeAnalyticsTracker analyticsTracker) {
        TimeSlotHandler timeSlotHandler = module.provideTimeSlotPresenter(appointmentTimeSlotActivity, bookingHttpService, analyticsTracker);
        // Dagger's checkNotNull throws NullPointerException with this message, so a module that
        // returns null fails here and not later where the handler is used.
        Preconditions.checkNotNull(timeSlotHandler, "Cannot return null from a non-@Nullable @Provides method");
        return timeSlotHandler;
    }
}
