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

/**
 * Order list drawer screen. Its view comes from a view binding inflated through
 * ViewBindingInflater.
 */
public final class OrderListFragment extends BookingDrawerFragment<ActiveBookingsPresenter3> implements PriceConfirmationView  {
    // Property metadata for the delegated fragmentBinding property
    static final cAu[] delegatedProperties = {(cAu) czN.Ι(new czM(czN.ı(OrderListFragment.class), "fragmentBinding",
            "getFragmentBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutFragmentOrderListBinding;"))};

    private HashMap viewCache;

    private final ViewBindingProperty viewBinding = FragmentBindings.viewBinding(this, (cyT) ViewBindingInflater.INSTANCE);

    @Override
    public cqI<? extends Identifiable> getFlowable() {
        return PriceConfirmationView.DefaultImpls.getFlowable(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OrderListBinding binding = getBinding();
        czF.ı(binding, "fragmentBinding");
        return (View) binding.getRoot();
    }

    /**
     * A fade-in listener is added on every open. It removes itself after one run, once the root
     * has a size.
     */
    @Override
    public void onDrawerOpened() {
        super.onDrawerOpened();
        u4c0u196 activity = requireActivity();
        ActivityUtils.setStatusBarColor((Activity) activity, ContextResourceUtils.getColor((Context) activity, 2131099855));
        OrderListBinding binding = getBinding();
        czF.ı(binding, "fragmentBinding");
        View root = (View) binding.getRoot();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new FadeInOnLayoutListener(root));
    }

    @Override
    public void showDialog(cyS<cxj> callback) {
        super.showDialog(callback);
        animateIn(callback);
    }

    /**
     * The status bar color is only set while the fragment is still attached to an activity.
     */
    public void animateIn(cyS<cxj> function0) {
        u4c0u196 it = getActivity();
        if (it != null) {
            czF.ı(it, "it");
            ActivityUtils.setStatusBarColor((Activity) it, ContextResourceUtils.getColor((Context) it, 2131100399));
        }
        OrderListBinding binding = getBinding();
        czF.ı(binding, "fragmentBinding");
        ContainerView container = binding.getRoot();
        czF.ı(container, "fragmentBinding.root");
        // 8 is View.GONE. An already hidden list skips the slide-out and runs the callback at
        // once.
        boolean z = container.getVisibility() == 8;
        if (z) {
            function0.invoke();
            return;
        }
        OrderListBinding binding2 = getBinding();
        czF.ı(binding2, "fragmentBinding");
        ContainerView container2 = binding2.getRoot();
        // Slides the root down from 0 to its own height over 500 ms. AnimateOutAction then hides
        // it and runs the callback.
        ViewAnimations2.startTranslationY(container2, 0.0f, container2.getHeight(), 500, 0, new AccelerateInterpolator(), new AnimateOutAction(container2, function0), 8, null);
    }

    @Override
    public void showItems(List<? extends OrderItemBase> list) {
        // A new adapter replaces the old one on every call rather than updating it.
        OrderItemAdapter adapter = new OrderItemAdapter(czT.ι(list));
        RecyclerView recyclerView = getBinding().recyclerView;
        czF.ı(recyclerView, "orderList");
        recyclerView.setAdapter(adapter);
        adapter.refresh();
    }

    @Override
    public void showMessage(String str) {
        // Opens the detail screen with the message. requireFragmentManager throws if the fragment
        // is not attached.
        FoodOrderDetailFragment.Companion companion = FoodOrderDetailFragment.Companion;
        u575 requireFragmentManager = requireFragmentManager();
        czF.ı(requireFragmentManager, "requireFragmentManager()");
        companion.show(requireFragmentManager, str);
    }

    private OrderListBinding getBinding() {
        return (OrderListBinding) this.viewBinding.getValue((Fragment) this, delegatedProperties[0]);
    }

    /**
     * Clears cached views so none from the destroyed layout are returned later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Lookups are cached by id. A null result is stored but read back as a miss, so it is searched
     * again next time. Returns null while there is no view.
     */
    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), found);
        return found;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
