/*
 * Drives the pickup navigation screen's views from presenter callbacks. It writes one address
 * string into two text views and resets the slide button label. setVibration and isHighlight act
 * as an id-to-view cache that fills on lookup and is emptied when the view is destroyed.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SendPickupNavigationFragment extends BasePickupNavigationFragment<CourierArrivalPresenter> implements SendPickupNavigationView {
    private HashMap viewCache;

    /**
     * Has the presenter show the pickup address after the base default state, then resets the slide button
     * label from a string resource.
     */
    @Override
    public void showDefaultState() {
        super.showDefaultState();
        getPresenter().canRetry();
        // The footer binding is read after super.showDefaultState has run, so the base class
        // finishes its own state changes before the label is set.
        SlideButton slideButton = getFragmentBindingView().actionFooter;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        slideButton.setText(ContextResourceUtils.getString(requireContext, 2131887497));
    }

    @Override
    public void showPickupAddress(String str) {
        TextView textView = getRouteDetailsViewBinding().footerTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "routeDetailsViewBinding.footerTitle");
        // The same string goes into two views: the route details footer title here, and the
        // fragment binding's pickup address name below.
        textView.setText(str);
        TextView textView2 = getFragmentBindingView().pickupAddressName;
        Intrinsics.checkNotNullExpressionValue(textView2, "actionFooterBinding.pickupAddressName");
        textView2.setText(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isHighlight empties the view cache after the base class tears down the view, so later
        // lookups cannot return views from the old hierarchy.
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id that was not found is searched again.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view there is nothing to search, and no cache entry is written.
        if (view2 == null) {
            return null;
        }
        View view3 = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view3);
        return view3;
    }

    @Override
    public void isHighlight() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
