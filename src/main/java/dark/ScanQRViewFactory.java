/*
 * Factory that creates a PaymentReviewView on each get by pulling the activity, presenter and
 * currency formatter from their providers and handing them to the module's provideView.
 */
package dark;

import com.talrirel.paybyqr.reviewpayment.di.ReviewPaymentModule;
import com.talrirel.paybyqr.view.ScanQRActivity;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ScanQRViewFactory implements Factory<PaymentReviewView> {
    private ReviewPaymentModule reviewPaymentModule;
    private Provider<CurrencyFormatter2> trackerProvider;
    private Provider<ScanQRActivity> activityProvider;
    private Provider<ReviewPaymentPresenter> presenterProvider;

    @Override
    public PaymentReviewView get() {
        return createView();
    }

    public PaymentReviewView createView() {
        return proxyProvideView(this.reviewPaymentModule, this.activityProvider.get(), this.presenterProvider.get(), this.trackerProvider.get());
    }

    public static PaymentReviewView proxyProvideView(ReviewPaymentModule instance, ScanQRActivity activity, ReviewPaymentPresenter presenter, CurrencyFormatter2 tracker) {
        // Preconditions.checkNotNull rejects a null result from provideView with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideView(activity, presenter, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
