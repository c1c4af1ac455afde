/*
 * Binds a RelativeLayout root to its four drop-off children, three TextViews and an
 * AppCompatImageView, so callers reach them as fields instead of repeated lookups. bind looks each
 * child up by id in a fixed order. On the first child not found, it throws NullPointerException
 * naming that child; otherwise it builds the binding with the root cast to RelativeLayout.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class DropOffViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView dropOffAddressDetail;

  public final TextView dropOffAddressName;

  public final TextView dropOffAddressPoi;

  public final AppCompatImageView dropOffIcon;

  private DropOffViewBinding(RelativeLayout rootView,
      TextView dropOffAddressDetail, TextView dropOffAddressName,
      TextView dropOffAddressPoi, AppCompatImageView dropOffIcon) {
    this.rootView = rootView;
    this.dropOffAddressDetail = dropOffAddressDetail;
    this.dropOffAddressName = dropOffAddressName;
    this.dropOffAddressPoi = dropOffAddressPoi;
    this.dropOffIcon = dropOffIcon;
  }

  /**
   * Returns the same root as getRoot, typed as a plain View.
   */
  public View ɹ() {
    return getRoot();
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DropOffViewBinding bind(View rootView) {
    // Name of the first view that could not be found, reported in the exception
    String missingId;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with missingId set to that view's name. For example, if only the icon is absent, the
    // message ends in dropOffIcon. If two views are absent, only the first one checked is
    // reported.
    missingId: {
      missingId = "dropOffAddressDetail";
      TextView dropOffAddressDetail = rootView.findViewById(R.id.drop_off_address_detail);
      if (dropOffAddressDetail == null) {
        break missingId;
      }

      missingId = "dropOffAddressName";
      TextView dropOffAddressName = rootView.findViewById(R.id.drop_off_address_name);
      if (dropOffAddressName == null) {
        break missingId;
      }

      missingId = "dropOffAddressPoi";
      TextView dropOffAddressPoi = rootView.findViewById(R.id.drop_off_address_poi);
      if (dropOffAddressPoi == null) {
        break missingId;
      }

      missingId = "dropOffIcon";
      AppCompatImageView dropOffIcon = rootView.findViewById(R.id.drop_off_icon);
      if (dropOffIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DropOffViewBinding((RelativeLayout) rootView, dropOffAddressDetail,
          dropOffAddressName, dropOffAddressPoi, dropOffIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
