/*
 * The completion step of animateHide: after the slide-out, it sets the layout gone and then runs
 * the caller's callback.
 */
package dark;

import android.widget.RelativeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LayoutHideCallback extends Lambda implements Function0 {
    final Function0 callback;
    final RelativeLayout layout;

    LayoutHideCallback(RelativeLayout relativeLayout, Function0 function0) {
        super(0);
        this.layout = relativeLayout;
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        hideThenCallback();
        return Unit.INSTANCE;
    }

    /**
     * The layout is set gone before the callback runs, so the callback already sees it hidden.
     */
    public final void hideThenCallback() {
        ViewUtils3.gone(this.layout);
        this.callback.invoke();
    }
}
