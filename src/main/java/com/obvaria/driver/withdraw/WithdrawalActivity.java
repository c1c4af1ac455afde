/*
 * Runs the withdrawal-request screen: it binds the layout, hands a WithdrawalInputState and the
 * injected WithdrawalPresenter to the data binding, attaches itself as the presenter's view and
 * asks for the verification status and balance. The presenter answers through the ViewCallbacks
 * methods, which show or hide the progress overlay, show snackbars, show a success dialog that
 * closes the screen, or offer a full-setup dialog leading to DocumentsSubmissionActivity. The OK
 * click sends the typed amount to the presenter, and onSelect passes an amount on to the shared
 * messageHelper.
 */
package com.obvaria.driver.withdraw;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.documents.DocumentsSubmissionActivity;

import dark.BaseDriverActivity;
import dark.BookingRepository4;
import dark.DriverActivityBinding;
import dark.EmptyPlaceholder;
import dark.FirebaseConfigService;
import dark.FullSetupDialogShownEvent;
import androidx.appcompat.app.AlertDialog;
import dark.ViewCallbacks;
import dark.WithdrawalInputState;
import dark.WithdrawalPresenter;

import id.idi.ekyc.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.snackbar.Snackbar;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import butterknife.ButterKnife;

public class WithdrawalActivity extends BaseDriverActivity implements ViewCallbacks {

  @Inject public BookingRepository4 driver;

  @Inject public FirebaseConfigService firebaseConfigService;

  @BindView(R.id.constraintLayout_withdrawal) ConstraintLayout constraintLayoutWithdrawal;
  @Inject public EventBus eventBus;
  WithdrawalInputState messageHelper;
  @BindView(R.id.progressbar_layout) RelativeLayout progressbarLayout;
  private DriverActivityBinding binding;
  @Inject public WithdrawalPresenter withdrawalPresenter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_request);
    // ButterKnife binds after setContentView, since it looks up the @BindView targets in the
    // layout that was just set.
    setUnbinder(ButterKnife.bind(this));
    messageHelper = new WithdrawalInputState(getResources(), getString(R.string.transfer_history));
    binding.setStateData(messageHelper);
    binding.setViewState(withdrawalPresenter);
    // The view is attached before the two load calls, so the presenter has a view to report back
    // to.
    withdrawalPresenter.attachView(this);
    withdrawalPresenter.checkVerificationStatus();
    withdrawalPresenter.loadBalance();
    setUpToolbar();
  }

  private void setUpToolbar() {
    setSupportActionBar(binding.rowBinding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow finishes the screen, but super's result is still returned for every item.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void showLoading14() {
    progressbarLayout.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading11() {
    progressbarLayout.setVisibility(View.GONE);
  }

  @Override public void onDriverStatus(String errorMsg) {
    showSnackbar2(errorMsg);
  }

  @Override public void onChange(String successMsg) {
    hideKeyboard();
    AlertDialog.Builder builder =
        new AlertDialog.Builder(WithdrawalActivity.this,
            R.style.CancelJobAlertDialog);
    // Because the dialog is not cancelable, its OK button is the only way out, and that button
    // finishes the activity.
    builder.setMessage(getString(R.string.withdrawal_success_message))
        .setTitle(successMsg)
        .setCancelable(false)
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            finish();
          }
        });
    builder.create();
    builder.show();
  }

  @Override public void onDestroy() {
    // The view is detached and the presenter destroyed before super.onDestroy runs.
    withdrawalPresenter.detachView();
    withdrawalPresenter.destroy();
    super.onDestroy();
  }

  @Override public void onSubmit(String apiError) {
    hideKeyboard();
    showSnackbar2(apiError);
  }

  @Override public void onCancel() {
    // FullSetupDialogShownEvent is posted as the dialog opens. EmptyPlaceholder is posted only when the
    // full-setup button is chosen.
    eventBus.post(new FullSetupDialogShownEvent());
    DialogInterface.OnClickListener onClickListenerOK = new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        eventBus.post(new EmptyPlaceholder());
        openDocumentsSubmission();
      }
    };
    DialogInterface.OnClickListener onClickListenerCancel = new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    };
    // The message body is read from firebaseConfigService each time the dialog opens.
    showAlertDialog(getString(R.string.withdrawal_submit), firebaseConfigService.getAlertMessage(),
        getString(R.string.full_setup), getString(R.string.dialog_dismiss), onClickListenerOK,
        onClickListenerCancel, R.style.CustomAlertDialog);
  }

  private void openDocumentsSubmission() {
    Intent intent = new Intent(this, DocumentsSubmissionActivity.class);
    startActivity(intent);
  }

  @Override public void onClick2() {
    // Going through onSubmit means the keyboard is hidden and the limit text appears in the same
    // snackbar as API errors.
    onSubmit(getString(R.string.withdraw_limit));
  }

  @Override public void onSelect(String amount) {
    // The amount string goes to messageHelper.setFee unchanged.
    messageHelper.setFee(amount);
  }


  @OnClick public void onClickOk() {
    // The raw text is sent as typed, with no parsing here, so an empty field reaches submitAmount
    // as an empty string.
    String amount = binding.infoPanel.getText().toString();
    withdrawalPresenter.submitAmount(amount);
  }

  private void showSnackbar2(String apiError) {
    Snackbar snackbar =
        Snackbar.make(constraintLayoutWithdrawal, apiError, 0);
    TextView textView =
        (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
    // This lets longer error messages wrap to up to four lines.
    textView.setMaxLines(4);
    snackbar.show();
  }
}
