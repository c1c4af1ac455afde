/*
 * Base class for an onboarding step. Subclasses build the step's view and place its notch, and a
 * shared Listener receives the next and skip events.
 */
package dark;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingStep {

    public Listener listener;

    public interface Listener {
        void onSkip();
        void onNext();
    }

    public abstract View createView(ViewGroup container);
    public abstract void positionNotch(Rect highlightRect);

    /**
     * Throws UninitializedPropertyAccessException until setListener has been called with a
     * non-null listener.
     */
    public final Listener getListener() {
        Listener result = this.listener;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        return result;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }
}
