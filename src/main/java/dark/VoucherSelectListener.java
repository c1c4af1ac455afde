/*
 * Click adapter: given a view, it ignores it, calls the wrapped callback with the stored
 * promotion's id and returns Unit.
 */
package dark;

import android.view.View;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VoucherSelectListener extends Lambda implements Function1 {


    final Promotion promotion;

    final Function1 listener;

    @Override
    public Object invoke(Object view) {
        this.select((View)view);
        return Unit.INSTANCE;
    }

    public final void select(@NonNull View it) {
        this.listener.invoke(promotion.getPromotionId());
    }

    VoucherSelectListener(Function1 listener, Promotion promotion) {
        // Arity 1 matches invoke's single view argument.
        super(1);
        this.listener = listener;
        this.promotion = promotion;
    }
}
