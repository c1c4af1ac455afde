/*
 * Exposes ModuleListBinding.inflate as a one-argument Kotlin function object, shared through
 * INSTANCE, so that a view-binding delegate can build the module list layout from a
 * LayoutInflater.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ModuleListBindingInflater extends FunctionReference implements Function1 {
    public static final ModuleListBindingInflater INSTANCE = new ModuleListBindingInflater();

    @Override
    public Object invoke(Object p1) {
        return inflate((LayoutInflater) p1);
    }

    public final ModuleListBinding inflate(LayoutInflater p1) {
        return ModuleListBinding.inflate(p1);
    }

    ModuleListBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument that invoke casts and forwards.
        super(1);
    }

    /**
     * getName, getOwner and getSignature describe the referenced inflate method for Kotlin
     * reflection.
     */
    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ModuleListBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LmsModulesListLayoutBinding;";
    }
}
