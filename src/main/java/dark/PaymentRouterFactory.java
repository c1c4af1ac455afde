/*
 * Dagger factory that produces a VoucherConfirmationView by passing the current PulsaActivity, a
 * PulsaPaymentPresenter and two formatters to the PaymentConfirmationModule. Every dependency
 * comes from its own provider, so the view is wired on top of whatever presenter binding the graph
 * supplies.
 */
package dark;

import com.talrirel.pulsa.payment.di.PaymentConfirmationModule;
import com.talrirel.pulsa.view.PulsaActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentRouterFactory implements Factory {
    /**
     * sbProvider supplies the CurrencyFormatter2 and sjProvider the PhoneFormatter; the
     * constructor and create take them last, in that order.
     */
    private final Provider<CurrencyFormatter2> sbProvider;
    private final Provider<PhoneFormatter> sjProvider;
    private final Provider<PulsaPaymentPresenter> presenterProvider;
    private final Provider<PulsaActivity> activityProvider;
    private final PaymentConfirmationModule module;

    @Override
    public Object get() {
        return getRouter();
    }

    public PaymentRouterFactory(PaymentConfirmationModule module, Provider<PulsaActivity> activityProvider, Provider<PulsaPaymentPresenter> presenterProvider, Provider<CurrencyFormatter2> sbProvider, Provider<PhoneFormatter> sjProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.sbProvider = sbProvider;
        this.sjProvider = sjProvider;
    }

    public VoucherConfirmationView getRouter(){
        // All four providers are queried on each call, in the order activity, presenter,
        // CurrencyFormatter2, PhoneFormatter, before the module method runs.
        return provideRouter(module,activityProvider.get(),presenterProvider.get(),sbProvider.get(),sjProvider.get());
    }

    public static PaymentRouterFactory create(PaymentConfirmationModule module, Provider<PulsaActivity> activityProvider, Provider<PulsaPaymentPresenter> presenterProvider, Provider<CurrencyFormatter2> sbProvider, Provider<PhoneFormatter> sjProvider) {
        return new PaymentRouterFactory(module, activityProvider, presenterProvider, sbProvider,  sjProvider);
    }

    public static VoucherConfirmationView provideRouter(PaymentConfirmationModule module, PulsaActivity activity,PulsaPaymentPresenter presenter,CurrencyFormatter2 currencyFormatter2,PhoneFormatter phoneFormatter) {
            // The view comes from the module's providePaymentConfirmationPresenter method; a null
            // result throws a NullPointerException with this message rather than reaching the
            // injection site.
            return Preconditions.checkNotNull(module.providePaymentConfirmationPresenter( activity, presenter,currencyFormatter2,phoneFormatter ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
