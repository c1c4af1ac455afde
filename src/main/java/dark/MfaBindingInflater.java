/*
 * Single shared function object that inflates a FragmentMfaBinding from a LayoutInflater;
 * BaseMfaFragment passes it to its view-binding delegate.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MfaBindingInflater extends FunctionReference implements Function1 {
    public static final MfaBindingInflater INSTANCE = new MfaBindingInflater();

    @Override
    public Object invoke(Object object) {
        // Casts the argument to LayoutInflater; any other type throws ClassCastException.
        return inflate((LayoutInflater) object);
    }

    public final FragmentMfaBinding inflate(LayoutInflater layoutInflater) {
        return FragmentMfaBinding.inflate(layoutInflater);
    }

    MfaBindingInflater() {
        super(1);
    }

    /**
     * getName, getOwner and getSignature describe the referenced inflate function for Kotlin
     * reflection; they play no part in inflating.
     */
    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentMfaBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentMultifactorAuthenticationBinding;";
    }
}
