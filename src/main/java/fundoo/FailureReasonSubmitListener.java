package fundoo;

import android.content.DialogInterface;
import android.widget.RadioButton;
import com.obvaria.driver.cancellations.FailureReasonDialogFragment;

/**
 * The failure reason dialog's submit button: the checked button's id is the reason's code, which
 * goes to the presenter with the order; with none checked the dialog only closes.
 */
public class FailureReasonSubmitListener implements DialogInterface.OnClickListener {

  private final FailureReasonDialogFragment fragment;

  public FailureReasonSubmitListener(FailureReasonDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    int code = FailureReasonDialogFragment.getReasonsGroup(fragment).getCheckedRadioButtonId();
    if (code != -1) {
      RadioButton reason = FailureReasonDialogFragment.getDialogView(fragment).findViewById(code);
      FailureReasonDialogFragment.getPresenter(fragment).submitReason(
          FailureReasonDialogFragment.getNewActiveOrder(fragment), code, reason.getText().toString());
    }
  }
}
