/*
 * Car variant of the transport pickup fragment. It sets the car service icon after the base binds
 * the order details. It also keeps a lazily created cache from view id to View, which is cleared
 * when the view is destroyed.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;

import java.util.HashMap;

public final class GoCarPickupFragment extends TransportPickupFragment<TransportBookingPresenter> {

  private HashMap viewCache119;

  @Override
  public void bindOrderDetails() {
    super.bindOrderDetails();
    // Runs after super, so the car icon is applied after the base's binding.
    getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gocar);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the cached views once the base has torn down, so no View from the destroyed hierarchy
    // is returned later.
    isHighlight();
  }

  /**
   * Looks up a view by id and caches it. When the fragment has no view it returns null without
   * caching, so a call after the view exists still finds it. A null from findViewById is stored,
   * but get then returns null, so that id is looked up again.
   */
  @Override
  public View setVibration(int i) {
    if (viewCache119 == null) {
      viewCache119 = new HashMap();
    }
    View view = (View) viewCache119.get(i);
    if (view == null) {
      final View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      viewCache119.put(i, view);
    }
    return view;
  }

  @Override
  public void isHighlight() {
    // The null check covers calls made before setVibration ever created the map.
    HashMap hashMap = viewCache119;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
