/*
 * Wraps PickupDetailsBinding.inflate as a one-argument Kotlin function reference, shared through
 * the INSTANCE singleton that PickupCardFragment hands to its view-binding delegate. invoke casts
 * its argument to LayoutInflater and forwards it, so any other argument type throws
 * ClassCastException. The name, owner and signature methods only supply reflective metadata.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PickupCardBindingInflater extends FunctionReference implements Function1 {
    public static final PickupCardBindingInflater INSTANCE = new PickupCardBindingInflater();

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate((LayoutInflater) layoutInflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PickupDetailsBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutPickupCourierBinding;";
    }

    PickupCardBindingInflater() {
        super(1);
    }

    public final PickupDetailsBinding inflate(LayoutInflater p1) {
        return PickupDetailsBinding.inflate(p1);
    }
}
