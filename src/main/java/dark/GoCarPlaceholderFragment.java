/*
 * Fragment for a multistop screen that sets a fixed icon once data loads and keeps a cache of
 * child views looked up by id.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class GoCarPlaceholderFragment extends BaseMultistopFragment<MultistopPresenter> {
    private HashMap viewCache;

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        // Runs after the base class handles the loaded data.
        getIconView().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so no view from the destroyed layout is returned later.
        isHighlight();
    }

    /**
     * Looks up a child view by id through the cache. It returns null while the fragment has no
     * view, and a null result is stored but searched for again on the next call.
     */
    @Override
    public View setVibration(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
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
}
