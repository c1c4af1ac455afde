/*
 * Declares what TimeSlotHandler calls on the time-slot screen: loading state, messages, the slot
 * list or the empty state, the chosen date and slot, the proceed button, a date picker and the
 * move to the next screen.
 */
package dark;

import java.util.List;

/** The appointment time-slot screen as its presenter, TimeSlotHandler, drives it. */
public interface AppointmentTimeSlotView extends MvpView2 {
    void setupViews();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showTimeSlots(List<PermissionEvent> timeSlots);

    void showEmptyState();

    void showSelectedDate(String selectedDate);

    void showSelectedTimeSlot(String selectedTimeSlot);

    void enableProceedButton();

    void disableProceedButton();

    void showDatePicker(int initialYear, int initialMonth, int initialDay, long minDateTimestamp);

    /**
     * The next screen receives the chosen slot together with the DsuDetailModel and the
     * AppointmentMode.
     */
    void openNextScreen(PermissionEvent selectedTimeSlot, DsuDetailModel dsu, AppointmentMode mode);
}
