/*
 * Wraps LessonVideoBinding.inflate as a one-argument Kotlin function object, so the fragment's
 * binding delegate can call it with a LayoutInflater and get the lesson binding back.
 */
package dark;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

/**
 * Function reference to LessonVideoBinding.inflate, used by the binding delegate. The
 * name, owner and signature describe that target and must stay in line with it.
 */
final class LessonPageBindingInflater extends FunctionReference implements Function1 {
    /**
     * One shared instance: the reference holds no state, so every fragment passes this same object
     * to FragmentBindings.viewBinding.
     */
    public static final LessonPageBindingInflater instance = new LessonPageBindingInflater();

    @Override
    public Object invoke(Object layoutInflater) {
        return inflate((LayoutInflater) layoutInflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LessonVideoBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LessonVideoBinding;";
    }

    @NotNull
    public final LessonVideoBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return LessonVideoBinding.inflate(layoutInflater);
    }

    LessonPageBindingInflater() {
        // Arity 1 matches the single LayoutInflater parameter that invoke casts and forwards.
        super(1);
    }
}
