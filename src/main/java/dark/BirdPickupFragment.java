/*
 * Pickup screen for one service: it puts its own service icon on the order details and, when
 * asked, shows a warning dialog that its callback simply dismisses. Child views looked up by id
 * are kept in a map, and that map is cleared in onDestroyView so views from a torn-down hierarchy
 * are not handed out later.
 */
package dark;

import android.view.View;

import com.obvaria.driver.ulysses.pickup.transport.TransportPickupFragment;

import java.util.HashMap;
import kotlin.Unit;

public final class BirdPickupFragment extends TransportPickupFragment<BirdPickupPresenter> {

  private HashMap viewCache;

  @Override
  public void bindOrderDetails() {
    super.bindOrderDetails();
    getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gobird);
  }

  @Override
  public void showPickupDialog() {
    // All three texts come from string resources; the callback only dismisses the dialog and
    // returns Unit.INSTANCE, as a Kotlin function type requires.
    NoDeviceNetworkDialog dialog = new NoDeviceNetworkDialog(
        AndroidUtils.getRootChildView(requireActivity()),
        ContextResourceUtils.getString(requireContext(), 2131886696),
        ContextResourceUtils.getString(requireContext(), 2131886697),
        ContextResourceUtils.getString(requireContext(), 2131887537),
        true, warningDialog -> {
      warningDialog.dismiss();
      return Unit.INSTANCE;
    });

    dialog.show();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Empties the view cache once the view hierarchy is gone.
    isHighlight();
  }

  @Override
  public View setVibration(int i) {
    // Creates the cache on first use; it is keyed by view id.
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      // Returns null when the fragment has no view yet or no longer has one, and caches nothing in
      // that case.
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      // A null result from findViewById is stored as well, but get then returns null again, so the
      // next call repeats the lookup.
      viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public void isHighlight() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }
}
