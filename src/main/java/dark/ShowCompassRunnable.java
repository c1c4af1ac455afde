/*
 * Runnable holding one compass button; each run sets that button to VISIBLE, so repeated runs
 * leave the same state.
 */
package dark;

import android.view.View;

import com.google.android.apps.gmm.map.ui.CompassButtonView;

/**
 * Runnable to show the compass button.
 */
public final class ShowCompassRunnable implements Runnable {
  private final CompassButtonView compassButton;

  @Override
  public final void run() {
    compassButton.setVisibility(View.VISIBLE);
  }

  public ShowCompassRunnable(CompassButtonView compassButton) {
    this.compassButton = compassButton;
  }
}
