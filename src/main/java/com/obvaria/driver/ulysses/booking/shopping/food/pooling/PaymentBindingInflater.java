/*
 * Wraps the static inflate call of the payment info binding as a one-argument Kotlin function,
 * passed to the fragment's second binding delegate. getName, getOwner and getSignature describe
 * that method, and the signature must match its descriptor.
 */
package com.obvaria.driver.ulysses.booking.shopping.food.pooling;

import android.view.LayoutInflater;

import dark.PaymentInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PaymentBindingInflater extends FunctionReference implements Function1 {
    /**
     * Created once, in the static initializer below.
     */
    public static final PaymentBindingInflater INSTANCE;

    public final PaymentInfoBinding inflateBinding(LayoutInflater inflater) {
        return PaymentInfoBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PaymentInfoBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFoodBookingPaymentInfoBinding;";
    }

    @Override
    public Object invoke(Object inflater) {
        // A non-LayoutInflater argument fails the cast with ClassCastException.
        return this.inflateBinding((LayoutInflater) inflater);
    }

    PaymentBindingInflater() {
        // Arity 1, matching the single inflater argument.
        super(1);
    }

    static {
        INSTANCE = new PaymentBindingInflater();
    }
}
