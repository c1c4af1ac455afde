/*
 * Function reference to UlyssesFragmentDropOffBinding.inflate, handed to
 * FragmentBindings.viewBinding so DropOffFragment can build its screen binding from a
 * LayoutInflater. invoke casts its argument to LayoutInflater and forwards it. getName, getOwner
 * and getSignature supply the Kotlin reflection metadata describing the referenced function.
 */
package com.obvaria.driver.ulysses.dropoff;

import android.view.LayoutInflater;

import dark.UlyssesFragmentDropOffBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DropOffFragmentBindingInflater extends FunctionReference implements Function1 {
    public static final DropOffFragmentBindingInflater INSTANCE = new DropOffFragmentBindingInflater();

    DropOffFragmentBindingInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object inflater) {
        return inflate((LayoutInflater) inflater);
    }

    public final UlyssesFragmentDropOffBinding inflate(LayoutInflater inflater) {
        return UlyssesFragmentDropOffBinding.inflate(inflater);
    }

    @Override
    public final String getName() {
        return "inflate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UlyssesFragmentDropOffBinding.class);
    }

    @Override
    public final String getSignature() {
        return "inflate(Landroid/view/LayoutInflater;)Lcom/obvaria/driver/databinding/UlyssesFragmentDropOffBinding;";
    }
}
