/*
 * Kotlin function-reference object for TransportPickupNavigationBinding.inflate, passed as its
 * single INSTANCE to PickupNavigationFragment3's view binding delegate. invoke casts its one
 * argument to LayoutInflater and forwards it. getName, getOwner and getSignature describe the
 * referenced static method.
 */
package dark;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class TransportPickupNavigationBindingInflater extends FunctionReference implements Function1 {
    public static final TransportPickupNavigationBindingInflater INSTANCE = new TransportPickupNavigationBindingInflater();

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TransportPickupNavigationBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentTransportPickupNavigationBinding;";
    }

    @Override
    public Object invoke(Object o) {
        return inflate((LayoutInflater) o);
    }

    public final TransportPickupNavigationBinding inflate(LayoutInflater p1) {
        return TransportPickupNavigationBinding.inflate(p1);
    }

    TransportPickupNavigationBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument.
        super(1);
    }
}
