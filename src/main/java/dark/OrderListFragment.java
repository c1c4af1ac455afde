/*
 * Shows the order list in a booking drawer. Its root view comes from a delegated view binding,
 * showItems fills the recycler with a new adapter, and showMessage opens the order detail screen
 * with a string. showDialog slides the root down out of view and then runs the callback. Detaching
 * from the activity resets the status bar color and slides the root back up once it has a size. A
 * small id-to-view cache serves lookups and is cleared when the view is destroyed.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;

import java.util.HashMap;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KProperty;

public final class OrderListFragment extends BookingDrawerFragment<FoodOrderListPresenter> implements PriceConfirmationView  {
    // Property metadata for the delegated fragmentBinding property
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OrderListFragment.class), "fragmentBinding",
            "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutFragmentOrderListBinding;"))};

    /**
     * Created on the first lookup. It maps view ids to views found in the current hierarchy.
     */
    private HashMap viewCache;

    /**
     * Inflation is handled by ViewBindingInflater, and the value is read through
     * delegatedProperties[0].
     */
    private final ViewBindingProperty viewBinding = FragmentBindings.viewBinding(this, (Function1) ViewBindingInflater.INSTANCE);

    @Override
    public Flowable<? extends Identifiable> getLifecycleProvider() {
        return PriceConfirmationView.ViewFlowables.toFlowable(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the binding delegate rather than from the inflater, so container and
        // savedInstanceState are not used.
        OrderListBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "fragmentBinding");
        return (View) binding.getRoot();
    }

    @Override
    public void onDetachFromActivity() {
        super.onDetachFromActivity();
        // requireActivity throws IllegalStateException when there is no activity, whereas
        // animateIn only skips the status bar step in that case.
        FragmentActivity activity = requireActivity();
        ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, 2131099855));
        OrderListBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "fragmentBinding");
        View root = (View) binding.getRoot();
        // The listener animates only after the root reports a nonzero size, and then removes
        // itself. Each detach therefore adds one listener, and that listener animates once.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new FadeInOnLayoutListener(root));
    }

    @Override
    public void showDialog(Function0<Unit> callback) {
        // The base class handles the dialog first; the slide then decides when the callback runs.
        super.showDialog(callback);
        animateIn(callback);
    }

    public void animateIn(Function0<Unit> function0) {
        // With no activity, the status bar color is left alone but the slide still runs.
        FragmentActivity it = getActivity();
        if (it != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ActivityUtils.setStatusBarColor((Activity) it, ContextResourceUtils.getColor((Context) it, 2131100399));
        }
        OrderListBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "fragmentBinding");
        ConstraintLayout container = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(container, "fragmentBinding.root");
        // Visibility 8 is View.GONE. A gone root has nothing to slide, so the callback runs
        // immediately and no animation starts.
        boolean z = container.getVisibility() == 8;
        if (z) {
            function0.invoke();
            return;
        }
        OrderListBinding binding2 = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding2, "fragmentBinding");
        ConstraintLayout container2 = binding2.getRoot();
        // translationY runs from 0 to the root's height, for example 0 to 600 for a 600-pixel
        // root, with duration 500 and delay 0. The root and the callback are given to
        // AnimateOutAction as the completion action.
        ViewAnimationExtensionsKt.startTranslationY(container2, 0.0f, container2.getHeight(), 500L, 0L, new AccelerateInterpolator(), new AnimateOutAction(container2, function0));
    }

    @Override
    public void showItems(List<? extends OrderItemBase> list) {
        // Each call wraps the list as a mutable list in a new adapter and replaces whatever
        // adapter the recycler had before.
        OrderItemAdapter adapter = new OrderItemAdapter(TypeIntrinsics.asMutableList(list));
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "orderList");
        recyclerView.setAdapter(adapter);
        adapter.refresh();
    }

    @Override
    public void showMessage(String str) {
        FoodOrderDetailFragment.Companion companion = FoodOrderDetailFragment.Companion;
        // requireFragmentManager throws IllegalStateException when the fragment is not attached,
        // so the message can only be shown while attached.
        FragmentManager requireFragmentManager = requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(requireFragmentManager, "requireFragmentManager()");
        companion.show(requireFragmentManager, str);
    }

    private OrderListBinding getBinding() {
        // The binding delegate is always read with the single property entry, fragmentBinding.
        return (OrderListBinding) this.viewBinding.getValue((Fragment) this, delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the base class drops views from the destroyed hierarchy, so a recreated
        // view never receives stale cache entries.
        clearViewCache();
    }

    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id that was not found is searched again on the
        // next call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        // Before the view exists or after it is gone there is nothing to search, and nothing is
        // cached.
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), found);
        return found;
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
