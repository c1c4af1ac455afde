/*
 * Drives the profile QR screen. It fetches QR data from the use case and shows either the data or
 * an error on the view, and it sends fixed-name analytics events for preview, expiry and retry.
 * Results are delivered on the main thread and tied to the ON_DESTROY event, so nothing reaches
 * the view after that. Failures are sorted by the error parser into a rate-limit case and a
 * generic case.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.google.zxing.WriterException;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileQRPresenter extends BasePresenter5<ProfileQRView> {
    private final CompositeAnalyticsTracker analytics;
    private final ProfileQRUseCase profileQRUseCase;
    private final ErrorHandler4 errorParser;

    /**
     * Static accessor that the anonymous error consumer uses to reach the private error parser.
     */
    public static final ErrorHandler4 access$getErrorParser$p(ProfileQRPresenter presenter) {
        return presenter.errorParser;
    }

    public final void loadQRData() {
        // observeOn moves both callbacks onto the main thread, where the view can be updated.
        Single<ProfileQRData> single = this.profileQRUseCase.getProfileQRData().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(single, "profileQRUsecase.getQRDa…dSchedulers.mainThread())");
        // AutoDispose disposes the subscription when the ON_DESTROY scope event fires, so neither
        // callback runs after that.
        Object proxy = single.as((SingleConverter) AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy)proxy).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object value) throws WriterException {
                this.onSuccess((ProfileQRData)value);
            }

            public final void onSuccess(ProfileQRData it) throws WriterException {
                ProfileQRView view = ProfileQRPresenter.this.getView();
                // A null item throws IllegalStateException here instead of reaching the view.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                view.showQRData(it);
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable)value);
            }

            public final void onError(Throwable it) {
                ErrorHandler4 errorParser = ProfileQRPresenter.access$getErrorParser$p(ProfileQRPresenter.this);
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // Only RATE_LIMIT_ERROR gets its own message; every other error type shows the
                // generic error.
                if (errorParser.toNetworkError(it).getErrorType() == NetworkErrorType.RATE_LIMIT_ERROR) {
                    ProfileQRPresenter.this.getView().showRateLimitError();
                } else {
                    ProfileQRPresenter.this.getView().showError();
                }

            }
        }));
    }

    public final void trackQRExpired() {
        // Each tracking method sends one fixed event name, and the remaining event fields and the
        // tracker target take their defaults.
        CompositeAnalyticsTracker.pushEventTo$default(this.analytics, new AnalyticsEvent("Profile QR Expired", null, null, 6, null), null, 2, null);
    }

    public final void trackQRRetried() {
        CompositeAnalyticsTracker.pushEventTo$default(this.analytics, new AnalyticsEvent("Profile QR Retried", null, null, 6, null), null, 2, null);
    }

    /**
     * Both preview handlers show the same previewed state and differ only in the event they track.
     */
    public final void onPreviewQR() {
        this.getView().showPreviewed();
        this.trackQRPreviewed();
    }

    public final void onPreviewBarcode() {
        this.getView().showPreviewed();
        this.trackBarcodePreviewed();
    }

    private final void trackQRPreviewed() {
        CompositeAnalyticsTracker.pushEventTo$default(this.analytics, new AnalyticsEvent("Profile QR Previewed", null, null, 6, null), null, 2, null);
    }

    private final void trackBarcodePreviewed() {
        CompositeAnalyticsTracker.pushEventTo$default(this.analytics, new AnalyticsEvent("Profile Barcode Previewed", null, null, 6, null), null, 2, null);
    }

    public ProfileQRPresenter(ProfileQRView view, ProfileQRUseCase profileQRUseCase, CompositeAnalyticsTracker analytics, ErrorHandler4 errorParser) {
        // The view is passed to the base class and is not stored here.
        super(view);
        this.profileQRUseCase = profileQRUseCase;
        this.analytics = analytics;
        this.errorParser = errorParser;
    }
}
