/*
 * Supplies a FirstTimeGopayNotifier from the notification module's provideNotificationConfig,
 * given a Context and a GopayCustomerStore taken from providers at call time. create() and the
 * constructor store the module and both providers unchanged. get() goes through createHelper to
 * the static provideHelper, which throws if the module returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a FirstTimeGopayNotifier from the notification module on each get(), using the current
 * context and customer store.
 */
public final class NotificationHelperFactory implements Factory<FirstTimeGopayNotifier> {

    private final NotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<GopayCustomerStore> configProvider;

    public FirstTimeGopayNotifier createHelper() {
        return NotificationHelperFactory.provideHelper(module, contextProvider.get(), configProvider.get());
    }

    /**
     * k becomes the context provider and k1 the customer store provider; their types differ, so
     * swapping them would not compile.
     */
    public static NotificationHelperFactory create(NotificationModule module, Provider<Context> k, Provider<GopayCustomerStore> k1) {
        return new NotificationHelperFactory(module, k, k1);
    }

    public static FirstTimeGopayNotifier provideHelper(NotificationModule instance, Context context, GopayCustomerStore customerStore) {
        return Preconditions.checkNotNull(instance.provideNotificationConfig(context, customerStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirstTimeGopayNotifier get() {
        return this.createHelper();
    }

    public NotificationHelperFactory(NotificationModule module, Provider<Context> contextProvider, Provider<GopayCustomerStore> configProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
