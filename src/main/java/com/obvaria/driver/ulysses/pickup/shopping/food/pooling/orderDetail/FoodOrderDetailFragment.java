/*
 * Shows the detail entries of one pooled food order in a list. Companion.show creates the fragment
 * with the order number in its arguments and slides it in on the back stack. After injection,
 * onViewCreated asks the presenter to load, and the PaymentListView callbacks either fill the list
 * through the injected PoolingAdapter or open the help flow for a chosen entry. The view binding
 * is reached through a delegate keyed by delegatedProperties, and a small id-to-view cache is
 * cleared whenever the view is destroyed.
 */
package com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail;

import com.obvaria.driver.R;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import dark.FoodOrderDetailPresenter;
import dark.BookingDrawerFragment;
import dark.DebugUtilsKt;
import dark.FragmentBindings;
import dark.WelrolixOrderDetailsEntity;
import dark.OrderDetailBase;
import dark.OrderDetailBinding;
import dark.PaymentListView;
import dark.PoolingAdapter;
import dark.ViewBindingProperty;

import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class FoodOrderDetailFragment extends BookingDrawerFragment<FoodOrderDetailPresenter> implements PaymentListView {

    /**
     * Property metadata passed to the binding delegate in getBinding. Index 0 is the only entry
     * and describes fragmentBinding.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FoodOrderDetailFragment.class), "fragmentBinding",
            "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutFragmentOrderDetailsBinding;"))};

    /**
     * Filled by OrderDetailsScreenInjector from the module's providePoolingAdapter, and null until
     * injection runs.
     */
    @Inject
    public PoolingAdapter adapter;

    public static final Companion Companion = new Companion(null);

    /**
     * Created lazily by setVibration. It maps view ids to looked-up views and is emptied by
     * isHighlight.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Calls newInstance before showFragment, so the order number is stored before the fragment
         * is shown.
         */
        public final void show(FragmentManager fragmentManager, String orderNumber) {
            showFragment(fragmentManager, newInstance(orderNumber));
        }

        private final FoodOrderDetailFragment newInstance(String orderNumber) {
            FoodOrderDetailFragment newInstance = new FoodOrderDetailFragment();
            Bundle bundle = new Bundle();
            // This key must match the one getOrderNumber reads, because the injector reads it when
            // building the presenter.
            bundle.putString("extras_order_id", orderNumber);
            newInstance.setArguments(bundle);
            return newInstance;
        }

        private final void showFragment(FragmentManager fragmentManager, FoodOrderDetailFragment fragment) {
            FragmentTransaction transaction = createTransaction(fragmentManager);
            // Replaces whatever sits in the container. The back-stack entry named after the class
            // lets the toolbar's popBackStack return to the previous screen.
            transaction.replace(2131364559, (Fragment) fragment);
            transaction.addToBackStack(DebugUtilsKt.getClassName(fragment));
            transaction.commit();
        }

        private final FragmentTransaction createTransaction(FragmentManager fragmentManager) {
            // The four animations apply to enter, exit, pop enter and pop exit in that order, so
            // going back replays the same slide pair.
            FragmentTransaction customAnimations = fragmentManager.beginTransaction().setCustomAnimations(R.anim.ulysses_slide_in_from_right, R.anim.slide_out_right, R.anim.ulysses_slide_in_from_right, R.anim.slide_out_right);
            Intrinsics.checkExpressionValueIsNotNull(customAnimations, "fragmentManager\n        …ght\n                    )");
            return customAnimations;
        }
    }

    public final String getOrderNumber() {
        Bundle arguments = getArguments();
        // Arguments are set only by newInstance; a fragment created any other way throws
        // NullPointerException here.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        return arguments.getString("extras_order_id");
    }

    @Override
    public View onCreateView(LayoutInflater infalter, ViewGroup viewGroup, Bundle bundle) {
        // The inflater and container are not used, because the binding delegate supplies the
        // inflated root.
        OrderDetailBinding fragmentBinding = getBinding();
        Intrinsics.checkExpressionValueIsNotNull(fragmentBinding, "fragmentBinding");
        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Loading starts only after super.onViewCreated, once the view exists for the presenter's
        // callbacks to fill.
        getPresenter().load();
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Pops the transaction added by showFragment, which closes this screen.
                requireFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void showPaymentList(List<? extends OrderDetailBase> list) {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "orderDetailRecyclerView");
        PoolingAdapter poolingAdapter = this.adapter;
        // Throws UninitializedPropertyAccessException if the field was never injected.
        if (poolingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Items are replaced before the adapter is set, so each call shows exactly the new
        // entries, including an empty list.
        poolingAdapter.replaceItems(list);
        recyclerView.setAdapter(poolingAdapter);
    }

    @Override
    public void onPaymentSelected(WelrolixOrderDetailsEntity orderDetailsEntity, int serialNum, String packetFrom, String orderNum) {
        HelpLauncherActivity.Companion companion = HelpLauncherActivity.Companion;
        FragmentActivity activity = getActivity();
        // Requires an attached activity, otherwise NullPointerException.
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The title is a formatted string with serialNum as its argument; for example, serial
        // number 2 is inserted into the title text.
        String orderIssueTitle = getString(2131888071, Integer.valueOf(serialNum));
        Intrinsics.checkExpressionValueIsNotNull(orderIssueTitle, "getString(R.string.order_issue_title, sequence)");
        // The chosen entity is passed to the help activity's createIntent as a Parcelable, along
        // with packetFrom, the title and orderNum.
        startActivity(companion.createIntent((Context) activity, packetFrom, orderIssueTitle, orderNum, (Parcelable) orderDetailsEntity));
    }

    private final OrderDetailBinding getBinding() {
        return (OrderDetailBinding) fragmentBinding.getValue((Fragment) this, delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps setVibration from returning views of the old
        // hierarchy when the view is recreated.
        isHighlight();
    }

    // Looks up a view by id, caching the result until the cache is cleared.
    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Example: the first call for an id misses, finds the view and stores it, and a second
        // call returns the stored view without searching. A null lookup result is stored but still
        // counts as a miss on the next call.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // With no view, nothing is searched or cached.
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Initialized when the fragment is constructed; getBinding reads the binding through this
     * delegate on each access.
     */
    private final ViewBindingProperty fragmentBinding = FragmentBindings.viewBinding(this, FragmentBindingInflater.INSTANCE);

}
