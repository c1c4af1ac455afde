/*
 * Function-reference object that inflates the food booking fragment's main binding from a
 * LayoutInflater. FoodBookingFragment hands its single INSTANCE to the view-binding delegate for
 * fragmentBinding. The name, owner and signature overrides describe it as a reference to the
 * binding's static inflate method.
 */
package com.obvaria.driver.ulysses.booking.shopping.food;

import android.view.LayoutInflater;

import dark.FragmentFoodBookingBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FoodBookingFragment$1 extends FunctionReference implements Function1 {
    public static final FoodBookingFragment$1 INSTANCE = new FoodBookingFragment$1();

    @Override
    public Object invoke(Object o) {
        // Untyped entry point reached through Function1; the argument must be a LayoutInflater or
        // the cast throws ClassCastException.
        return invoke((LayoutInflater) o);
    }

    public final FragmentFoodBookingBinding invoke(LayoutInflater layoutInflater) {
        return FragmentFoodBookingBinding.inflate(layoutInflater);
    }

    FoodBookingFragment$1() {
        super(1);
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
}
