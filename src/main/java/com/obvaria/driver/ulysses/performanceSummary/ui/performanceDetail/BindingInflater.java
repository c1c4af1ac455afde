/*
 * A shared, stateless one-argument function that inflates a RecyclerBinding from a LayoutInflater.
 * The detail fragment uses it as the factory for its view binding.
 */
package com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail;

import android.view.LayoutInflater;

import dark.RecyclerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BindingInflater extends Lambda implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped entry point casts its argument to LayoutInflater. Any other argument type
        // throws ClassCastException.
        return invoke((LayoutInflater) o);
    }

    public final RecyclerBinding invoke(LayoutInflater layoutInflater) {
        return RecyclerBinding.inflate(layoutInflater);
    }
}
