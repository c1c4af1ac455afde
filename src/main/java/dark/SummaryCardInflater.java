/*
 * Wraps UlyssesLayoutBookingSummaryMartBinding.inflate as a one-argument Kotlin function object,
 * which GoMartBookingSummaryFragment passes to FragmentBindings.viewBinding as its inflater.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SummaryCardInflater extends FunctionReference implements Function1 {
    /**
     * One shared instance; the object holds no state of its own, so every fragment can use it.
     */
    public static final SummaryCardInflater INSTANCE = new SummaryCardInflater();

    @Override
    public final String getName() {
        // Name, owner and signature describe the referenced inflate method to Kotlin reflection
        // and must agree with it.
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesLayoutBookingSummaryMartBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutBookingSummaryMartBinding;";
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to LayoutInflater, so any other type throws ClassCastException.
        return inflate((LayoutInflater) o);
    }

    public final UlyssesLayoutBookingSummaryMartBinding inflate(LayoutInflater layoutInflater) {
        return UlyssesLayoutBookingSummaryMartBinding.inflate(layoutInflater);
    }

    SummaryCardInflater() {
        // Arity 1 tells FunctionReference that the wrapped function takes a single argument.
        super(1);
    }
}
