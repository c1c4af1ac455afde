/*
 * Builds a dialog for cancelling a booking. onCreateDialog injects the services, reads the booking
 * and reason list from the arguments, makes a CancelReasonPresenter with this fragment as its
 * view, and adds one radio button per reason. Checking a button stores that reason's timestamp and
 * label in selectedReasonId and selectedReason. The positive button asks the presenter to confirm
 * only when a reason is chosen and the booking has a customer name. The presenter answers through
 * the DriverStatusView methods, which either send the stored choice back to it or pass results to
 * cancelView, the listener or a new activity.
 */
package com.obvaria.driver.cancellations;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.BookingBase;
import dark.BookingRepository4;
import dark.CancelReasonListener;
import dark.CancelReasonPresenter;
import dark.DeviceInfo3;
import dark.DriverPreferencesService;
import dark.DriverStatusService;
import dark.DriverStatusView;
import dark.FirebaseConfigService;
import dark.TripRouteRequest;
import dark.OrderViewModel;
import dark.PickupActivityView;
import dark.PlaceFormatter;
import dark.StringUtils3;
import androidx.appcompat.app.AlertDialog;
import dark.TimestampedValue;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog that lists cancellation reasons as radio buttons and forwards the chosen one to the
 * presenter. The booking and the reasons travel in the arguments bundle. cancelView is a plain
 * field set by newInstance; a dialog that the system makes again takes its host screen.
 */
public class CancelReasonDailogFragment extends DialogFragment implements DriverStatusView {
    /**
     * Filled by the inject call at the top of onCreateDialog, and all six go straight into the
     * presenter, so none of them can be used before that call.
     */
    @Inject
    public DeviceInfo3 androidUtils;
    @Inject
    public BookingRepository4 driver;
    @Inject
    public DriverStatusService driverStatusService;
    @Inject
    public EventBus eventBus;
    @Inject
    public FirebaseConfigService firebaseConfigService;
    @Inject
    public DriverPreferencesService driverPreferencesService;

    private BookingBase booking;
    private CancelReasonPresenter presenter;
    private PlaceFormatter cancelOptions;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Label of the checked reason. It stays null until a button is checked, and the positive
     * button's check then blocks the confirm call.
     */
    private String selectedReason;
    /**
     * Timestamp of the checked reason, narrowed to int when passed to the presenter; it is 0 while
     * nothing is checked.
     */
    private long selectedReasonId;
    private OrderViewModel viewModel;
    private View dialogView;
    /**
     * Host screen that gets the online, refresh, status and return-home calls; onCreateDialog
     * falls back to the activity when newInstance did not set it.
     */
    private PickupActivityView cancelView;
    /**
     * Optional: showError reports to it only after setListener has set it.
     */
    private CancelReasonListener listener;
    private List<TimestampedValue> reasons;

    /**
     * The same two keys are written in newInstance and read back in onCreateDialog.
     */
    private final static String CANCEL_NEW_BOOKING_KEY = "CANCEL_NEW_BOOKING_KEY";
    private final static String CANCEL_REASONS_KEY = "CANCEL_REASONS_KEY";

    /**
     * Row sizing for each reason: height 100 and right padding 20, both in pixels, the other sides
     * 0 and weight 1.
     */
    private int itemHeight = 100;
    private int itemPaddingRight = 20;
    private int itemPadding = 0;
    private float itemWeight = 1;

    private RadioGroup reasonGroup;

    /**
     * Callers should build the fragment here. reasons must be non-null, because populateReasons
     * uses them without checks; cancelView is the screen that hosts the dialog.
     */
    public static CancelReasonDailogFragment newInstance(BookingBase booking, PickupActivityView cancelView,
                                                         List<TimestampedValue> reasons) {
        CancelReasonDailogFragment fragment = new CancelReasonDailogFragment();

        Bundle args = new Bundle();
        args.putParcelable(CANCEL_NEW_BOOKING_KEY, booking);
        // The copy is an ArrayList, which is Serializable, so putSerializable accepts it whatever
        // List type the caller passed.
        args.putSerializable(CANCEL_REASONS_KEY, new ArrayList<>(reasons));
        fragment.cancelView = cancelView;
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);

        dialogView = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_cancellation_reason, null);

        reasonGroup = dialogView.findViewById(R.id.cancellation_reason_container);

        booking = getArguments().getParcelable(CANCEL_NEW_BOOKING_KEY);
        reasons = (List<TimestampedValue>) getArguments().getSerializable(CANCEL_REASONS_KEY);
        // The cast requires the host activity to be a PickupActivityView whenever newInstance's
        // value was not carried over.
        if (cancelView == null) {
            cancelView = (PickupActivityView) getActivity();
        }
        viewModel = new OrderViewModel(booking);
        cancelOptions = viewModel.getDetailsViewModel();

        // The fragment passes itself as the view, so the presenter's results come back through the
        // overrides below.
        presenter = new CancelReasonPresenter(this,
                driver,
                driverStatusService,
                eventBus,
                firebaseConfigService,
                androidUtils,
                driverPreferencesService);
        dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CancelReasonDialog);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setMessage(R.string.cancellation_reason_message);
        // A null listener on the negative button just closes the dialog.
        dialogBuilder.setNegativeButton(R.string.cancellation_negative_action, null)
                .setPositiveButton(R.string.cancellation_positive_action, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If either string is null or empty the click only closes the dialog; for
                        // example, with no reason checked selectedReason is still null and nothing
                        // is cancelled.
                        if (!StringUtils3.isNullOrEmpty(booking.customerName) && !StringUtils3.isNullOrEmpty(selectedReason)) {
                            presenter.confirmCancel(booking);
                        }
                    }
                });

        // Runs before create so the buttons are already in the view the dialog shows.
        populateReasons();
        return dialogBuilder.create();
    }

    private void populateReasons() {

        RadioButton reasonView;
        LinearLayout.LayoutParams params;
        // This one params object is shared by every row.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight, itemWeight);

        // Runs a single pass.
        for (int i = 0; i < 1; i++) {
            for (int j = 0; j < reasons.size(); j++) {
                // Inflated with a null parent, so layout params and padding are set by hand below.
                reasonView = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.layout_cancellation_reason_item, null);
                // The reason's timestamp doubles as the view id.
                reasonView.setId((int) reasons.get(j).getTimestamp());

                // The whole reason object is kept as the tag so the change listener can read both
                // timestamp and label from it.
                reasonView.setTag(reasons.get(j));
                reasonView.setText(reasons.get(j).getLabel());
                reasonView.setLayoutParams(params);
                reasonView.setPadding(itemPadding, itemPadding, itemPaddingRight, itemPadding);
                reasonGroup.addView(reasonView);
            }

            reasonGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // checkedId is -1 when the group is cleared; the lookup then returns null and
                    // the previous choice stays stored.
                    RadioButton reasonView = (RadioButton) dialogView.findViewById(checkedId);

                    if (reasonView != null) {

                        TimestampedValue reason = (TimestampedValue) reasonView.getTag();

                        selectedReasonId = reason.getTimestamp();
                        selectedReason = reason.getLabel();
                    }
                }
            });
        }
    }

    @Override
    public void goOnline() {
        cancelView.onGoOnline();
    }

    @Override
    public void refresh() {
        cancelView.loadBooking();
    }

    @Override
    public void onGoOnline() {

    }

    @Override
    public void goOffline() {
        // Sends the choice stored by the change listener; with nothing checked that is id 0 and a
        // null label.
        presenter.cancelBooking(booking, (int) selectedReasonId, selectedReason);
    }

    @Override
    public void showLoading2() {
        // Same stored choice as goOffline, but sent to cancelBookingById.
        presenter.cancelBookingById(booking, (int) selectedReasonId, selectedReason);
    }

    @Override
    public void showLoading14() {

    }

    public void setListener(CancelReasonListener listener){
        this.listener = listener;
    }

    @Override
    public void showError(TripRouteRequest result) {
        // Results are dropped when no listener was set.
        if (this.listener != null) {
            this.listener.onCompleteRequest(result);
        }
    }

    @Override
    public void showDriverStatus(BookingBase booking) {
        // Both the activity to open and the extra's key come from the booking; the dialog is then
        // dismissed and the host sent home.
        Intent i = new Intent(getActivity(), booking.getTargetActivity());
        i.putExtra(booking.getBookingKey(), booking);
        startActivity(i);
        this.dismiss();
        cancelView.returnToHome();
    }


    @Override
    public void hideLoading2() {
        // Dismisses first and then sends the host home, the same order as showDriverStatus.
        dismiss();
        cancelView.returnToHome();
    }

    @Override
    public void hideLoading11() {

    }

    @Override
    public void onDriverStatus(String errorMessage) {
        cancelView.onDriverStatus(errorMessage);
    }

    @Override
    public void onPickupRequested() {
    }
}
