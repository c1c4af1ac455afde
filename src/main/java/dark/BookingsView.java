/*
 * Callbacks a bookings screen implements to react to accepted bookings, prompts, messages,
 * self-kill events, navigation and loading state.
 */
package dark;

import com.obvaria.driver.readybooking.BookingDetailsFragment;

public interface BookingsView extends BaseDriverStatusView {

    void onBookingAccepted(BookingInfo2 info, Participant participant);

    void onPromptResponse(BookingBase booking);

    void dismissDialog();

    void showMessage(String message);

    void showMessageWithCode(String message, int code);

    /**
     * SelfKillReceiver calls this after removing the participant from its queue.
     */
    void onSelfKill(ParticipantId token);

    void navigateToDetails(ParticipantId token, BookingDetailsFragment fragment);

    void hideProgress();

    void showLoading();

    void hideLoading();
}
