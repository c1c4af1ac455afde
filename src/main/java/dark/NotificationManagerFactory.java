/*
 * Supplies a NotificationDispatcher by passing a Context, a FirstTimeGopayNotifier and a
 * RandomDelayScheduler to the notification module's provideNotificationHelper. Each of the three
 * is resolved from its provider at call time. When the notifier provider is a
 * NotificationHelperFactory, every get() here also asks the module for a notifier again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a NotificationDispatcher on each get(). It takes a FirstTimeGopayNotifier, the type
 * that NotificationHelperFactory produces.
 */
public final class NotificationManagerFactory implements Factory<NotificationDispatcher> {

    private final NotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FirstTimeGopayNotifier> notifierProvider;
    private final Provider<RandomDelayScheduler> schedulerProvider;

    public NotificationDispatcher createManager() {
        return NotificationManagerFactory.provideManager(module, contextProvider.get(), notifierProvider.get(), schedulerProvider.get());
    }

    /**
     * Static equivalent of the constructor, with k, k1 and k2 becoming the context, notifier and
     * scheduler providers in that order.
     */
    public static NotificationManagerFactory create(NotificationModule module, Provider<Context> k, Provider<FirstTimeGopayNotifier> k1, Provider<RandomDelayScheduler> k2) {
        return new NotificationManagerFactory(module, k, k1, k2);
    }

    public static NotificationDispatcher provideManager(NotificationModule instance, Context context, FirstTimeGopayNotifier
            notifier, RandomDelayScheduler scheduler) {
        // A null from provideNotificationHelper becomes a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideNotificationHelper(context, notifier, scheduler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationDispatcher get() {
        return this.createManager();
    }

    public NotificationManagerFactory(NotificationModule module, Provider<Context> contextProvider, Provider<FirstTimeGopayNotifier> notifierProvider, Provider<RandomDelayScheduler> schedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.notifierProvider = notifierProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
