/*
 * Wraps the static UlyssesBookingPaymentInfoBinding.inflate(LayoutInflater) call as a one-argument
 * Kotlin function object whose getName, getOwner and getSignature report it as a reference to that
 * method. The untyped invoke casts its argument and forwards to the typed invoke, which inflates
 * the layout and returns the binding.
 */
package com.obvaria.driver.ulysses.booking.transport;

import android.view.LayoutInflater;

import dark.UlyssesBookingPaymentInfoBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to UlyssesBookingPaymentInfoBinding.inflate(LayoutInflater), handed to the
 * view-binding delegate. It holds no state, so one shared INSTANCE serves every fragment.
 */
final class PaymentBindingInflater extends FunctionReference implements Function1 {
    public static final PaymentBindingInflater INSTANCE = new PaymentBindingInflater();

    PaymentBindingInflater() {
        // Arity 1 tells FunctionReference that the referenced method takes exactly one parameter,
        // the LayoutInflater.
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
        // Any argument that is not a LayoutInflater fails here with a ClassCastException before
        // inflation is attempted.
        return invoke((LayoutInflater) o);
    }

    public final UlyssesBookingPaymentInfoBinding invoke(LayoutInflater layoutInflater) {
        return UlyssesBookingPaymentInfoBinding.inflate(layoutInflater);
    }
}
