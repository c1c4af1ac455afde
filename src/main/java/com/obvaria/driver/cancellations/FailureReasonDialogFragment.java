/*
 * Shows a modal dialog that lists failure reasons as radio buttons and reports the driver's choice
 * to the host activity. onCreateDialog injects services and reads the new booking and the reason
 * list from the arguments. It then builds a FailureReasonPresenter around this view and adds one
 * button per reason to the RadioGroup. The submit button gets a FailureReasonSubmitListener built
 * with this fragment, which can reach the fragment's state through the static accessors.
 * onConfirmed and onCancelled, the FailureReasonView callbacks, forward to the ReasonListener
 * captured in onAttach.
 */
package com.obvaria.driver.cancellations;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.pickup.FailureReason;

import androidx.appcompat.app.AlertDialog;
import com.obvaria.driver.common.BaseDialogFragment;
import dark.BookingBase;
import dark.BookingRepository4;
import dark.DriverStatusService;
import fundoo.FailureReasonPresenter;
import fundoo.FailureReasonSubmitListener;
import fundoo.FailureReasonView;
import javax.inject.Inject;

import java.util.List;

public class FailureReasonDialogFragment extends BaseDialogFragment implements FailureReasonView {

  @Inject public BookingRepository4 cancellationService;
  @Inject public DriverStatusService driverStatusService;

  private FailureReasonPresenter presenter;

  private BookingBase newActiveOrder;
  private RadioGroup reasonsGroup;

  private List<FailureReason> failureReasons;

  private ReasonListener listener;
  private View dialogView;

  // Static accessors for collaborating classes.
  public static RadioGroup getReasonsGroup(FailureReasonDialogFragment fragment) {
    // Each reason button's id is its reason code, so the group's checked id identifies the chosen
    // reason.
    return fragment.reasonsGroup;
  }

  public static View getDialogView(FailureReasonDialogFragment fragment) {
    return fragment.dialogView;
  }

  public static BookingBase getNewActiveOrder(FailureReasonDialogFragment fragment) {
    // Null until onCreateDialog runs; after that it holds the booking parcel stored under the
    // new-booking argument key, or null if that key is absent.
    return fragment.newActiveOrder;
  }

  public static FailureReasonPresenter getPresenter(FailureReasonDialogFragment fragment) {
    return fragment.presenter;
  }

  @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {

    ((GoDriverApp) getActivity().getApplication()).getAppComponent().inject(this);
    // Inflated without a parent; the AlertDialog attaches it through setView below.
    dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_failure_reason, null);
    reasonsGroup = (RadioGroup) dialogView.findViewById(R.id.failure_reason_reasons_group);

    newActiveOrder = getArguments().getParcelable("com.obvaria.driver.cancellations.FAILURE_NEW_BOOKING_KEY");
    // The reason list argument is required, because the loop below calls size() on it and a
    // missing list would throw NullPointerException.
    failureReasons = getArguments().getParcelableArrayList("com.obvaria.driver.cancellations.FAILURE_REASONS_KEY");
    // Must come after the injection above, since the presenter receives both injected services.
    presenter = new FailureReasonPresenter(this, cancellationService, driverStatusService);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CancelReasonDialog);

    // Custom view, title, a plain dismiss button and a submit button.
    builder.setView(dialogView);
    builder.setTitle(R.string.failure_reason_title);
    // A null listener still closes the dialog on click, but it does not involve the presenter.
    builder.setNegativeButton(R.string.cancellation_negative_action, null);
    FailureReasonSubmitListener submitListener = new FailureReasonSubmitListener(this);
    builder.setPositiveButton(R.string.failure_reason_submit, submitListener);

    // One params instance is shared by every button: full width, a height of 100 px and a weight
    // of 1.
    final LinearLayout.LayoutParams LAYOUT_PARAMS =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, 1.0f);

    for (int i = 0; i < failureReasons.size(); i++) {
      RadioButton rb = (RadioButton) getActivity().getLayoutInflater()
          .inflate(R.layout.layout_cancellation_reason_item, null);

      // The reason code becomes the view id. For example, a reason with code 3 yields a button
      // with id 3, and the RadioGroup reports 3 when that button is checked.
      rb.setId(failureReasons.get(i).code);
      rb.setText(failureReasons.get(i).description);
      rb.setLayoutParams(LAYOUT_PARAMS);
      rb.setPadding(0, 0, 20, 0);

      reasonsGroup.addView(rb);
    }

    return builder.create();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host activity must implement ReasonListener, otherwise this cast throws
    // ClassCastException when the fragment attaches.
    listener = (ReasonListener) activity;
  }

  @Override public void onConfirmed() {
    listener.onConfirm();
  }

  @Override public void onCancelled() {
    // Closes the dialog before telling the host; onConfirmed does not dismiss it here.
    dismiss();
    listener.onCancel();
  }

  /**
   * Implemented by the host activity to receive the confirm or cancel outcome.
   */
  public interface ReasonListener {
    void onConfirm();

    void onCancel();
  }
}
