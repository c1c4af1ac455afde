/*
 * Wraps UlyssesToolbarBinding.inflate as a one-argument function object, so
 * FragmentBindings.viewBinding can build the toolbar binding from a LayoutInflater. getName,
 * getOwner and getSignature describe the referenced function to Kotlin reflection. invoke casts
 * its single argument to LayoutInflater and delegates to inflate.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToolbarInflater extends FunctionReference implements Function1 {
    public static final ToolbarInflater INSTANCE = new ToolbarInflater();

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesToolbarBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesToolbarBinding;";
    }

    ToolbarInflater() {
        // The arity of 1 matches the single LayoutInflater argument that invoke receives.
        super(1);
    }

    public final UlyssesToolbarBinding inflate(LayoutInflater layoutInflater) {
        return UlyssesToolbarBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object obj) {
        return inflate((LayoutInflater) obj);
    }
}
