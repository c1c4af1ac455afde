/*
 * Function reference to UlyssesLayoutDropOffBinding.inflate, handed to
 * FragmentBindings.viewBinding so DropOffFragment can build its card binding from a
 * LayoutInflater. invoke casts its argument to LayoutInflater and forwards it. getName, getOwner
 * and getSignature supply the Kotlin reflection metadata describing the referenced function.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.view.LayoutInflater;

import dark.UlyssesLayoutDropOffBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DropOffCardBindingInflater extends FunctionReference implements Function1 {
    public static final DropOffCardBindingInflater INSTANCE = new DropOffCardBindingInflater();

    DropOffCardBindingInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object inflater) {
        return inflate((LayoutInflater) inflater);
    }

    public final UlyssesLayoutDropOffBinding inflate(LayoutInflater inflater) {
        return UlyssesLayoutDropOffBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesLayoutDropOffBinding.class);
    }

    @Override
    public final String getSignature() {
        // The descriptor names one LayoutInflater parameter and the card binding as the return
        // type, matching the inflate method above.
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesLayoutDropOffBinding;";
    }
}
