package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pushNotification.di.NotificationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a FirstTimePaymentNotifier from the notification module on each get(), using the current
 * context and customer store.
 */
public final class NotificationHelperFactory implements Factory<FirstTimePaymentNotifier> {

    private final NotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<PaymentCustomerStore> configProvider;

    public FirstTimePaymentNotifier createHelper() {
        return NotificationHelperFactory.provideHelper(module, contextProvider.get(), configProvider.get());
    }

    /**
     * Only stores the providers. Nothing is fetched until get() is called.
     */
    public static NotificationHelperFactory create(NotificationModule module, Provider<Context> k, Provider<PaymentCustomerStore> k1) {
        return new NotificationHelperFactory(module, k, k1);
    }

    public static FirstTimePaymentNotifier provideHelper(NotificationModule instance, Context context, PaymentCustomerStore customerStore) {
        // The module's provideNotificationConfig produces the notifier. A null result is rejected
        // with this message.
        return Preconditions.checkNotNull(instance.provideNotificationConfig(context, customerStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirstTimePaymentNotifier get() {
        return this.createHelper();
    }

    public NotificationHelperFactory(NotificationModule module, Provider<Context> contextProvider, Provider<PaymentCustomerStore> configProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
