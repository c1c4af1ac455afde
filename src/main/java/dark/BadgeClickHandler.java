/*
 * Turns a click callback that receives a View into a call of an optional item handler. It passes
 * the stored badge list item instead of the clicked view, returns Unit, and does nothing when the
 * handler is null.
 */
package dark;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BadgeClickHandler extends Lambda implements Function1 {
    final Function1 handler;
    final BadgeListItem item;

    @Override
    public Object invoke(Object p1) {
        onClick((View) p1);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Function1 handler2 = this.handler;
        if (handler2 != null) {
            handler2.invoke(this.item);
        }
    }

    BadgeClickHandler(Function1 function1, BadgeListItem badgeListItem) {
        super(1);
        this.handler = function1;
        this.item = badgeListItem;
    }
}
