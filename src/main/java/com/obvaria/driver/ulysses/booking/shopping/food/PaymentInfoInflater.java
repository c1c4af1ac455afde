/*
 * Function-reference object that inflates the food booking payment info binding from a
 * LayoutInflater. FoodBookingFragment passes its single INSTANCE to the delegate behind
 * paymentViewBinding. The overrides describe it as a reference to that binding's static inflate
 * method.
 */
package com.obvaria.driver.ulysses.booking.shopping.food;

import android.view.LayoutInflater;

import dark.PaymentInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PaymentInfoInflater extends FunctionReference implements Function1 {
    public static final PaymentInfoInflater INSTANCE = new PaymentInfoInflater();

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point; an argument that is not a LayoutInflater makes the cast
        // throw ClassCastException.
        return invoke((LayoutInflater) o);
    }

    public final PaymentInfoBinding invoke(LayoutInflater layoutInflater) {
        return PaymentInfoBinding.inflate(layoutInflater);
    }

    PaymentInfoInflater() {
        super(1);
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
}
