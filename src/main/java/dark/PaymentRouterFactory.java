package dark;

import com.talrirel.pulsa.payment.di.PaymentConfirmationModule;
import com.talrirel.pulsa.view.PulsaActivity;

/**
 * get() returns the VoucherConfirmationView made by module.providePaymentConfirmationPresenter,
 * not a PaymentRouter.
 */
public final class PaymentRouterFactory implements cpA {
    private final cwK<CurrencyFormatter2> sbProvider;
    private final cwK<PhoneFormatter> sjProvider;
    private final cwK<PulsaPaymentPresenter> presenterProvider;
    private final cwK<PulsaActivity> activityProvider;
    private final PaymentConfirmationModule module;

    @Override
    public Object get() {
        return getRouter();
    }

    /**
     * Parameter order (module, activity, presenter, sb, sj) differs from field order. create() and
     * provideRouter() follow this order, so keep the three in step.
     */
    public PaymentRouterFactory(PaymentConfirmationModule module, cwK<PulsaActivity> activityProvider, cwK<PulsaPaymentPresenter> presenterProvider, cwK<CurrencyFormatter2> sbProvider, cwK<PhoneFormatter> sjProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.sbProvider = sbProvider;
        this.sjProvider = sjProvider;
    }

    public VoucherConfirmationView getRouter(){
        // All four providers are read on each call, so the view gets whatever presenter instance
        // presenterProvider hands out then.
        return provideRouter(module,activityProvider.get(),presenterProvider.get(),sbProvider.get(),sjProvider.get());
    }

    public static PaymentRouterFactory create(PaymentConfirmationModule module, cwK<PulsaActivity> activityProvider, cwK<PulsaPaymentPresenter> presenterProvider, cwK<CurrencyFormatter2> sbProvider, cwK<PhoneFormatter> sjProvider) {
        return new PaymentRouterFactory(module, activityProvider, presenterProvider, sbProvider,  sjProvider);
    }

    public static VoucherConfirmationView provideRouter(PaymentConfirmationModule module, PulsaActivity activity,PulsaPaymentPresenter presenter,CurrencyFormatter2 currencyFormatter2,PhoneFormatter phoneFormatter) {
            return cpF.Ι(module.providePaymentConfirmationPresenter( activity, presenter,currencyFormatter2,phoneFormatter ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
