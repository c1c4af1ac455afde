/*
 * Wraps `UlyssesLayoutHelpBinding.inflate` as a Kotlin `Function1` so `OrderHelpFragment` can pass
 * the singleton `INSTANCE` to its view-binding delegate. `getName`, `getOwner` and `getSignature`
 * describe the referenced function for Kotlin reflection.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help;

import android.view.LayoutInflater;

import dark.UlyssesLayoutHelpBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OrderHelpFragmentInflater extends FunctionReference implements Function1 {
    public static final OrderHelpFragmentInflater INSTANCE = new OrderHelpFragmentInflater();

    @Override
    public Object invoke(Object inflater) {
        // Casts the untyped argument; any argument that is not a `LayoutInflater` throws
        // `ClassCastException`.
        return inflate((LayoutInflater) inflater);
    }

    public final UlyssesLayoutHelpBinding inflate(LayoutInflater inflater) {
        return UlyssesLayoutHelpBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesLayoutHelpBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutHelpBinding;";
    }

    OrderHelpFragmentInflater() {
        // Declares an arity of 1, matching the single `LayoutInflater` parameter.
        super(1);
    }
}
