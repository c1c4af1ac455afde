/*
 * Pickup navigation screen. Presenter calls set the footer slider's text, reset the default state,
 * or hand the booking to the router. The fragment also caches findViewById results by id. That
 * cache lives only as long as the view: onDestroyView empties it, so views from a destroyed layout
 * are never returned.
 */
package dark;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PickupNavigationFragment extends MvpFragment<FoodPickupNavigationView, ArrivalPresenter> implements FoodPickupNavigationView {
  private HashMap _$_findViewCache;

  @Override
  public void showDefaultState() {
    super.showDefaultState();
    // Runs after the base reset, so the presenter counts one more retry each time the default
    // state is shown.
    getPresenter().incrementRetryCount();
  }

  @Override
  public void showPickupSlider() {
    SlideButton slider = getFragmentBindingView().actionFooter;
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    slider.setText(ContextResourceUtils.getString(context, 2131887381));
  }

  @Override
  public void resetArrivedSlider() {
    SlideButton slider = getFragmentBindingView().actionFooter;
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    slider.setText(ContextResourceUtils.getString(context, 2131887469));
  }

  @Override
  public void activateArrivedSlider() {
    // The booking's next step takes over from this screen.
    getBookingRouterFactory().routeBooking(getOrderNumber());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isHighlight();
  }

  /**
   * Returns null without caching when there is no view yet. A lookup that finds nothing stores
   * null, which the next call treats as a miss and looks up again.
   */
  @Override
  public View setVibration(int id) {
    if (_$_findViewCache == null) _$_findViewCache = new HashMap();
    View view = (View)_$_findViewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        _$_findViewCache.put(id, view);
      } else return null;
    }
    return view;
  }

  @Override
  public void isHighlight() {
    HashMap cache;
    if ((cache = _$_findViewCache) != null) cache.clear();
  }
}
