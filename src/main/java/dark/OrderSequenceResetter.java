/*
 * The fallback passed to runIfElse in showMarker. It is used when no multi-booking is present and
 * writes a fixed resource string into the order-sequence label.
 */
package dark;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderSequenceResetter extends Lambda implements Function0 {
    final OrderInfoBinding binding;
    final GoRestoPinFragment fragment;
    final ShortOrderInfo order;

    OrderSequenceResetter(OrderInfoBinding orderInfoBinding, GoRestoPinFragment goRestoPinFragment, ShortOrderInfo shortOrderInfo) {
        super(0);
        this.binding = orderInfoBinding;
        this.fragment = goRestoPinFragment;
        this.order = shortOrderInfo;
    }

    @Override
    public Object invoke() {
        resetSequence();
        return Unit.INSTANCE;
    }

    public final void resetSequence() {
        TextView textView = this.binding.orderSequence;
        Intrinsics.checkNotNullExpressionValue(textView, "orderSequence");
        // The text comes from a resource looked up through the fragment, so the fragment must
        // still be attached when this runs.
        textView.setText(this.fragment.getString(2131887387));
    }
}
