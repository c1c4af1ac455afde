/*
 * Fragment for the GoMed pickup navigation screen that sets the slide button's default label and
 * keeps a per-fragment cache of views looked up by id. setVibration fills the cache lazily and
 * isHighlight empties it. onDestroyView calls isHighlight so that views from a destroyed layout
 * are not handed out later.
 */
package dark;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GoMedPickupNavigationFragment extends MvpFragment<MvpView, GoMedPickupNavigationController> {
    /**
     * Maps view id to the View found for it and stays null until the first lookup.
     */
    private HashMap viewCache115;

    @Override
    public void showDefaultState() {
        super.showDefaultState();
        SlideButton slideButton = getFragmentBindingView().actionFooter;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        slideButton.setText(ContextResourceUtils.getString(context, R.string.ulysses_gojek_generic_pick_up));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache115 == null) {
            this.viewCache115 = new HashMap();
        }
        // A cached null, from an id that was not found, reads as a miss, so the id is searched
        // again.
        View view = (View) this.viewCache115.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Without a root view nothing is cached, so a later call made once the view exists
            // still searches.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache115.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache115;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
