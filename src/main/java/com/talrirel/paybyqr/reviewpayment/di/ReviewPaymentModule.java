/*
 * Builds the payment review step's chain. The authoriser takes the payment data source, the
 * payment request repository and the payment state, and it is bound as the PaymentUseCase. The
 * presenter wraps that use case with the host and the same state, and the review view wraps the
 * presenter with the currency formatter.
 */
package com.talrirel.paybyqr.reviewpayment.di;

import com.talrirel.paybyqr.view.ScanQRActivity;
import dagger.Module;
import dagger.Provides;
import dark.CurrencyFormatter2;
import dark.PayByQRSdk;
import dark.PaymentDataSource;
import dark.PaymentRequestRepository;
import dark.PaymentReviewView;
import dark.PaymentState;
import dark.PaymentUseCase;
import dark.QrPaymentAuthorizer;
import dark.ReviewPaymentPresenter;

/** The payment review's objects: the use case that authorises a static or dynamic QR, its presenter and view. */
@Module
public final class ReviewPaymentModule {

    @Provides
    public final PaymentUseCase providePaymentUseCase(PaymentState paymentState, PaymentDataSource paymentDataSource, PaymentRequestRepository paymentRequestRepository) {
        return new QrPaymentAuthorizer(paymentDataSource, paymentRequestRepository, paymentState);
    }

    @Provides
    public final ReviewPaymentPresenter providePresenter(PayByQRSdk.SdkHost host, PaymentUseCase paymentUseCase, PaymentState paymentState) {
        return new ReviewPaymentPresenter(host, paymentUseCase, paymentState);
    }

    @Provides
    public final PaymentReviewView provideView(ScanQRActivity activity, ReviewPaymentPresenter presenter, CurrencyFormatter2 formatter) {
        // The activity fills both of the view's first two parameters.
        return new PaymentReviewView(activity, activity, presenter, formatter);
    }
}
