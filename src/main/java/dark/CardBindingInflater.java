/*
 * Wraps the static UlyssesLayoutCourierDropoffBinding.inflate(LayoutInflater) as a one-argument
 * Kotlin function object so it can be passed to FragmentBindings.viewBinding; the name, owner and
 * signature methods supply its reflection metadata, and invoke forwards to inflate.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class CardBindingInflater extends FunctionReference implements Function1 {
    public static final CardBindingInflater INSTANCE = new CardBindingInflater();

    CardBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument that invoke accepts.
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesLayoutCourierDropoffBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutCourierDropoffBinding;";
    }

    @Override
    public Object invoke(Object o) {
        return inflate((LayoutInflater) o);
    }

    public final UlyssesLayoutCourierDropoffBinding inflate(LayoutInflater p1) {
        return UlyssesLayoutCourierDropoffBinding.inflate(p1);
    }
}
