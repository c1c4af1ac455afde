/*
 * A function object that turns a LayoutInflater into an OrderDetailBinding; the order detail
 * fragment uses it to inflate its binding. invoke casts its argument and delegates to
 * OrderDetailBinding.inflate, while getName, getOwner and getSignature describe that target method
 * to Kotlin reflection. Callers use the shared INSTANCE.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail;

import android.view.LayoutInflater;

import dark.OrderDetailBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FragmentBindingInflater extends FunctionReference implements Function1 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    @Override
    public Object invoke(Object inflater) {
        // The argument must be a LayoutInflater; anything else makes the cast throw
        // ClassCastException.
        return inflate((LayoutInflater) inflater);
    }

    public final OrderDetailBinding inflate(LayoutInflater p1) {
        return OrderDetailBinding.inflate(p1);
    }

    FragmentBindingInflater() {
        // An arity of 1 means the function takes exactly one argument, the inflater.
        super(1);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OrderDetailBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutFragmentOrderDetailsBinding;";
    }
}
