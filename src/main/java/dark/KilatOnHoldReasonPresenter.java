/*
 * Runs the on-hold reason screen. On start it loads the cancellation reasons for display. When the
 * driver picks a reason, it submits that reason for the current leg through the on-hold use case.
 * The constructor resolves the booking and leg and throws NoSuchElementException when no leg
 * matches. Both requests switch to the main thread before touching the view and stop delivering
 * results at ON_DESTROY.
 */
package dark;

import java.util.List;
import java.util.NoSuchElementException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public final class KilatOnHoldReasonPresenter extends BasePresenter5<KilatOnHoldReasonView> {

    private final OnHoldReasonUseCase onHoldReasonUsecase;
    private final KilatCancellationInteractor cancellationUsecase;

    private final CourierLeg courierOrder;
    /**
     * Holds the whole booking. Its title is the order id sent on submit and reported back to the
     * view.
     */
    private final Booking<?, ?> courierLeg;

    public KilatOnHoldReasonPresenter(KilatOnHoldReasonView view,
            LocalBookingRepository bookingRepository,
            KilatCancellationInteractor cancellationUsecase,
            OnHoldReasonUseCase onHoldReasonUsecase) {
        super(view);
        this.cancellationUsecase = cancellationUsecase;
        this.onHoldReasonUsecase = onHoldReasonUsecase;

        // Must be assigned before resolveCourierOrder, which reads it. The booking is looked up by
        // the view's order id.
        this.courierLeg =
                (Booking<?, ?>) bookingRepository.getBooking(
                        view.getOrderId()).getValue();
        this.courierOrder = resolveCourierOrder();
    }

    private CourierLeg resolveCourierOrder() {
        CourierLeg orderDetail;
        if (courierLeg instanceof KilatBooking) {
            KilatBooking kilatBooking = (KilatBooking) courierLeg;
            // Searches with findLegMatching using the view's courier order id. A null result
            // reaches the throw below.
            orderDetail = KilatBooking.findLegMatching$default(kilatBooking, getView().getCourierOrderId(), null, 2, null);
        } else if (courierLeg instanceof CourierBooking) {
            // Courier bookings return their drop leg directly, skipping the null check.
            return ((CourierBooking) courierLeg).getDropLeg();
        } else {
            orderDetail = null;
        }

        if (orderDetail != null) {
            return orderDetail;
        } else {
            throw new NoSuchElementException("No courier leg found for courier order Id "
                    + getView().getCourierOrderId());
        }
    }

    /**
     * Each call to onStart starts a new load of the reasons.
     */
    @Override public void onStart() {
        loadCancellationReasons();
    }

    public final void loadCancellationReasons() {
        Single<List<CancellationReasonModel>> action = cancellationUsecase
                .getAllReasons()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the loader and hides the content while the reasons load.
                        getView().showLoader();
                        getView().hideContent();
                    }
                })
                .doOnEvent(new BiConsumer<List<CancellationReasonModel>, Throwable>() {
                    @Override
                    public void accept(List<CancellationReasonModel> cancellationReasonModels,
                            Throwable throwable) {
                        // Hides the loader on both success and error, before the subscriber
                        // callbacks below run.
                        getView().hideLoader();
                    }
                });

        SingleSubscribeProxy<List<CancellationReasonModel>> proxy = action.as(
                        AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        proxy.subscribe(new Consumer<List<CancellationReasonModel>>() {
                    @Override
                    public void accept(List<CancellationReasonModel> it) {
                        KilatOnHoldReasonView view = getView();
                        view.showCancellationReasons(it);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        getView().showError();
                    }
                });
    }

    public final void submitReason(CancellationReasonModel selectedReason) {
        // Read before subscribing, so the success callback reports the same order id that was
        // submitted.
        String orderId = courierLeg.getTitle();
        Single<String> action =
                onHoldReasonUsecase.execute(orderId, courierOrder, selectedReason)
                        .observeOn(AndroidSchedulers.mainThread());
        SingleSubscribeProxy<String> proxy = action.as(
                        AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        proxy.subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String it) {
                        // Reports the submitted order id first, then dismisses the screen with
                        // default arguments. The string the use case emits is not used.
                        getView().onReasonSubmitted(orderId);
                        MvpView2.BookingEventType.dismiss$default(getView(), null, 1, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable it) {
                        // On failure the screen shows the reason error and is not dismissed.
                        getView().showReasonError();
                    }
                });
    }
}
