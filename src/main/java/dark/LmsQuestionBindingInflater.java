/*
 * Wraps LmsQuestionLayoutBinding.inflate as one shared one-argument function object so it can be
 * passed to the view-binding helper. invoke casts its argument to LayoutInflater and returns the
 * inflated binding. The name, owner and signature methods describe the referenced function for
 * Kotlin reflection.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class LmsQuestionBindingInflater extends FunctionReference implements Function1 {
    public static final LmsQuestionBindingInflater INSTANCE = new LmsQuestionBindingInflater();

    @Override
    public Object invoke(Object o) {
        // An argument that is not a LayoutInflater fails here with a ClassCastException.
        return inflate((LayoutInflater) o);
    }

    public final LmsQuestionLayoutBinding inflate(LayoutInflater inflater) {
        return LmsQuestionLayoutBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LmsQuestionLayoutBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LmsQuestionLayoutBinding;";
    }

    LmsQuestionBindingInflater() {
        // The 1 is the function's arity, matching the single inflater parameter.
        super(1);
    }
}
