/*
 * Base dialog fragment that shows a blocking progress dialog and reports status strings as
 * snackbars on its own view, through the DriverStatusListener2 callbacks. The progress dialog
 * field holds at most one dialog, which onDestroy dismisses.
 */
package com.obvaria.driver.common;

import android.app.ProgressDialog;
import android.view.View;

import dark.DriverStatusListener2;
import dark.AppResourceProvider;
import dark.SnackbarHelper;
import javax.inject.Inject;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment implements DriverStatusListener2 {

  /**
   * Not injected in this class; until something injects it, getResourceProvider returns null.
   */
  @Inject public AppResourceProvider resourceProvider;

  private SnackbarHelper snackbarPresenter;
  private ProgressDialog progressDialog;

  public BaseDialogFragment() {
    this.snackbarPresenter = new SnackbarHelper();
  }

  @Override
  public void showLoading14() {
    // A new dialog is made on every call. It cannot be cancelled, so only hideLoading11 closes it.
    this.hideLoading11();
    this.progressDialog = new ProgressDialog(this.getContext(), 2131952154);
    this.progressDialog.setMessage(this.getString(2131887747));
    this.progressDialog.setIndeterminate(true);
    this.progressDialog.setCancelable(false);
    this.progressDialog.show();
  }

  @Override
  public void hideLoading11() {
    if (this.progressDialog != null) {
      this.progressDialog.dismiss();
      this.progressDialog = null;
    }
  }

  @Override
  public void onDriverStatus(String status) {
    // Before the view is created or after it is destroyed the status is dropped with no snackbar.
    View contentView = this.getView();
    if (contentView != null) {
      this.snackbarPresenter.showSnackbar(contentView, status);
    }
  }

  /**
   * Empty: the callback is accepted and ignored unless a subclass overrides it.
   */
  @Override
  public void onGoOnline() {
  }

  @Override
  public void onPickupRequested() {
  }

  public AppResourceProvider getResourceProvider() {
    return this.resourceProvider;
  }

  @Override
  public void onDestroy() {
    // Dismisses any open progress dialog so it does not outlive the fragment.
    this.hideLoading11();
    super.onDestroy();
  }

}
