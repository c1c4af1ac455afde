/*
 * Produces a PushMessagePresenter. provide reads the activity, message display manager, event bus,
 * clock and driver status service from their providers and passes them to the static
 * provideMessageDetailPresenter, which calls the module and refuses null. get forwards to provide.
 * The fields are not final and are read at call time, so they must hold the module and the
 * providers before provide or get runs.
 */
package dark;

import com.obvaria.driver.deps.PushMessageModule;
import com.obvaria.driver.message.PushMessageActivity;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Supplies a PushMessagePresenter from PushMessageModule. It is built for the given
 * PushMessageActivity with display manager, event bus, clock and driver status manager.
 */
public final class PushMessagePresenterFactory implements Factory {
    private Provider<PushMessageActivity> activityProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<MessageDisplayManager> messageDisplayManagerProvider;
    private PushMessageModule module;
    private Provider<Clock> clockProvider;
    private Provider<DriverStatusService> driverStatusManagerProvider;

    @Override
    public Object get() {
        return provide();
    }

    public PushMessagePresenter provide() {
        // Argument order here differs from field order: the display manager comes before the event
        // bus, matching the module method.
        return provideMessageDetailPresenter(this.module, this.activityProvider.get(), this.messageDisplayManagerProvider.get(), this.eventBusProvider.get(), this.clockProvider.get(), this.driverStatusManagerProvider.get());
    }

    public static PushMessagePresenter provideMessageDetailPresenter(PushMessageModule module, PushMessageActivity activity, MessageDisplayManager messageDisplayManager, EventBus eventBus, Clock clock, DriverStatusService driverStatusManager) {
        return Preconditions.checkNotNull(module.provideMessageDetailPresenter(activity, messageDisplayManager, eventBus, clock, driverStatusManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
