/*
 * Produces a PushMessageHandler by passing a JobMessageFactory and a Gson, both taken from
 * providers, to PushNotificationsModule.providePushMessageHandler, and throws if that returns
 * null.
 */
package dark;

import com.obvaria.driver.deps.PushNotificationsModule;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationsMessageHandlerFactory implements Factory {
    private final Provider<Gson> gsonProvider;
    private final PushNotificationsModule module;
    private final Provider<JobMessageFactory> jobMessageFactoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Parameter order is job message factory then Gson. Fields are declared the other way round,
     * which does not affect wiring.
     */
    public PushNotificationsMessageHandlerFactory(PushNotificationsModule module, Provider<JobMessageFactory> jobMessageFactoryProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.jobMessageFactoryProvider = jobMessageFactoryProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Both providers are asked on each call and the module is called again, so a new handler may
     * come back every time unless the module reuses one.
     */
    public PushMessageHandler provide() {
        return providePushMessageHandler(this.module, this.jobMessageFactoryProvider.get(), this.gsonProvider.get());
    }

    public static PushNotificationsMessageHandlerFactory create(PushNotificationsModule module, Provider<JobMessageFactory> jobMessageFactoryProvider, Provider<Gson> gsonProvider) {
        return new PushNotificationsMessageHandlerFactory(module, jobMessageFactoryProvider, gsonProvider);
    }

    /**
     * checkNotNull converts a null module result into a NullPointerException with the message
     * below.
     */
    public static PushMessageHandler providePushMessageHandler(PushNotificationsModule instance, JobMessageFactory jobMessageFactory, Gson gson) {
        return Preconditions.checkNotNull(instance.providePushMessageHandler(jobMessageFactory, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
