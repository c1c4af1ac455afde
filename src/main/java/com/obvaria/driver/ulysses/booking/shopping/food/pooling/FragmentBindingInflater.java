/*
 * Wraps the static inflate call of the main booking layout binding as a one-argument Kotlin
 * function, so the fragment's binding delegate can build it from a LayoutInflater.
 */
package com.obvaria.driver.ulysses.booking.shopping.food.pooling;

import android.view.LayoutInflater;

import dark.FragmentFoodBookingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object for FragmentFoodBookingBinding.inflate, shared as INSTANCE by the fragment's binding
 * delegate. getName, getOwner and getSignature describe the wrapped method, and the signature must
 * match its descriptor.
 */
final class FragmentBindingInflater extends FunctionReference implements Function1 {
    /**
     * Created once, in the static initializer below.
     */
    public static final FragmentBindingInflater INSTANCE;

    public final FragmentFoodBookingBinding inflateBinding(LayoutInflater inflater) {
        return FragmentFoodBookingBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FragmentFoodBookingBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentFoodBookingBinding;";
    }

    @Override
    public Object invoke(Object inflater) {
        // A non-LayoutInflater argument fails the cast with ClassCastException.
        return this.inflateBinding((LayoutInflater) inflater);
    }

    FragmentBindingInflater() {
        // Arity 1, matching the single inflater argument.
        super(1);
    }

    static {
        INSTANCE = new FragmentBindingInflater();
    }
}
