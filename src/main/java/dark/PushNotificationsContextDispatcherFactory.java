/*
 * Supplies a GcmNotificationDispatcher by fetching a Context from its provider and passing it to
 * PushNotificationsModule.provideNotificationDispatcher2. The call goes through the static
 * provideContextNotificationDispatcher, which rejects a null result. get forwards to provide, and
 * create is a static alternative to the constructor.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PushNotificationsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a GcmNotificationDispatcher that needs only a Context. It is separate from the
 * handler-based FcmNotificationDispatcher in PushNotificationsDispatcherFactory.
 */
public final class PushNotificationsContextDispatcherFactory implements Factory {
    private final PushNotificationsModule module;
    private final Provider<Context> contextProvider;

    public PushNotificationsContextDispatcherFactory(PushNotificationsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public GcmNotificationDispatcher provide() {
        // The Context is fetched anew on every call, so each dispatcher gets whatever Context the
        // provider returns at that time.
        return provideContextNotificationDispatcher(module, contextProvider.get());
    }

    public static PushNotificationsContextDispatcherFactory create(PushNotificationsModule module, Provider<Context> contextProvider) {
        return new PushNotificationsContextDispatcherFactory(module, contextProvider);
    }

    public static GcmNotificationDispatcher provideContextNotificationDispatcher(PushNotificationsModule instance, Context context) {
        // A null dispatcher becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideNotificationDispatcher2(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
