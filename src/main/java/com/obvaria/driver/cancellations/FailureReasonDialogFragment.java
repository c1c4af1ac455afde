package com.obvaria.driver.cancellations;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.home.NewActiveOrder;
import com.obvaria.driver.pickup.FailureReason;

import fundoo.AppAlertDialog;
import fundoo.BaseDialogFragment;
import fundoo.BaseFragmentActivity;
import fundoo.CancellationService;
import fundoo.DriverStatusService;
import fundoo.FailureReasonPresenter;
import fundoo.FailureReasonSubmitListener;
import fundoo.FailureReasonView;
import javax.inject.Inject;

import java.util.List;

/**
 * Dialog that lists failure reasons as radio buttons with a submit button. The host activity must
 * implement ReasonListener.
 */
public class FailureReasonDialogFragment extends BaseDialogFragment implements FailureReasonView {

  @Inject public CancellationService cancellationService;
  @Inject public DriverStatusService driverStatusService;

  private FailureReasonPresenter presenter;

  private NewActiveOrder newActiveOrder;
  private RadioGroup reasonsGroup;

  private List<FailureReason> failureReasons;

  private ReasonListener listener;
  private View dialogView;

  // Static accessors for collaborating classes.
  public static RadioGroup getReasonsGroup(FailureReasonDialogFragment fragment) {
    return fragment.reasonsGroup;
  }

  public static View getDialogView(FailureReasonDialogFragment fragment) {
    return fragment.dialogView;
  }

  public static NewActiveOrder getNewActiveOrder(FailureReasonDialogFragment fragment) {
    return fragment.newActiveOrder;
  }

  public static FailureReasonPresenter getPresenter(FailureReasonDialogFragment fragment) {
    return fragment.presenter;
  }

  @Override public final Dialog createDialog() {

    ((GoDriverApp) (host == null ? null : (BaseFragmentActivity) host.activity).getApplication()).component.inject(this);
    dialogView = (host == null ? null : (BaseFragmentActivity) host.activity).getLayoutInflater().inflate(2130968700, null);
    reasonsGroup = (RadioGroup) dialogView.findViewById(R.id.failure_reason_reasons_group);

    // Both arguments must be set; a null reason list makes the loop below throw.
    newActiveOrder = arguments.getParcelable("com.obvaria.driver.cancellations.FAILURE_NEW_BOOKING_KEY");
    failureReasons = arguments.getParcelableArrayList("com.obvaria.driver.cancellations.FAILURE_REASONS_KEY");
    presenter = new FailureReasonPresenter(this, cancellationService, driverStatusService);

    AppAlertDialog.Builder builder =
        new AppAlertDialog.Builder(host == null ? null : (BaseFragmentActivity) host.activity, 2131493028);

    // Custom view, title, a plain dismiss button and a submit button.
    builder.params.view = dialogView;
    builder.params.viewLayoutResId = 0;
    builder.params.viewSpacingSpecified = false;
    builder.params.title = builder.params.context.getText(2131296373);
    builder.params.negativeButtonText = builder.params.context.getText(2131296361);
    // With no listener, the negative button only closes the dialog.
    builder.params.negativeButtonListener = null;
    FailureReasonSubmitListener submitListener = new FailureReasonSubmitListener(this);
    builder.params.positiveButtonText = builder.params.context.getText(2131296519);
    builder.params.positiveButtonListener = submitListener;

    // One instance is shared by every button: full width, 100 px high, weight 1.
    final LinearLayout.LayoutParams LAYOUT_PARAMS =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100, 1.0f);

    for (int i = 0; i < failureReasons.size(); i++) {
      RadioButton rb = (RadioButton) (host == null ? null : (BaseFragmentActivity) host.activity).getLayoutInflater()
          .inflate(2130968742, null);

      // The button id is the reason code, so the group's checked id identifies the chosen reason.
      // Duplicate codes would give two buttons the same id.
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
    // Throws ClassCastException if the activity does not implement ReasonListener.
    listener = (ReasonListener) activity;
  }

  @Override public void onConfirmed() {
    listener.onConfirm();
  }

  @Override public void onCancelled() {
    // The dialog is closed before the listener hears of the cancel.
    dismissDialog(false);
    listener.onCancel();
  }

  public interface ReasonListener {
    void onConfirm();

    void onCancel();
  }
}
