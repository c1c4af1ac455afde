/*
 * Specialises the base multistop screen by setting a fixed icon after the data loads. It also
 * keeps its own id-to-view cache, with the same lookup, clear and destroy rules as the parent.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class BirdMultistopFragment extends BaseMultistopFragment<BirdMultistopPresenter> {

    /**
     * Separate from the parent's private map; it is filled by this class's setVibration and
     * emptied by its isHighlight.
     */
    private HashMap viewCache;

    /**
     * The icon is set after the parent has listed the stops and set the title.
     */
    @Override
    public void onDataLoaded() {
        super.onDataLoaded();
        this.getIconView().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gobird);
    }

    @Override
    public View setVibration(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isHighlight();
    }
}
