package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to LmsQuizLayoutBinding.inflate, used as the binding factory. Arity 1 matches
 * the inflater argument.
 */
final class LmsQuizBindingInflater extends FunctionReference implements Function1 {
    public static final LmsQuizBindingInflater INSTANCE = new LmsQuizBindingInflater();

    @Override
    public Object invoke(Object o) {
        return inflate((LayoutInflater) o);
    }

    public final QuizLayoutBinding inflate(LayoutInflater inflater) {
        return QuizLayoutBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuizLayoutBinding.class);
    }

    /**
     * Must match the JVM descriptor of the referenced inflate method.
     */
    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/LmsQuizLayoutBinding;";
    }

    LmsQuizBindingInflater() {
        super(1);
    }
}
