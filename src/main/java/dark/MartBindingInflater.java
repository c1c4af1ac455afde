/*
 * A Kotlin function reference of arity one that inflates a DriverBookingBinding from a
 * LayoutInflater. Its single INSTANCE is handed to a view-binding delegate. The name, owner and
 * signature methods give Kotlin reflection its metadata.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MartBindingInflater extends FunctionReference implements Function1 {
    public static final MartBindingInflater INSTANCE = new MartBindingInflater();

    MartBindingInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DriverBookingBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesMartFragmentBookingBinding;";
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws a ClassCastException if the argument is not a LayoutInflater.
        return invoke((LayoutInflater) o);
    }

    public final DriverBookingBinding invoke(LayoutInflater layoutInflater) {
        return DriverBookingBinding.inflate(layoutInflater);
    }
}
