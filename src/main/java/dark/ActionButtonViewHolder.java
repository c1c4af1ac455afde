/*
 * Item view holder that forwards taps on one TextView in its layout to the listener's
 * onActionClicked.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ActionButtonViewHolder extends ItemViewHolder {
  @Override
  public int getLayoutRes() {
    return 2131559449;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    View v = super.onCreateView(parent);
    ((TextView)v.findViewById(2131365746)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // The listener is fetched when the tap happens, not when the view is created.
        getListener().onActionClicked();
      }
    });
    return v;
  }
}
