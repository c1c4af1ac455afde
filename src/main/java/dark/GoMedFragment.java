/*
 * GoMed version of the drop-off card fragment. It sets the GoMed service icon when booking data is
 * bound, hides the notes container once reasons load, and shows error text in the note view. View
 * lookups by id are cached in a map, which onDestroyView() clears so that views from a destroyed
 * hierarchy are not returned.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class GoMedFragment extends DropOffCardFragment<DropOffCardPresenter> {
    private HashMap viewCache46;

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        // Runs after the base class has bound the booking data, so this icon is the last image set
        // in this method.
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gomed);
    }

    @Override
    public void onReasonsLoaded() {
        // The value 8 is View.GONE, which hides the container and frees its layout space.
        getNotesContainer().setVisibility(8);
    }

    @Override
    public void showError7(String value) {
        getNote().setText(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the lookup cache only after the base teardown, so a later view hierarchy is
        // searched fresh.
        isHighlight();
    }

    // Finds a view by id and caches it for later lookups
    @Override
    public View setVibration(int i) {
        // The map is created lazily on the first lookup.
        if (this.viewCache46 == null) {
            this.viewCache46 = new HashMap();
        }
        View view = (View) this.viewCache46.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view yet, this returns null without caching anything, so a call made after
            // the view exists will search it.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // A null result from findViewById is stored as well, but get() then returns null
            // again, so the next call for that id searches the view once more.
            this.viewCache46.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache46;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
