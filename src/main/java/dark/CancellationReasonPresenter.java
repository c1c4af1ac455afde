/*
 * Presenter for the cancellation-reason screen. onStart fetches the reasons for the booking's
 * service type and the current profile id, and cancelBooking later submits the chosen reason with
 * a note. setBooking must run before either request, or reading the booking throws
 * UninitializedPropertyAccessException. Both Rx chains deliver on the main thread and are tied
 * through AutoDispose to ON_DESTROY of the presenter's scope, so no view callback runs after that
 * event.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.BookingAlreadyCancelledException;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public abstract class CancellationReasonPresenter<V extends CancellationReasonView> extends BasePresenter5<V> {
    private final CourierCancellationApi cancellationUsecase;
    /**
     * Null until setBooking is called; every read goes through an uninitialized check rather than
     * returning null.
     */
    protected Booking<?, ?> booking;
    private final ProfileRepository schedulerProvider;

    /**
     * Throws UninitializedPropertyAccessException naming "booking" instead of returning null
     * before setBooking.
     */
    protected final Booking<?, ?> getBooking() {
        Booking<?, ?> booking2 = this.booking;
        if (booking2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }
        return booking2;
    }

    public CancellationReasonPresenter(V view, CourierCancellationApi cancellationUsecase2, ProfileRepository schedulerProvider2) {
        super(view);
        this.cancellationUsecase = cancellationUsecase2;
        this.schedulerProvider = schedulerProvider2;
    }

    @Override
    public void onStart() {
        loadCancellationReasons();
    }

    public void setBooking(Booking<?, ?> booking2) {
        this.booking = booking2;
    }

    /**
     * Loader shown, and the error view swapped back for the form (onCancelled), on subscribe.
     * hideLoader runs on the main thread for both success and error, because doOnEvent comes
     * after observeOn.
     */
    public void loadCancellationReasons() {
        CourierCancellationApi courierCancellationApi = this.cancellationUsecase;
        Booking<?, ?> booking2 = this.booking;
        if (booking2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }
        // The request is keyed by the booking's service type and by the id of the profile from the
        // ProfileRepository held in schedulerProvider.
        Single<List<CancellationReasonModel>> doOnEvent = courierCancellationApi.fetchCancellationReasons(booking2.getServiceType(), this.schedulerProvider.getProfile().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        ((CancellationReasonView) CancellationReasonPresenter.this.getView()).showLoader();
                        ((CancellationReasonView) CancellationReasonPresenter.this.getView()).onCancelled();
                    }
                })
                .doOnEvent(new BiConsumer<List<CancellationReasonModel>, Throwable>() {
                    @Override
                    public void accept(List<CancellationReasonModel> list, Throwable e) {
                        ((CancellationReasonView) CancellationReasonPresenter.this.getView()).hideLoader();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(doOnEvent, "cancellationUsecase\n    \u2026 _ -> view.hideLoader() }");
        // Disposing at ON_DESTROY cancels the request, so neither the success nor the error
        // consumer touches a destroyed view.
        Object scoped = doOnEvent.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy<List<CancellationReasonModel>>) scoped).subscribe(new Consumer<List<CancellationReasonModel>>() {
            @Override
            public void accept(List<CancellationReasonModel> list) {
                CancellationReasonView view = (CancellationReasonView) CancellationReasonPresenter.this.getView();
                // The list is passed to the view exactly as the API returned it.
                view.showReasons(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                ((CancellationReasonView) CancellationReasonPresenter.this.getView()).showListError();
            }
        });
    }

    /**
     * On success: showReasonError with the reason, then showCancelledReason with the server string,
     * then close. Any other error leaves the screen open.
     */
    public void cancelBooking(CancellationReasonModel cancellationReasonModel, String note) {
        CourierCancellationApi courierCancellationApi = this.cancellationUsecase;
        Booking<?, ?> booking2 = this.booking;
        if (booking2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booking");
        }
        // Unlike loadCancellationReasons, no loader is shown here. The request carries the service
        // type, profile id, free-text note and the chosen reason model.
        Single<String> cancelBooking = courierCancellationApi.cancelBooking(booking2.getServiceType(), this.schedulerProvider.getProfile().getId(), note, cancellationReasonModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        ((CancellationReasonView) CancellationReasonPresenter.this.getView()).showReasonError(cancellationReasonModel.getReason());
                    }
                });
        Intrinsics.checkNotNullExpressionValue(cancelBooking, "cancellationUsecase\n    \u2026dSchedulers.mainThread())");
        Object scoped = cancelBooking.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy<String>) scoped).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                CancellationReasonView view = (CancellationReasonView) CancellationReasonPresenter.this.getView();
                // s is the string returned by the cancel request.
                view.showCancelledReason(s);
                // Mask 1 means showDialog takes its default (empty) action.
                MvpView2.BookingEventType.dismiss$default((CancellationReasonView) CancellationReasonPresenter.this.getView(), null, 1, null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                // An already-cancelled booking is treated like a success: the user's note is shown
                // in place of a server string and the screen is dismissed. showReasonError does
                // not run here, because doOnSuccess fires only on success.
                if (e instanceof BookingAlreadyCancelledException) {
                    ((CancellationReasonView) CancellationReasonPresenter.this.getView()).showCancelledReason(note);
                    MvpView2.BookingEventType.dismiss$default((CancellationReasonView) CancellationReasonPresenter.this.getView(), null, 1, null);
                } else {
                    ((CancellationReasonView) CancellationReasonPresenter.this.getView()).showError();
                }
            }
        });
    }
}
