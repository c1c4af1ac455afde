/*
 * Wraps UlyssesFragmentGorestoPinBinding.inflate as a one-argument Kotlin function reference, so
 * it can be handed to the view-binding delegate in GoRestoPinFragment. A single shared INSTANCE is
 * used. getName, getOwner and getSignature describe the referenced method for Kotlin reflection.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class GoRestoPinBindingInflater extends FunctionReference implements Function1 {
    public static final GoRestoPinBindingInflater INSTANCE = new GoRestoPinBindingInflater();

    GoRestoPinBindingInflater() {
        // Arity 1, because the referenced inflate takes a single LayoutInflater.
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesFragmentGorestoPinBinding.class);
    }

    @Override
    public final String getSignature() {
        // Keep this in step with inflate's JVM descriptor if its parameter or return type changes.
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentGorestoPinBinding;";
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: any argument other than a LayoutInflater throws ClassCastException.
        return invoke((LayoutInflater) obj);
    }

    public final UlyssesFragmentGorestoPinBinding invoke(LayoutInflater layoutInflater) {
        return UlyssesFragmentGorestoPinBinding.inflate(layoutInflater);
    }
}
