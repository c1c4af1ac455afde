/*
 * A function reference to AdditionalFaresBinding.inflate, which AdditionalFaresFragment passes to
 * FragmentBindings.viewBinding. getName, getOwner and getSignature give the reflective name, class
 * and JVM signature of the target, and invoke inflates the binding from the LayoutInflater it
 * receives. The shared INSTANCE is the only object the fragment uses.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FragmentBindingInflater extends FunctionReference implements Function1 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    /**
     * Arity 1, because inflate takes a single LayoutInflater.
     */
    FragmentBindingInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AdditionalFaresBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentAdditionalFaresBinding;";
    }

    /**
     * The untyped entry point casts its argument to LayoutInflater, so any other type throws a
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((LayoutInflater) p1);
    }

    public final AdditionalFaresBinding invoke(LayoutInflater p1) {
        return AdditionalFaresBinding.inflate(p1);
    }
}
