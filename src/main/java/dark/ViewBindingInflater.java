package dark;

import android.view.LayoutInflater;

final class ViewBindingInflater extends czy implements cyT {
    /**
     * Single shared instance passed to FragmentBindings.viewBinding. getName, getOwner and
     * getSignature describe OrderListBinding.inflate and must stay in step with it.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    @Override
    public Object invoke(Object p1) {
        return inflate((LayoutInflater) p1);
    }

    public final OrderListBinding inflate(LayoutInflater p1) {
        return OrderListBinding.inflate(p1);
    }

    ViewBindingInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final cAr getOwner() {
        return czN.ı(OrderListBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutFragmentOrderListBinding;";
    }
}
