/*
 * Turns the inflated secondary-actions layout into typed fields. inflate builds the view tree
 * without a parent, and bind looks up each child by id through required before any field is set.
 * The binding keeps nothing but these final references, so one instance belongs to one inflated
 * tree.
 */
package com.obvaria.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.obvaria.driver.R;

/**
 * View binding for ulysses_goshop_secondary_actions.xml: the shopping pickup cards' secondary
 * actions (the order list, its icon and the merchant's phone), added inside the card's
 * secondaryActionsContainer. bind throws, naming the view, when one is missing.
 */
public final class UlyssesGoshopSecondaryActionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView iconOrderList;
    public final LinearLayout merchantPhone;
    public final LinearLayout orderList;

    private UlyssesGoshopSecondaryActionsBinding(LinearLayout rootView, AppCompatImageView iconOrderList,
            LinearLayout merchantPhone, LinearLayout orderList) {
        this.rootView = rootView;
        this.iconOrderList = iconOrderList;
        this.merchantPhone = merchantPhone;
        this.orderList = orderList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container, and the caller has to add it to one itself.
     */
    public static UlyssesGoshopSecondaryActionsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ulysses_goshop_secondary_actions, null, false));
    }

    /**
     * The root is cast to LinearLayout, so a layout whose root is another view class fails here
     * with ClassCastException.
     */
    public static UlyssesGoshopSecondaryActionsBinding bind(View rootView) {
        return new UlyssesGoshopSecondaryActionsBinding((LinearLayout) rootView,
                required(rootView, R.id.iconOrderList, "iconOrderList"),
                required(rootView, R.id.merchantPhone, "merchantPhone"),
                required(rootView, R.id.orderList, "orderList"));
    }

    /**
     * T is inferred from the constructor parameter each call fills, so a view of another class
     * under the same id fails with ClassCastException at that call.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
