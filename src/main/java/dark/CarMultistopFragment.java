/*
 * Car variant of the multistop screen: it shows the car icon after data loads and caches child
 * views by resource id, clearing that cache when the view is destroyed so no views from an old
 * hierarchy are returned.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class CarMultistopFragment extends BaseMultistopFragment<MultistopPresenter> {
    private HashMap viewCache91;

    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        getIconView().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int resourceId) {
        if (this.viewCache91 == null) {
            this.viewCache91 = new HashMap();
        }

        View view = (View) this.viewCache91.get(resourceId);

        if (view == null) {
            View root = this.getView();
            // With no root view nothing is looked up or cached, so calls before the view exists or
            // after it is destroyed return null.
            if (root == null) {
                return null;
            }
            view = root.findViewById(resourceId);
            this.viewCache91.put(resourceId, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        HashMap cache = this.viewCache91;
        if (cache != null) {
            cache.clear();
        }
    }
}
