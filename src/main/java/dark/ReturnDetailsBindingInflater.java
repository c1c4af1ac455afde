/*
 * Kotlin function reference to ReturnDetailsBinding.inflate, used as a one-argument function that
 * turns a LayoutInflater into the binding. getOwner, getName and getSignature describe the
 * referenced method for Kotlin reflection.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ReturnDetailsBindingInflater extends FunctionReference implements Function1 {
    public static final ReturnDetailsBindingInflater INSTANCE = new ReturnDetailsBindingInflater();

    ReturnDetailsBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument that invoke expects.
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReturnDetailsBinding.class);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutSendReturnBinding;";
    }

    @Override
    public final Object invoke(Object inflater) {
        // An argument that is not a LayoutInflater fails this cast with ClassCastException.
        return ReturnDetailsBinding.inflate((LayoutInflater) inflater);
    }
}
