/*
 * Wraps BirdDropOffPaymentBinding.inflate as a one-argument Kotlin function object, so the
 * fragment's view-binding delegate can call it with a LayoutInflater. The name, owner and
 * signature methods supply the reflection metadata of that function reference, and invoke forwards
 * to inflate.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class BirdDropOffPaymentBindingInflater extends FunctionReference implements Function1 {
    /**
     * Shared stateless instance; the fragment passes this one to FragmentBindings.viewBinding.
     */
    public static final BirdDropOffPaymentBindingInflater INSTANCE = new BirdDropOffPaymentBindingInflater();

    BirdDropOffPaymentBindingInflater() {
        // Arity 1: the function takes only the LayoutInflater.
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BirdDropOffPaymentBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentBirdDropOffPaymentBinding;";
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to LayoutInflater, so any other type throws ClassCastException.
        return inflate((LayoutInflater) o);
    }

    public final BirdDropOffPaymentBinding inflate(LayoutInflater layoutInflater) {
        return BirdDropOffPaymentBinding.inflate(layoutInflater);
    }
}
