/*
 * Provider for the review payment use case. The review module builds it from the config, the
 * static data source and the dynamic request repository.
 */
package dark;

import com.talrirel.paybyqr.reviewpayment.di.ReviewPaymentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReviewPaymentFactory implements Factory<PaymentUseCase> {
    private ReviewPaymentModule module;
    private Provider<PaymentDataSource> paymentDataSourceProvider;
    private Provider<PaymentRequestRepository> useCaseProvider;
    private Provider<PaymentState> configProvider;

    @Override
    public PaymentUseCase get() {
        // All three providers are resolved again on every get; nothing is cached here.
        return provideReviewPayment(this.module, this.configProvider.get(), this.paymentDataSourceProvider.get(), this.useCaseProvider.get());
    }

    public static PaymentUseCase provideReviewPayment(ReviewPaymentModule instance, PaymentState config, PaymentDataSource paymentDataSource, PaymentRequestRepository useCase) {
        // A null result from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.providePaymentUseCase(config, paymentDataSource, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
