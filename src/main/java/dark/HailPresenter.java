/*
 * Drives the hail dialog flow between HailStateStore and a HailDialogController view.
 * checkHailStatus asks the interactor whether a hail applies and receives the answer on the main
 * thread. Its subscription is disposed when the view's ON_DESTROY event fires. Push-origin hails
 * show at once, and API hails show only when enabled and when no dialog is counted as showing.
 * Errors and disabled hails dismiss everything. The isNotifying flag suppresses repeated API
 * dialogs: showing a dialog sets it, and dismissing or refreshHail clears it. setView must be
 * called before any method that touches the view.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HailPresenter {
    private HailDialogController view;
    /**
     * Rejecting a hail keeps or clears this flag depending on its origin; see rejectHail.
     */
    private boolean isNotifying;
    private final HailStateStore hailInteractor;
    private final DriverAnalyticsTracker analytics;

    public final void setView(HailDialogController view) {
        this.view = view;
    }

    /**
     * Bit 1 of mask replaces the argument with null, so the interactor runs a fresh fetch instead
     * of passing data through.
     */
    public static void checkHailStatus$default(HailPresenter presenter, HailInformation hailInformation, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hailInformation = (HailInformation) null;
        }

        presenter.checkHailStatus(hailInformation);
    }

    public final void checkHailStatus(HailInformation currentHailInformation) {
        Single<HailInformation> hailStatus = this.hailInteractor.isHailApplicable(currentHailInformation).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(hailStatus, "hailUseCase.isHailApplic…dSchedulers.mainThread())");
        HailDialogController hailView = this.view;
        // An unset view throws UninitializedPropertyAccessException before anything is subscribed.
        if (hailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        // Bound to the view's ON_DESTROY event, so a late result cannot reach a destroyed view.
        Object proxy = hailStatus.as((SingleConverter) AutoDispose.autoDisposable(hailView.observeHailAction(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe((Consumer) (new Consumer<HailInformation>() {
            @Override
            public void accept(HailInformation it) {
                HailPresenter presenter = HailPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                HailPresenter.access$onHailNotified(presenter, it);
            }
        }), (Consumer) (new Consumer<Throwable>() {
            @Override
            public void accept(Throwable it) {
                // Any failure, such as a failed cell check or fetch, dismisses dialogs and clears
                // isNotifying.
                HailPresenter.access$dismissHailView(HailPresenter.this);
            }
        }));
    }

    public final void acceptHail(HailInformation hailInformation) {
        DriverAnalyticsTracker analytics = this.analytics;
        String placeName = hailInformation.getPlaceName();
        // A missing place name is tracked as an empty string.
        if (placeName == null) {
            placeName = "";
        }

        analytics.trackAcceptInstant(placeName, hailInformation.getPlaceId());
        HailDialogController hailView = this.view;
        if (hailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        // HailViewImpl forwards this call to its listener's onAccepted.
        hailView.cancelHailRequest(hailInformation);
    }

    public final void rejectHail(HailInformation hailInformation, boolean fromNotification) {
        DriverAnalyticsTracker analytics = this.analytics;
        String placeName = hailInformation.getPlaceName();
        if (placeName == null) {
            placeName = "";
        }

        analytics.trackRejectInstant(placeName, hailInformation.getPlaceId());
        // Rejecting a push-origin hail sets false, so the next API hail can show. Rejecting an API
        // hail sets true, which blocks API dialogs until refreshHail or a dismissal clears the
        // flag.
        this.isNotifying = !fromNotification;
    }

    public final void refreshHail() {
        this.isNotifying = false;
        // Clears the flag first, so the fresh fetch started here can show an API dialog.
        checkHailStatus$default(this, (HailInformation) null, 1, (Object) null);
    }

    private final void showNotificationHail(HailInformation hailInformation) {
        // Push-origin hails skip both the enabled check and the isNotifying guard.
        if (Intrinsics.areEqual(hailInformation.getFromPushNotification(), true)) {
            DriverAnalyticsTracker analytics = this.analytics;
            String channel = HailNotificationChannel.NOTIFICATION.name();
            String placeName = hailInformation.getPlaceName();
            analytics.trackInstantDialog(channel, placeName == null ? "" : placeName, hailInformation.getPlaceId());
            HailDialogController hailView = this.view;
            if (hailView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            hailView.showHailAcceptanceDialog(hailInformation, true);
            this.isNotifying = true;
        } else {
            this.handleHailResponse(hailInformation);
        }

    }

    private final void handleHailResponse(HailInformation hailInformation) {
        // An enabled hail goes to showApiHail; a disabled one dismisses dialogs.
        if ((hailInformation.getEnabled() ? hailInformation : null) != null) {
            this.showApiHail(hailInformation);
        } else {
            this.dismissHailViewState();
        }
    }

    private final void showApiHail(HailInformation hailInformation) {
        // While a dialog is counted as showing, further API results are ignored and not tracked.
        if (!this.isNotifying) {
            DriverAnalyticsTracker analytics = this.analytics;
            String channel = HailNotificationChannel.API.name();
            String placeName = hailInformation.getPlaceName();
            analytics.trackInstantDialog(channel, placeName == null ? "" : placeName, hailInformation.getPlaceId());
            HailDialogController hailView = this.view;
            if (hailView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            hailView.showHailAcceptanceDialog(hailInformation);
            HailDialogController requestView = this.view;
            if (requestView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            // After the dialog, showHailRequest makes HailViewImpl notify its listener through
            // onNotified.
            requestView.showHailRequest(hailInformation);
            this.isNotifying = true;
        }

    }

    private final void dismissHailViewState() {
        this.isNotifying = false;
        HailDialogController hailView = this.view;
        if (hailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        // HailViewImpl reacts by calling its listener's onCancelled.
        hailView.dismissHailDialogs();
    }

    public HailPresenter(HailStateStore hailInteractor, DriverAnalyticsTracker analytics) {
        this.hailInteractor = hailInteractor;
        this.analytics = analytics;
    }

    /**
     * Static accessors let the anonymous subscriber callbacks reach private methods.
     */
    public static final void access$dismissHailView(HailPresenter presenter) {
        presenter.dismissHailViewState();
    }

    public static final void access$onHailNotified(HailPresenter presenter, HailInformation hailInformation) {
        presenter.showNotificationHail(hailInformation);
    }
}
