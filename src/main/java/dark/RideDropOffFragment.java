/*
 * Ride variant of the drop-off fragment. It sets a ride-specific service icon after the base
 * binding. It also keeps a lazily created map from view id to View, which is emptied when the view
 * is destroyed.
 */
package dark;

import android.view.View;

import java.util.HashMap;

public final class RideDropOffFragment extends DropOffBaseFragment<TransportDropOffPresenter> {
  private HashMap viewCache48;

  @Override
  public void bindBookingData() {
    super.bindBookingData();
    getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_goride);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super so that later lookups search the new view hierarchy instead of returning
    // views from the destroyed one.
    isHighlight();
  }

  // Finds a view by id in the fragment's root view and caches it.
  @Override
  public View setVibration(int i) {
    if (this.viewCache48 == null) {
      this.viewCache48 = new HashMap();
    }
    View view = (View) this.viewCache48.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      // Before the view exists or after it is gone, returns null and stores nothing.
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      // A null from findViewById is stored too, but the get above treats it as a miss, so that id
      // is searched again on the next call.
      this.viewCache48.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public void isHighlight() {
    HashMap hashMap = this.viewCache48;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
