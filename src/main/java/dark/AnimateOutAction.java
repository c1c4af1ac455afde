/*
 * Completion action for a slide-out animation: hides the captured container, then runs the
 * captured callback, so the follow-up code sees the view already hidden.
 */
package dark;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnimateOutAction extends Lambda implements Function0 {
    final ConstraintLayout $container;

    final Function0 $callback;

    AnimateOutAction(ConstraintLayout $container, Function0 $callback) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.$container = $container;
        this.$callback = $callback;
    }

    @Override
    public Object invoke() {
        onAnimationEnd();
        return Unit.INSTANCE;
    }

    public final void onAnimationEnd() {
        ViewUtils3.hide($container);
        $callback.invoke();
    }
}
