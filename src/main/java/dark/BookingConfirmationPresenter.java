package dark;

import java.util.Calendar;
import java.util.Date;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an AppointmentRequest from the session, contact and form data and shows it.
 * confirmBooking then books the appointment.
 */
public final class BookingConfirmationPresenter extends BasePresenter5<BookingView3> {
    private final ConversationRepository bookAppointmentUseCase;
    private final DsuDetailModel sessionStore;
    private final AnalyticsTracker5 analytics;
    private final Issue bookingForm;
    private final ContactDetails contactDetails;
    private final AppointmentMode bookingMode;

    public BookingConfirmationPresenter(BookingView3 view,
                                        DsuDetailModel sessionStore,
                                        ContactDetails contactDetails,
                                        Issue bookingForm,
                                        AppointmentMode mode,
                                        ConversationRepository bookAppointmentUseCase,
                                        AnalyticsTracker5 analytics) {
        super(view);
        this.sessionStore = sessionStore;
        this.contactDetails = contactDetails;
        this.bookingForm = bookingForm;
        this.bookingMode = mode;
        this.bookAppointmentUseCase = bookAppointmentUseCase;
        this.analytics = analytics;
    }

    @Override
    public void submitBooking() {
        String frEnd = null;
        // Uses the destination address when the form has one and it is non-null. Otherwise the
        // pickup address is used.
        if (bookingForm.hasDestination()) {
            Object o = bookingForm.getDestinationAddress();
            if (o == null) {
                o = bookingForm.getPickupAddress();
            }
            frEnd = (String)o;
        } else {
            frEnd = bookingForm.getPickupAddress();
        }

        String clientId = sessionStore.getName();
        String userName = contactDetails == null ? null : contactDetails.getName();
        String userPhone = null;

        if (contactDetails != null) {
            userPhone = contactDetails.getPhoneNumber();
        }
        // With no contact details or no phone number, the phone slot carries the current timestamp
        // string instead.
        if (userPhone == null) {
            userPhone = getTimestampNow();
        }
        String agentAssignmentAssistantTeamId = bookingMode.getMode();
        String gxsHidingStateForImmersiveQsExperiment = sessionStore.getAddress();
        String timePingDisplay = sessionStore.getOpenTime();
        String qrCodeUrlPattern = sessionStore.getId();
        String userCountryCode = contactDetails == null ? null : contactDetails.getCountryCode();
        String payContribCardTypeAttrValueResponse = bookingForm.getServiceType();

        // Positional arguments must follow AppointmentRequest's parameter order. The null slots
        // are fields this screen does not fill.
        AppointmentRequest request = new AppointmentRequest(
                null,
                clientId,
                userName,
                userPhone,
                frEnd,
                null,
                null,
                agentAssignmentAssistantTeamId,
                gxsHidingStateForImmersiveQsExperiment,
                timePingDisplay,
                null,
                null,
                null,
                qrCodeUrlPattern,
                userCountryCode,
                payContribCardTypeAttrValueResponse);

        // Clears old errors before the new request is shown, so a stale message does not stay next
        // to it.
        getView().clearErrors();
        getView().showAppointmentRequest(request);

        // Only WALKIN gets the walk-in confirmation. Every other mode falls to the online one.
        switch (bookingMode) {
            case WALKIN:
                getView().showWalkInConfirmation();
                break;
            default:
                getView().showOnlineConfirmation();
                break;
        }
    }

    public final void confirmBooking() {
             // Mask 2 makes the second argument take its declared default, so the null passed in
             // that slot is not used.
             AnalyticsTracker5.pushEvent$default(analytics, new ModeSelectedEvent("Confirmation Button Clicked", bookingMode), null, 2, null);

       // View callbacks run after observeOn on the main thread. doOnEvent hides the loader on both
       // completion and error.
       Completable completable = bookAppointmentUseCase.insertMessage(sessionStore, contactDetails, bookingForm)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> getView().showLoader())
                .doOnEvent(e -> getView().hideLoader());
       Intrinsics.checkExpressionValueIsNotNull(completable, "useCase.bookAppointment(\u2026ent { view.hideLoader() }");

        // Disposed at ON_DESTROY, so no callback reaches the view after it is destroyed.
        Object obj2 = completable.as(AutoDispose.autoDisposable(provider(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(obj2, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
           ((CompletableSubscribeProxy) obj2)
                .subscribe(() -> getView().showSuccess(), e -> {
                    String errorMessage = e.getMessage();
                    // An error without a message shows nothing, though the loader has already been
                    // hidden.
                    if (errorMessage != null) {
                        getView().showError(errorMessage);
                    }
                });
        }


    private String getTimestampNow() {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        Date today = calendar.getTime();
        Intrinsics.checkExpressionValueIsNotNull(today, "today");
        // The 'Z' is quoted literal text in the pattern, not a zone offset derived from the date.
        return DateFormatter2.format(today, "yyyy-MM-dd'T'HH:mm:ss.S'Z'");
    }
}
