/*
 * Drives the delivery confirmation screen. At construction it finds the booking and the courier
 * leg being delivered. It keeps the submit button in step with the note text and sends the
 * drop-off completion through the use case. The constructor throws NoSuchElementException when the
 * leg cannot be resolved, so a presenter never exists without one. Submission switches to the main
 * thread before touching the view and stops delivering results at ON_DESTROY.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

import java.util.NoSuchElementException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class KilatDeliveryConfirmationPresenter extends BasePresenter5<DeliveryConfirmationView> {

    private final DropOffUseCase dropOffUseCase;

    private final CourierLeg courierOrder;
    /**
     * Holds the whole booking rather than a leg. Its title is sent as the order id on submit and
     * shown as the success message.
     */
    private final Booking<?, ?> courierLeg;

    public KilatDeliveryConfirmationPresenter(DeliveryConfirmationView view, LocalBookingRepository bookingRepository,
            DropOffUseCase dropOffUseCase) {
        super(view);
        this.dropOffUseCase = dropOffUseCase;

        // The booking must be assigned before resolveCourierOrder runs, because that method reads
        // it.
        courierLeg = (Booking<?, ?>) bookingRepository.getBookingByState(view.getTitle()).get();
        courierOrder = resolveCourierOrder();
    }

    /**
     * Kilat bookings search their drop legs by the view's courier order id. Courier bookings use their
     * drop leg. Any other booking type, or a Kilat booking with no matching leg, throws
     * NoSuchElementException.
     */
    private CourierLeg resolveCourierOrder() {
        CourierLeg orderDetail;
        if (courierLeg instanceof KilatBooking) {
            KilatBooking kilatBooking = (KilatBooking) courierLeg;
            // A null result from the search falls through to the throw below.
            orderDetail = KilatBooking.findDropLegMatching$default(kilatBooking, getView().getCourierOrderId(), null, 2, null);
        } else if (courierLeg instanceof CourierBooking) {
            // Returns directly, so a CourierBooking skips the null check below.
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
     * Submit is enabled only for a non-empty note. For example, "" disables it, while " " (one
     * space) enables it because the length is not trimmed.
     */
    public final void onNoteChanged(String note) {
        if (note.length() > 0) {
            getView().enableSubmitButton();
        } else {
            getView().disableSubmitButton();
        }
    }

    public final void submitDropOff(String photoPath, String photoId, String cashCollectionAmount,
                    String note) {
        // isDeliveryConfirmationRequired is evaluated once, when this Single is built, not at
        // subscription.
        Single<Unit> action = dropOffUseCase
                .completeDropOffLeg(courierOrder, courierLeg.getTitle(), photoPath, photoId, cashCollectionAmount,
                        note, isDeliveryConfirmationRequired())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the loader and blocks a second submit while the request is in
                        // flight.
                        getView().showLoader();
                        getView().disableSubmitButton();
                    }
                })
                .doOnEvent(new BiConsumer<Unit, Throwable>() {
                    @Override
                    public void accept(Unit unit, Throwable throwable) {
                        // Runs on both success and error, before the subscriber callbacks below,
                        // so the button and loader are restored either way.
                        getView().enableSubmitButton();
                        getView().hideLoader();
                    }
                });

        // Binding to ON_DESTROY stops callbacks from reaching the view after it is destroyed.
        SingleSubscribeProxy<Unit> proxy = action.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        proxy.subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit it) {
                getView().showMessage(access$getCourierLeg$p(KilatDeliveryConfirmationPresenter.this).getTitle());
            }
        }, new Consumer<Throwable>() {

            @Override public void accept(Throwable t) {
                // Network errors show their own message. Any other failure shows the view's
                // default error through the no-argument form.
                if (t instanceof NetworkError) {
                    getView().showError(((NetworkError) t).getMessage());
                } else {
                    DeliveryConfirmationView.DefaultImpls.showError$default(getView(), null, 1, null);
                }
            }
        });
    }

    /**
     * For a Kilat booking, the result is whatever hasOnlyActiveLeg returns for this leg's order
     * id. Every other booking type returns true.
     */
    public final boolean isDeliveryConfirmationRequired() {
        if (courierLeg instanceof KilatBooking) {
            return ((KilatBooking) courierLeg).hasOnlyActiveLeg(courierOrder.getOrderId());
        }

        return true;
    }

    /**
     * Static accessor that the anonymous success callback uses to read the booking.
     */
    public static final Booking access$getCourierLeg$p(KilatDeliveryConfirmationPresenter receiver$0) {
        return receiver$0.courierLeg;
    }
}
