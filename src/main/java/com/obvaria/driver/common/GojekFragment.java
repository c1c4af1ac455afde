/*
 * Fragment that shows loading with a bound progress bar instead of a dialog, and shows status
 * snackbars on the activity's content view.
 */
package com.obvaria.driver.common;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.obvaria.driver.R;

import dark.SnackbarHelper;

public class GojekFragment extends BaseFragment {

  @BindView(R.id.progress_bar) ProgressBar progressBar;

  private SnackbarHelper snackbarHelper;

  public GojekFragment() {
    this.snackbarHelper = new SnackbarHelper();
  }

  @Override
  public void showLoading14() {
    this.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading11() {
    this.progressBar.setVisibility(View.GONE);
  }

  /**
   * getActivity() is used directly, so the fragment must be attached.
   */
  @Override
  public void onDriverStatus(String status) {
    View contentView = this.getActivity().findViewById(android.R.id.content);
    if (contentView != null) {
      this.snackbarHelper.showSnackbar(contentView, status);
    }
  }

}
