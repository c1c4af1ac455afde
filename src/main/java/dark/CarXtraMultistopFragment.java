/*
 * Car-xtra multistop screen. Once data is loaded it sets its own icon and tells the presenter
 * badges were shown. clearStopInfo reveals a stubbed view, and an id-to-view cache is filled
 * lazily and emptied when the view is destroyed.
 */
package dark;

import android.view.View;
import android.view.ViewStub;

import java.util.HashMap;

public final class CarXtraMultistopFragment extends BaseMultistopFragment<MultistopPresenter> {

  @Override
  public void onDataLoaded() {
    super.onDataLoaded();
    getIconView().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_go_car_xtra);
    getPresenter().onBadgesShown();
  }

  @Override
  public void clearStopInfo() {
    View v = getView();
    if (v != null) {
      // ViewStub replaces itself on inflate. After the first call this lookup normally finds
      // nothing, so later calls do nothing.
      ViewStub stub = v.findViewById(2131363066);
      if (stub != null) {
        View inflated = stub.inflate();
        if (inflated != null) {
          ViewUtilsKt3.show(inflated);
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the cache so ids cannot resolve to views from the destroyed hierarchy.
    isHighlight();
  }

  @Override
  public View setVibration(int i) {
    // Each id is looked up at most once per view lifetime. When no view exists yet, null is
    // returned without caching.
    if (viewCache93 == null) {
      viewCache93 = new HashMap();
    }
    View view = (View) viewCache93.get(i);
    if (view == null) {
      View view1 = getView();
      if (view1 == null) {
        return null;
      }
      view = view1.findViewById(i);
      viewCache93.put(i, view);
    }
    return view;
  }


  @Override
  public void isHighlight() {
    if (viewCache93 != null) viewCache93.clear();

  }

  private HashMap viewCache93;
}
