package dark;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click handler that passes the promotion id to the listener; the clicked view is not used.
 */
final class VoucherSelectListener extends czC implements cyT {


    final Promotion promotion;

    final cyT listener;

    @Override
    public Object invoke(Object view) {
        this.select((View)view);
        return cxj.ı;
    }

    public final void select(@NonNull View it) {
        this.listener.invoke(promotion.getPromotionId());
    }

    VoucherSelectListener(cyT listener, Promotion promotion) {
        super(1);
        this.listener = listener;
        this.promotion = promotion;
    }
}
