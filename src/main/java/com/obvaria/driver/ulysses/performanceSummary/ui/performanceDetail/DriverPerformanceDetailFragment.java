/*
 * Shows the driver performance details as a list. When the view is created it registers five row
 * renderers on a RenderAdapter, attaches the adapter to the RecyclerView from the view binding,
 * and asks the presenter to load the items, which arrive through setItems. The status bar is
 * recoloured when the fragment is created and set to another colour when back is pressed, from the
 * system or from the toolbar arrow, before the back stack is popped. A small map caches views
 * looked up by id and is cleared in onDestroyView.
 */
package com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.base.BaseFragment;
import com.obvaria.driver.car.R;

import dark.ActivityUtils;
import dark.AdapterDelegate;
import dark.AggregatePerformanceDelegate;
import dark.AppToolbar;
import dark.BackPressHandler;
import dark.BasePerformanceDelegate;
import dark.BaseView2;
import dark.ContextResourceUtils;
import dark.Countable;
import dark.DriverPerformanceDetailPresenter;
import dark.FragmentBindings;
import dark.ImageLoader5;
import dark.LoadMoreDelegate;
import dark.PerformanceDetailView;
import dark.RecyclerBinding;
import dark.RelativeScaleAdapter;
import dark.RenderAdapter;
import dark.SpacerDelegate;
import dark.ViewBindingProperty;

import java.util.HashMap;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import javax.inject.Inject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DriverPerformanceDetailFragment extends BaseFragment<DriverPerformanceDetailPresenter> implements PerformanceDetailView, BaseView2, BackPressHandler {
    /**
     * Holds the property reference that getFragmentBinding5 passes to the binding delegate; index
     * 0 is its only entry.
     */
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DriverPerformanceDetailFragment.class), "fragmentBinding", "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutPerformanceDetailsBinding;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Must be injected before onViewCreated runs, because onViewCreated throws
     * UninitializedPropertyAccessException while this field is still null.
     */
    @Inject
    public ImageLoader5 imageLoader;
    private HashMap viewCache15;
    /**
     * Created once per fragment instance, not once per view, so every onViewCreated registers
     * renderers on this same adapter.
     */
    private final RenderAdapter detailAdapter = new RenderAdapter();
    private final ViewBindingProperty fragmentBindingDelegate = FragmentBindings.viewBinding(this, BindingInflater.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Takes no arguments and sets none, so the fragment reads nothing from a bundle.
         */
        public final DriverPerformanceDetailFragment newInstance() {
            return new DriverPerformanceDetailFragment();
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return (View) inflateView(layoutInflater, viewGroup, bundle);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        // Sets a colour resource on the status bar at creation; onBackPressed sets a different
        // resource on the way out.
        ActivityUtils.setStatusBarColor((Activity) requireActivity, ContextCompat.getColor((Context) requireActivity, 2131100427));
    }

    public ConstraintLayout inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ConstraintLayout root = getFragmentBinding5().getRoot();
        return root;
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RenderAdapter renderAdapter = this.detailAdapter;
        // Renderers must be registered before the adapter receives items through setItems. The
        // load-more renderer gets NoOpLoadMore as its callback.
        renderAdapter.registerRenderer((AdapterDelegate) new LoadMoreDelegate((Function0) NoOpLoadMore.INSTANCE));
        ImageLoader5 imageLoader5 = this.imageLoader;
        if (imageLoader5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        renderAdapter.registerRenderer((AdapterDelegate) new RelativeScaleAdapter(imageLoader5));
        renderAdapter.registerRenderer((AdapterDelegate) new AggregatePerformanceDelegate());
        renderAdapter.registerRenderer((AdapterDelegate) new BasePerformanceDelegate());
        renderAdapter.registerRenderer((AdapterDelegate) new SpacerDelegate());
        setupToolbar();
        // The adapter and layout manager are attached before loadPerformanceItems, so items that
        // come back through setItems have a list to appear in.
        RecyclerView recyclerView = getFragmentBinding5().performanceDetailRecyclerview;
        recyclerView.setAdapter(this.detailAdapter);
        RecyclerView recyclerView2 = getFragmentBinding5().performanceDetailRecyclerview;
        Context requireContext = requireContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext));
        getPresenter().loadPerformanceItems();
    }

    /**
     * Hands the list straight to the adapter.
     */
    public void setItems(List<? extends Countable> list) {
        this.detailAdapter.setItems(list);
    }

    /**
     * Returns the result of popBackStackImmediate, which is false when the back stack was empty;
     * the status bar colour changes in either case.
     */
    public boolean onBackPressed() {
        FragmentActivity requireActivity = requireActivity();
        ActivityUtils.setStatusBarColor((Activity) requireActivity, ContextResourceUtils.getColor((Context) requireActivity, 2131100048));
        return requireFragmentManager().popBackStackImmediate();
    }

    private final void setupToolbar() {
        AppToolbar appToolbar = getFragmentBinding5().toolbarLayout.toolbar;
        appToolbar.setTitle((CharSequence) getString(2131888153));
        Context requireContext = requireContext();
        appToolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext, R.drawable.ic_back_ulysses));
        // Routes the toolbar arrow through onBackPressed, so both paths share the same colour
        // change and pop.
        appToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private final RecyclerBinding getFragmentBinding5() {
        return (RecyclerBinding) this.fragmentBindingDelegate.getValue((Fragment) this, $$delegatedProperties[0]);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so that views from the destroyed hierarchy are not handed out
        // after the view is rebuilt.
        isHighlight();
    }

    /**
     * Looks a view up by id through the cache and fills the cache on a miss; it returns null when
     * the fragment has no view yet. A null lookup result is stored as well, but a null entry reads
     * as a miss, so that id is looked up again on the next call.
     */
    public View setVibration(int i) {
        if (this.viewCache15 == null) {
            this.viewCache15 = new HashMap();
        }
        View view = (View) this.viewCache15.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache15.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void isHighlight() {
        HashMap hashMap = this.viewCache15;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
