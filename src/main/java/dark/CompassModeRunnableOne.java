/*
 * Runnable that, each time it runs, assigns the constant f.dR to the Ι field of the compass button
 * given at construction.
 */
package dark;

import com.google.android.apps.gmm.map.ui.CompassButtonView;

/**
 * Runnable that sets the compass button's mode.
 */
public final class CompassModeRunnableOne implements Runnable {
  private final CompassButtonView compassButton;

  public CompassModeRunnableOne(CompassButtonView compassButton) {
    this.compassButton = compassButton;
  }

  @Override
  public final void run() {
    compassButton.Ι = com.google.android.libraries.navigation.internal.a.f.dR;
  }
}
