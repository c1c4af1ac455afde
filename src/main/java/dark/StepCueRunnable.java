/*
 * Runnable that holds one StepCueView and, each time it runs, calls that view's ι method.
 */
package dark;

import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;

public final class StepCueRunnable implements Runnable {
    private final StepCueView cueView;
    public StepCueRunnable(StepCueView cueView) {
        this.cueView = cueView;
    }
    @Override
    public final void run() {
        this.cueView.ι();
    }
}
