/*
 * Sets a view's transition visibility, using the base class on API 28 and otherwise calling
 * View.setTransitionVisibility directly until a NoSuchMethodError shows the method is absent.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import androidx.transition.ViewUtilsBase;

class VisibilityTransitionHelper extends ViewUtilsBase {
    /**
     * Static, so one missing-method failure turns off the direct call for every instance for the
     * rest of the process.
     */
    private static boolean transitionSupported = true;

    @Override
    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (transitionSupported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError e) {
                // Stop calling the method once it is known to be missing
                transitionSupported = false;
            }
        }
    }
}
