package dark;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PickupNavigationFragment extends BaseFragment2<FoodPickupNavigationView, ArrivalPresenter> implements FoodPickupNavigationView {
  private HashMap _$_findViewCache;

  @Override
  public void showDefaultState() {
    super.showDefaultState();
    // Every return to the default state bumps the presenter's retry count, whatever caused it.
    getPresenter().incrementRetryCount();
  }

  @Override
  public void showPickupSlider() {
    SlideButton slider = getBinding().pickupSlider;
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    slider.setText(StringResources.getText(context, 2131887381));
  }

  @Override
  public void resetArrivedSlider() {
    SlideButton slider = getBinding().pickupSlider;
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    slider.setText(StringResources.getText(context, 2131887469));
  }

  @Override
  public void activateArrivedSlider() {
    // The null and mask 2 leave the second argument of navigate at its default value.
    RootNavigator.navigate$default(getNavigators().getRootNavigator(), getCurrentScreen(), null, 2, null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy. Clearing them stops stale views from being
    // returned after the view is recreated.
    _$_clearFindViewByIdCache();
  }

  @Override
  public View _$_findCachedViewById(int id) {
    if (_$_findViewCache == null) _$_findViewCache = new HashMap();
    View view = (View)_$_findViewCache.get(id);
    if (view == null) {
      View root = getView();
      // Before the view exists, null is returned and nothing is cached.
      if (root != null) {
        view = root.findViewById(id);
        _$_findViewCache.put(id, view);
      } else return null;
    }
    return view;
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap cache;
    if ((cache = _$_findViewCache) != null) cache.clear();
  }
}
