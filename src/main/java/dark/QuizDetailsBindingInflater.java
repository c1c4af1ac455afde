/*
 * Exposes the static QuizDetailsBinding.inflate factory as a one-argument Kotlin function
 * reference, which the fragment passes to FragmentBindings.viewBinding for the quiz summary
 * content.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class QuizDetailsBindingInflater extends FunctionReference implements Function1 {
    /**
     * One stateless instance is shared; the constructor passes arity 1 and no receiver because the
     * target is a static factory.
     */
    public static final QuizDetailsBindingInflater INSTANCE = new QuizDetailsBindingInflater();

    QuizDetailsBindingInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuizDetailsBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LmsLayoutQuizDetailsContentBinding;";
    }

    /**
     * Untyped entry point used through Function1; it casts the argument to LayoutInflater, so an
     * argument of any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((LayoutInflater) o);
    }

    public final QuizDetailsBinding invoke(LayoutInflater inflater) {
        return QuizDetailsBinding.inflate(inflater);
    }
}
