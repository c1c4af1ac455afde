/*
 * A Kotlin function reference to the payment-info binding's inflate(LayoutInflater), used by
 * BoxBookingFragment's view-binding delegate. invoke casts its argument to LayoutInflater and
 * forwards it. getName, getOwner and getSignature describe that target for Kotlin reflection, and
 * they must stay in step with the real inflate method. One shared INSTANCE serves every
 * BoxBookingFragment.
 */
package dark;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PaymentViewBindingInflater extends FunctionReference implements Function1 {
    public static final PaymentViewBindingInflater INSTANCE = new PaymentViewBindingInflater();

    PaymentViewBindingInflater() {
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesBookingPaymentInfoBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesBookingPaymentInfoBinding;";
    }

    @Override
    public Object invoke(Object o) {
        return inflate((LayoutInflater) o);
    }

    public final UlyssesBookingPaymentInfoBinding inflate(LayoutInflater p1) {
        return UlyssesBookingPaymentInfoBinding.inflate(p1);
    }
}
