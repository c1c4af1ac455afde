/*
 * Shows the list of orders a driver can get help with and opens the help launcher for a chosen
 * one. The view comes from a view-binding property built by `OrderHelpFragmentInflater`, and
 * `onCreateView` returns that binding's root. The presenter drives the screen through `showItems`
 * and `showDetails`, and the toolbar's navigation button pops the back stack. `Companion.show`
 * swaps this fragment into `root_container` with slide animations and a back-stack entry. A lazily
 * created id-to-view cache is kept, and `onDestroyView` empties it.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.R;
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;

import dark.BookingDrawerFragment;
import dark.WelrolixOrderDetailsEntity;
import dark.OrderHelpInfo;
import dark.OrderHelpAdapter;
import dark.ActiveBookingsPresenter;
import dark.OrderHelpView;
import dark.UlyssesLayoutHelpBinding;
import dark.ViewBindingProperty;
import dark.FragmentBindings;
import dark.Identifiable;
import dark.DebugUtilsKt;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.Flowable;
import javax.inject.Inject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OrderHelpFragment extends BookingDrawerFragment<ActiveBookingsPresenter> implements OrderHelpView {
    /**
     * Delegate that produces the binding; `getFragmentBinding` reads it with `properties[0]` as
     * the property descriptor.
     */
    private final ViewBindingProperty binding = FragmentBindings.viewBinding((Fragment) this, (Function1) OrderHelpFragmentInflater.INSTANCE);
    /**
     * Created on the first `findViewCached` call and emptied in `onDestroyView`.
     */
    private HashMap viewCache;

    /**
     * Filled by field injection, so it stays null until the screen injector runs; `showItems`
     * throws if it is still unset.
     */
    @Inject
    public OrderHelpAdapter adapter;

    /**
     * A one-element array that describes the `fragmentBinding` property, passed to
     * `binding.getValue` on each read.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderHelpFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutHelpBinding;"))};
    public static final Companion Companion = new OrderHelpFragment.Companion((DefaultConstructorMarker)null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `createRootView` ignores its arguments and returns the binding's root view.
        return (View) this.createRootView(inflater, container, savedInstanceState);
    }

    @Override
    public Flowable<? extends Identifiable> getLifecycleProvider() {
        return OrderHelpView.Helper.createStream(this);
    }

    public ConstraintLayout createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UlyssesLayoutHelpBinding fragmentBinding = this.getFragmentBinding();
        Intrinsics.checkNotNullExpressionValue(fragmentBinding, "fragmentBinding");
        ConstraintLayout root = fragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "fragmentBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation button pops the top back-stack entry. When the fragment was
        // opened through `show`, that entry is this fragment. `requireFragmentManager` throws if
        // the fragment is not associated with a manager.
        this.getFragmentBinding().toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                requireFragmentManager().popBackStack();
            }
        }));
    }

    private final UlyssesLayoutHelpBinding getFragmentBinding() {
        return (UlyssesLayoutHelpBinding)this.binding.getValue(this, properties[0]);
    }

    @Override
    public void showItems(List<OrderHelpInfo> items) {
        // Replaces the adapter's items and then sets it on the list; repeated calls set the same
        // adapter instance again.
        RecyclerView orderList = this.getFragmentBinding().orderList;
        Intrinsics.checkNotNullExpressionValue(orderList, "fragmentBinding.orderList");
        OrderHelpAdapter adapter = this.adapter;
        if (adapter == null) {
            // Throws when injection has not run, so `replaceItems` is never reached on a null
            // adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.replaceItems(items);
        orderList.setAdapter((RecyclerView.Adapter) adapter);
    }

    @Override
    public void showDetails(WelrolixOrderDetailsEntity order, int sequence, String bookingId, String customerId) {
        HelpLauncherActivity.Companion launcher = HelpLauncherActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Formats the title resource with `sequence` as its one argument; for example, a sequence
        // of 3 is substituted into the title's placeholder.
        String title = this.getString(R.string.order_issue_title, new Object[]{sequence});
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.order_issue_title, sequence)");
        // The cast requires the order entity to be `Parcelable` at runtime, or it throws
        // `ClassCastException`; the launcher intent gets the booking id, title, customer id and
        // order.
        this.startActivity(launcher.createIntent(context, bookingId, title, customerId, (Parcelable)order));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views after the view hierarchy is destroyed, so `findViewCached` cannot
        // return views from the old layout.
        clearViewCache();
    }

    /**
     * Looks a view up by id once and caches it. It returns null without caching when there is no
     * root view. A null result from `findViewById` is stored, but the next `get` returns null
     * again, so that id is searched anew on each call.
     */
    public View findViewCached(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Static entry point that forwards to the companion instance.
     */
    public static final void show(FragmentManager fragmentManager) {
        Companion.show(fragmentManager);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking a marker, used to create the static `Companion` field; it
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(FragmentManager fragmentManager) {
            this.addFragment(fragmentManager, this.createFragment());
        }

        private final OrderHelpFragment createFragment() {
            return new OrderHelpFragment();
        }

        /**
         * `replace` removes whatever is in `root_container`. Adding the transaction to the back
         * stack, named after the class, lets a back press restore the previous fragment. `commit`
         * schedules the transaction instead of running it immediately.
         */
        private final void addFragment(FragmentManager fragmentManager, OrderHelpFragment fragment) {
            FragmentTransaction transaction = this.beginTransaction(fragmentManager);
            transaction.replace(R.id.root_container, (Fragment)fragment);
            transaction.addToBackStack(DebugUtilsKt.getClassName((Object)fragment));
            transaction.commit();
        }

        private final FragmentTransaction beginTransaction(FragmentManager fragmentManager) {
            // The enter and pop-enter animations slide in from the right, and the exit and
            // pop-exit animations slide out to the right, so forward and back transitions mirror
            // each other.
            FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.ulysses_slide_in_from_right, R.anim.slide_out_right, R.anim.ulysses_slide_in_from_right, R.anim.slide_out_right);
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager\n        \u2026ght\n                    )");
            return transaction;
        }
    }
}
