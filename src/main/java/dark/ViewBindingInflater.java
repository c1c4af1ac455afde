/*
 * Kotlin function reference object for OrderListBinding.inflate, handed to the view binding
 * delegate as a one-argument function. It is used through its single shared INSTANCE.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewBindingInflater extends FunctionReference implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException if the argument is not a LayoutInflater.
        return inflate((LayoutInflater) p1);
    }

    public final OrderListBinding inflate(LayoutInflater p1) {
        return OrderListBinding.inflate(p1);
    }

    ViewBindingInflater() {
        // 1 is the function's arity, matching the single LayoutInflater parameter.
        super(1);
    }

    @Override
    public final String getName() {
        // getName, getOwner and getSignature describe the referenced method for Kotlin reflection
        // and must stay in step with inflate.
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OrderListBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutFragmentOrderListBinding;";
    }
}
