/*
 * Wraps FragmentTopupOtpBinding.inflate as a one-argument function object, so
 * FragmentBindings.viewBinding can build the OTP screen's layout binding from a LayoutInflater.
 * getName, getOwner and getSignature describe the referenced function to Kotlin reflection. invoke
 * casts its single argument to LayoutInflater and delegates to inflate.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OtpBindingInflater extends FunctionReference implements Function1 {
    public static final OtpBindingInflater INSTANCE = new OtpBindingInflater();

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentTopupOtpBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/FragmentTopupOtpBinding;";
    }

    OtpBindingInflater() {
        // The arity of 1 matches the single LayoutInflater argument that invoke receives.
        super(1);
    }

    public final FragmentTopupOtpBinding inflate(LayoutInflater layoutInflater) {
        return FragmentTopupOtpBinding.inflate(layoutInflater);
    }

    @Override
    public Object invoke(Object obj) {
        return inflate((LayoutInflater) obj);
    }
}
