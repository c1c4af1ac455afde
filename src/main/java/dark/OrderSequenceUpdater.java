/*
 * The branch runIfElse in showMarker takes when a multi-booking is present. It writes the order's
 * sequence number into the order-sequence label.
 */
package dark;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderSequenceUpdater extends Lambda implements Function0 {
    final OrderInfoBinding binding;
    final GoRestoPinFragment fragment;
    final ShortOrderInfo order;

    OrderSequenceUpdater(OrderInfoBinding orderInfoBinding, GoRestoPinFragment goRestoPinFragment, ShortOrderInfo shortOrderInfo) {
        super(0);
        this.binding = orderInfoBinding;
        this.fragment = goRestoPinFragment;
        this.order = shortOrderInfo;
    }

    @Override
    public Object invoke() {
        updateSequence();
        return Unit.INSTANCE;
    }

    public final void updateSequence() {
        TextView textView = this.binding.orderSequence;
        Intrinsics.checkNotNullExpressionValue(textView, "orderSequence");
        // The sequence number is the format string's only argument; for an order with sequence 3,
        // the value 3 is substituted.
        textView.setText(this.fragment.getString(2131887059, Integer.valueOf(this.order.getSequenceNumber())));
    }
}
