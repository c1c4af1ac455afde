/*
 * Creates a NudgeNotificationHandler from a Context, an EventBus and a NudgeMessageRepository,
 * each taken from a provider, via PushNotificationsModule.provideNudgeNotificationHandler,
 * rejecting a null result.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PushNotificationsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class PushNotificationsNudgeHandlerFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final PushNotificationsModule module;
    private final Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Parameter order is context, event bus, repository. The Provider types all differ, so a swap
     * fails to compile.
     */
    public PushNotificationsNudgeHandlerFactory(PushNotificationsModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.nudgeMessageRepositoryProvider = nudgeMessageRepositoryProvider;
    }

    /**
     * Queries the three providers left to right on each call and calls the module again; if one
     * throws, the later providers are not asked.
     */
    public NudgeNotificationHandler provide() {
        return provideNudgeNotificationHandler(module, contextProvider.get(), eventBusProvider.get(), nudgeMessageRepositoryProvider.get());
    }

    /**
     * Same order as the constructor, with no added checks.
     */
    public static PushNotificationsNudgeHandlerFactory create(PushNotificationsModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<NudgeMessageRepository> nudgeMessageRepositoryProvider) {
        return new PushNotificationsNudgeHandlerFactory(module, contextProvider, eventBusProvider, nudgeMessageRepositoryProvider);
    }

    /**
     * A null module instance fails at the call; a null result throws NullPointerException with the
     * message below.
     */
    public static NudgeNotificationHandler provideNudgeNotificationHandler(PushNotificationsModule instance, Context context, EventBus eventBus, NudgeMessageRepository nudgeMessageRepository) {
        return Preconditions.checkNotNull(instance.provideNudgeNotificationHandler(context, eventBus, nudgeMessageRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
