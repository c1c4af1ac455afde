/*
 * Base fragment that gives subclasses a progress dialog, a single alert dialog, snackbar status
 * messages and main-thread runnables, all cleaned up in onDestroy. pendingCallbacks is created in
 * onCreate, so postRunnable and onDestroy need onCreate to have run first.
 */
package com.obvaria.driver.common;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import dark.DriverStatusListener2;
import dark.AppResourceProvider;
import dark.SnackbarHelper;
import dark.StringUtils3;

import java.util.LinkedList;
import java.util.List;
import javax.inject.Inject;

public abstract class BaseFragment extends Fragment implements DriverStatusListener2 {

  /**
   * Set through setUnbinder and unbound in onDestroy.
   */
  public Unbinder unbinder;
  public ProgressDialog progressDialog;

  @Inject public AppResourceProvider resourceProvider;

  private SnackbarHelper snackbarPresenter;
  private Handler handler;
  private List<Runnable> pendingCallbacks;
  private AlertDialog alertDialog;

  public BaseFragment() {
    this.snackbarPresenter = new SnackbarHelper();
    // Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
    // them.
    this.handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.pendingCallbacks = new LinkedList<>();
  }

  @Override
  public void onDestroy() {
    this.hideLoading11();
    if (this.alertDialog != null) {
      this.alertDialog.dismiss();
      this.alertDialog = null;
    }
    if (this.unbinder != null) {
      this.unbinder.unbind();
    }
    // The list keeps every posted runnable until here, so queued ones are cancelled and ones that
    // already ran are removed again with no effect.
    for (Runnable callback : this.pendingCallbacks) {
      this.handler.removeCallbacks(callback);
    }
    this.pendingCallbacks.clear();
    super.onDestroy();
  }

  public void setUnbinder(Unbinder unbinder) {
    this.unbinder = unbinder;
  }

  public void showDialog(String message, String title, String positiveText, String negativeText, DialogInterface.OnClickListener positiveCallback, DialogInterface.OnClickListener negativeCallback) {
    // Not cancellable, so the dialog closes only through a button, a later showDialog or
    // onDestroy.
    AlertDialog.Builder dialogBuilder =
        new AlertDialog.Builder(getActivity(), 2131951632)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message);
    // A button is added only when its text is non-empty; with both texts empty the dialog has no
    // buttons and can only be closed by code.
    if (!StringUtils3.isEmpty(positiveText)) {
      dialogBuilder.setPositiveButton(positiveText, positiveCallback);
    }
    if (!StringUtils3.isEmpty(negativeText)) {
      dialogBuilder.setNegativeButton(negativeText, negativeCallback);
    }

    // Dismissing the previous dialog first keeps at most one alert on screen.
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
    alertDialog = dialogBuilder.create();
    alertDialog.show();
  }

  @Override
  public void showLoading14() {
    // Unlike the dialog fragment base, an existing dialog is reused and shown again rather than
    // replaced.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(getContext(), 2131952154);
    }
    progressDialog.setMessage(getString(2131887747));
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  @Override
  public void hideLoading11() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  @Override
  public void onDriverStatus(String status) {
    View contentView = this.getView();
    if (contentView != null) {
      this.snackbarPresenter.showSnackbar(contentView, status);
    }
  }

  @Override
  public void onGoOnline() {
  }

  @Override
  public void onPickupRequested() {
  }

  protected void postRunnable(Runnable callback) {
    // Kept in the list so onDestroy can remove it from the handler if it has not run yet.
    this.pendingCallbacks.add(callback);
    this.handler.post(callback);
  }

}
