/*
 * Drives the taxi-ID submission screen by running the use case's validate step and then its
 * checkTaxiId step, showing a loader for as long as that chain is active. Results arrive on the
 * Android main thread, and the subscription is bound to the view's ON_DESTROY event. Success shows
 * a toast, selects the taxi association, sets map style from the motorcycle flag and records a
 * successful analytics event. Three recognised error types become view errors plus a failed event.
 * updateSubmitButton separately enables submit only when both inputs are non-empty.
 */
package dark;

import kotlin.collections.MapsKt;
import androidx.lifecycle.Lifecycle;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.TaxiIdInvalid;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.TaxiIdMismatch;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public final class TaxiAssociationPresenter extends BasePresenter5<AddVehicleView> {
    private final TaxiAssociationUseCase useCase;
    private final AppResourceProvider resourceProvider;
    private final DriverAnalyticsTracker analytics;

    public TaxiAssociationPresenter(AddVehicleView view, TaxiAssociationUseCase taxiAssociationUseCase, AppResourceProvider resourceProvider, DriverAnalyticsTracker driverAnalyticsTracker) {
        super(view);
        this.useCase = taxiAssociationUseCase;
        this.resourceProvider = resourceProvider;
        this.analytics = driverAnalyticsTracker;
    }

    /**
     * Static accessor that lets the anonymous callbacks below read the private resourceProvider
     * field.
     */
    public static final AppResourceProvider access$getResourceProvider$p(TaxiAssociationPresenter presenter) {
        return presenter.resourceProvider;
    }

    public final void submitTaxiId(final String taxiId, String motorcycleId, final boolean isMotorCycleFeatureEnabled) {
        // checkTaxiId is subscribed only after validate completes, so a validation error skips the
        // server check and goes straight to the error consumer. doOnEvent fires on both completion
        // (with a null throwable) and error, so hideLoading always pairs with showLoading.
        Completable completable = this.useCase.validate(taxiId, motorcycleId).andThen((CompletableSource) this.useCase.checkTaxiId(taxiId)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                onSubscribed((Disposable) o);
            }

            public final void onSubscribed(Disposable disposable) {
                TaxiAssociationPresenter.this.getView().showLoading();
            }
        }).doOnEvent(new Consumer() {
            @Override
            public void accept(Object o) {
                onEvent((Throwable) o);
            }

            public final void onEvent(Throwable th) {
                TaxiAssociationPresenter.this.getView().hideLoading();
            }
        });
        // Disposing at ON_DESTROY stops the success and error callbacks from touching a destroyed
        // view.
        Object proxy = completable.as((CompletableConverter) AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        ((CompletableSubscribeProxy) proxy).subscribe(new Action() {
            @Override
            public final void run() {
                TaxiAssociationPresenter.this.getView().showToast(TaxiAssociationPresenter.access$getResourceProvider$p(TaxiAssociationPresenter.this).getString(2131888470));
                TaxiAssociationPresenter.this.getView().onAssociationSelected(AssociationType.TAXI_ASSOCIATION);
                TaxiAssociationPresenter.this.getView().setMapStyleEnabled(isMotorCycleFeatureEnabled);
                // Mask 4 discards the null failure reason argument, which the tracker then records
                // as "N/A".
                TaxiAssociationPresenter.trackVehicleNumberSubmitted$default(TaxiAssociationPresenter.this, true, taxiId, null, 4, null);
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                handleSubmitError((Throwable) o);
            }

            public final void handleSubmitError(Throwable th) {
                // Each recognised type shows its own message and logs a failure with its reason.
                // Only these three branches reach the view or analytics.
                if (th instanceof TaxiIdInvalid) {
                    TaxiAssociationPresenter.this.getView().showVehicleIdError();
                    TaxiAssociationPresenter.access$trackVehicleNumberSubmitted(TaxiAssociationPresenter.this, false, taxiId, th.getMessage());
                } else if (th instanceof TaxiIdMismatch) {
                    TaxiAssociationPresenter.this.getView().showDriverNameError(TaxiAssociationPresenter.access$getResourceProvider$p(TaxiAssociationPresenter.this).getString(2131887010));
                    TaxiAssociationPresenter.access$trackVehicleNumberSubmitted(TaxiAssociationPresenter.this, false, taxiId, th.getMessage());
                } else if (th instanceof NetworkError) {
                    AddVehicleView view = TaxiAssociationPresenter.this.getView();
                    NetworkError networkError = (NetworkError) th;
                    // The message comes from NetworkError, which the repository builds with app
                    // resources.
                    view.showDriverNameError(networkError.getErrorMessage());
                    TaxiAssociationPresenter.access$trackVehicleNumberSubmitted(TaxiAssociationPresenter.this, false, taxiId, networkError.getErrorMessage());
                } else {
                    LogTag.of(TaxiAssociationPresenter.this);
                    th.getMessage();
                }
            }
        });
    }

    public final void updateSubmitButton(String taxiId, String motorcycleId) {
        getView().clearErrors();
        // Example: "AB12" and "" gives false, so submit stays disabled until both fields hold
        // text.
        boolean enabled = taxiId.length() > 0 && motorcycleId.length() > 0;
        getView().setSubmitEnabled(enabled);
    }

    /**
     * Bit 4 of mask marks failureReason as omitted and replaces it with null. Any mask without
     * that bit passes the given reason through.
     */
    static void trackVehicleNumberSubmitted$default(TaxiAssociationPresenter presenter, boolean success, String vehicleId, String failureReason, int mask, Object marker) {
        presenter.trackVehicleNumberSubmitted(success, vehicleId, (mask & 4) != 0 ? null : failureReason);
    }

    private final void trackVehicleNumberSubmitted(boolean success, String str, String str2) {
        DriverAnalyticsTracker tracker = this.analytics;
        // A null reason becomes "N/A", so the event map always has the same three keys.
        AnalyticsEvent event = new AnalyticsEvent("Vehicle Number Submitted", MapsKt.mapOf(TuplesKt.to("success", Boolean.valueOf(success)), TuplesKt.to("vehicleId", str), TuplesKt.to("failureReason", str2 == null ? "N/A" : str2)), null, 4, null);
        // The tracker is asked to attach the driver id and timestamp keys to the event.
        tracker.sendEventsTo(event, CollectionsKt.listOf(new EventKey[]{EventKey.DRIVER_ID, EventKey.TIMESTAMP}));
    }

    /**
     * Static accessor so the error consumer can call the private tracking method.
     */
    public static final void access$trackVehicleNumberSubmitted(TaxiAssociationPresenter presenter, boolean z, String str, String str2) {
        presenter.trackVehicleNumberSubmitted(z, str, str2);
    }
}
