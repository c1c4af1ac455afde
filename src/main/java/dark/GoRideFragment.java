/*
 * GoRide variant of the multistop fragment. It sets its own icon after data loads and caches child
 * views by id, clearing the cache once the view is destroyed so old views are not returned.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class GoRideFragment extends BaseMultistopFragment<GoRideScreenPresenter> {
  @Override
  public void onDataLoaded() {
    super.onDataLoaded();
    getIconView().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_goride);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isHighlight();
  }

  @Override
  public View setVibration(int i) {
    if (viewCache94 == null) {
      viewCache94 = new HashMap();
    }
    View view = (View) viewCache94.get(i);
    if (view == null) {
      View view1 = getView();
      // Without a root view it returns null and caches nothing.
      if (view1 == null) {
        return null;
      }
      view = view1.findViewById(i);
      viewCache94.put(i, view);
    }
    return view;
  }


  @Override
  public void isHighlight() {
    if (viewCache94 != null) viewCache94.clear();

  }

  private HashMap viewCache94;
}
