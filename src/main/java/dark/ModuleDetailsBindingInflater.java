/*
 * Exposes the static SubmissionBinding.inflate factory as a one-argument Kotlin function
 * reference, which the fragment passes to FragmentBindings.viewBinding to build its main layout
 * binding.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ModuleDetailsBindingInflater extends FunctionReference implements Function1 {
    /**
     * One stateless instance is shared; the constructor passes arity 1 and no receiver because the
     * target is a static factory.
     */
    public static final ModuleDetailsBindingInflater INSTANCE = new ModuleDetailsBindingInflater();

    ModuleDetailsBindingInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SubmissionBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LmsModuleDetailsLayoutBinding;";
    }

    /**
     * Untyped entry point used through Function1; it casts the argument to LayoutInflater, so an
     * argument of any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((LayoutInflater) o);
    }

    public final SubmissionBinding invoke(LayoutInflater inflater) {
        return SubmissionBinding.inflate(inflater);
    }
}
