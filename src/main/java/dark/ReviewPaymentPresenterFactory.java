/*
 * Builds the review-payment presenter on demand. Each get call reads values from the three
 * providers and passes them, with the module, to the module's providePresenter method. The static
 * proxy makes that call and throws a NullPointerException with the message shown when the result
 * is null, so callers never receive null.
 */
package dark;

import com.talrirel.paybyqr.reviewpayment.di.ReviewPaymentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReviewPaymentPresenterFactory implements Factory<ReviewPaymentPresenter> {
    private ReviewPaymentModule reviewPaymentModule;
    private Provider<PaymentUseCase> paymentUseCaseProvider;
    private Provider<PayByQRSdk.SdkHost> paymentRouterProvider;
    private Provider<PaymentState> paymentSessionProvider;

    public ReviewPaymentPresenterFactory(ReviewPaymentModule reviewPaymentModule, Provider<PayByQRSdk.SdkHost> paymentRouterProvider, Provider<PaymentUseCase> paymentUseCaseProvider, Provider<PaymentState> paymentSessionProvider) {
        this.reviewPaymentModule = reviewPaymentModule;
        this.paymentRouterProvider = paymentRouterProvider;
        this.paymentUseCaseProvider = paymentUseCaseProvider;
        this.paymentSessionProvider = paymentSessionProvider;
    }

    @Override
    public ReviewPaymentPresenter get() {
        return createPresenter();
    }

    public ReviewPaymentPresenter createPresenter() {
        // Arguments go in router, use case, session order to match providePresenter, which differs
        // from the constructor's parameter order. Each provider's get runs on every call, so
        // whether instances are shared depends on those providers.
        return proxyProvidePresenter(this.reviewPaymentModule, this.paymentRouterProvider.get(), this.paymentUseCaseProvider.get(), this.paymentSessionProvider.get());
    }

    /**
     * Needs no factory instance, only a module and dependencies that are already resolved.
     */
    public static ReviewPaymentPresenter proxyProvidePresenter(ReviewPaymentModule instance, PayByQRSdk.SdkHost paymentRouter, PaymentUseCase paymentUseCase, PaymentState paymentSession) {
        return Preconditions.checkNotNull(instance.providePresenter(paymentRouter, paymentUseCase, paymentSession), "Cannot return null from a non-@Nullable @Provides method");
    }
}
