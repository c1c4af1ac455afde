package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the office, slot and issue of the appointment about to be booked. confirmBooking then
 * books it.
 */
public final class BookingConfirmationPresenter extends BasePresenter5<AppointmentConfirmationView> {
    private final ConversationRepository bookAppointmentUseCase;
    private final DsuDetailModel sessionStore;
    private final CompositeAnalyticsTracker analytics;
    private final Issue bookingForm;
    private final PermissionEvent timeSlot;
    private final AppointmentMode bookingMode;

    public BookingConfirmationPresenter(AppointmentConfirmationView view,
                                        DsuDetailModel sessionStore,
                                        PermissionEvent timeSlot,
                                        Issue bookingForm,
                                        AppointmentMode mode,
                                        ConversationRepository bookAppointmentUseCase,
                                        CompositeAnalyticsTracker analytics) {
        super(view);
        this.sessionStore = sessionStore;
        this.timeSlot = timeSlot;
        this.bookingForm = bookingForm;
        this.bookingMode = mode;
        this.bookAppointmentUseCase = bookAppointmentUseCase;
        this.analytics = analytics;
    }

    /**
     * Lists the office, the slot's date and time and the issue; the walk-in note shows only for a
     * walk-in.
     */
    @Override
    public void onStart() {
        getView().bindActions();
        getView().showAppointmentDetails(new ConfirmationDetails(sessionStore.getName(), sessionStore.getAddress(),
                timeSlot == null ? null : timeSlot.getSlotDay(), timeSlot == null ? null : timeSlot.getTime(),
                bookingForm.getName()));

        // Only WALKIN gets the walk-in note. Every other mode hides it.
        switch (bookingMode) {
            case WALKIN:
                getView().showWalkInInfo();
                break;
            default:
                getView().hideWalkInInfo();
                break;
        }
    }

    public final void confirmBooking() {
             // Mask 2 makes the second argument take its declared default, so the null passed in
             // that slot is not used.
             CompositeAnalyticsTracker.pushEvent$default(analytics, new ModeSelectedEvent("Confirmation Button Clicked", bookingMode), null, 2, null);

       // View callbacks run after observeOn on the main thread. doOnEvent hides the loader on both
       // completion and error.
       Completable completable = bookAppointmentUseCase.insertMessage(sessionStore, timeSlot, bookingForm)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> getView().showProgress())
                .doOnEvent(e -> getView().hideProgress());
       Intrinsics.checkExpressionValueIsNotNull(completable, "useCase.bookAppointment(\u2026ent { view.hideLoader() }");

        // Disposed at ON_DESTROY, so no callback reaches the view after it is destroyed.
        Object obj2 = completable.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(obj2, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
           ((CompletableSubscribeProxy) obj2)
                .subscribe(() -> getView().openAppointmentsScreen(), e -> {
                    String errorMessage = e.getMessage();
                    // An error without a message falls back to the error's own description, so the
                    // user still gets feedback once the loader has been hidden.
                    if (errorMessage != null) {
                        getView().showError(errorMessage);
                    } else {
                        getView().showError(e.toString());
                    }
                });
        }
}
