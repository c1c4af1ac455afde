package dark;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Presenter of the appointment time-slot screen: the driver picks a date (today or later), the
 * office's free slots of that date are fetched, and once a slot is picked the driver goes on to the
 * issue screen with the office, the slot and the appointment mode.
 */
public final class TimeSlotHandler extends BasePresenter5<AppointmentTimeSlotView> {
    private final DsuDetailModel dsu;
    private final ConversationRepository useCase;
    private final CompositeAnalyticsTracker analytics;
    private final Calendar selectedDate = Calendar.getInstance();
    private boolean dateSelected;
    private List<PermissionEvent> timeSlots = new ArrayList<>();
    private PermissionEvent selectedTimeSlot;

    public TimeSlotHandler(AppointmentTimeSlotView view, DsuDetailModel dsu, ConversationRepository useCase, CompositeAnalyticsTracker analytics) {
        super(view);
        this.dsu = dsu;
        this.useCase = useCase;
        this.analytics = analytics;
    }

    /** The screen starts its presenter once its layout is set. */
    @Override
    public void start() {
        getView().setupViews();
        getView().disableProceedButton();
    }

    /** Opens the date picker at the chosen date (today at first); earlier days can't be picked. */
    public final void onDatePickerClick() {
        getView().showDatePicker(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH), System.currentTimeMillis());
    }

    /** A new date drops the slot picked before and fetches that date's slots. */
    public final void onDateSelected(int year, int month, int day) {
        selectedDate.set(year, month, day);
        dateSelected = true;
        selectedTimeSlot = null;
        timeSlots = new ArrayList<>();
        getView().showSelectedDate(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(selectedDate.getTime()));
        getView().showSelectedTimeSlot("");
        getView().disableProceedButton();
        loadTimeSlots(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.getTime()));
    }

    private void loadTimeSlots(String date) {
        Object proxy = useCase.getUsers(dsu.getId(), date)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getView().showLoading())
                .doOnEvent((slots, error) -> getView().hideLoading())
                .as(AutoDispose.autoDisposable(getScopeProvider()));
        ((SingleSubscribeProxy<List<PermissionEvent>>) proxy).subscribe(slots -> {
            timeSlots = slots;
            if (slots.isEmpty()) {
                getView().showEmptyState();
            }
        }, error -> getView().showMessage(error.getMessage() == null ? "" : error.getMessage()));
    }

    /** Shows the fetched slots; before a date is chosen, the date picker opens instead. */
    public final void onTimeSlotPickerClick() {
        if (!dateSelected) {
            onDatePickerClick();
        } else if (timeSlots.isEmpty()) {
            getView().showEmptyState();
        } else {
            getView().showTimeSlots(timeSlots);
        }
    }

    public final void onTimeSlotSelected(PermissionEvent timeSlot) {
        selectedTimeSlot = timeSlot;
        getView().showSelectedTimeSlot(timeSlot.getTime());
        getView().enableProceedButton();
    }

    public final void onProceedClick() {
        if (selectedTimeSlot == null) {
            return;
        }
        CompositeAnalyticsTracker.track(analytics, new DSUEvent("Time Slot Proceed Clicked", null, null, 6, null), null, 2, null);
        getView().openNextScreen(selectedTimeSlot, dsu, AppointmentMode.APPOINTMENT);
    }
}
