/*
 * Kotlin function-reference object that wraps IncomeSummaryBinding.inflate, so it can be passed as
 * a one-argument function to the fragment's view-binding delegate. Its name, owner and signature
 * describe that inflate method.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PaymentInfoInflater extends FunctionReference implements Function1 {
    /**
     * One shared instance; it holds no state.
     */
    public static final PaymentInfoInflater INSTANCE = new PaymentInfoInflater();

    @Override
    public Object invoke(Object p1) {
        // Casts the argument, so an argument that is not a LayoutInflater throws
        // ClassCastException.
        return inflate((LayoutInflater) p1);
    }

    public final IncomeSummaryBinding inflate(LayoutInflater p1) {
        return IncomeSummaryBinding.inflate(p1);
    }

    PaymentInfoInflater() {
        // Declares an arity of one, matching Function1.
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(IncomeSummaryBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesShoppingBookingPaymentInfoBinding;";
    }
}
