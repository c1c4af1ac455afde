/*
 * Lists route stops in which the rows at adapter positions 0 and 1 show their address and all
 * later rows hide it. StopListAdapter supplies each waypoint and position, and this class supplies
 * the holder and its layout id.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickupStopAdapter extends StopListAdapter {
  public PickupStopAdapter(List<WayPoint> list) {
    super(list);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) createStopViewHolder(parent, viewType);
  }

  public StopViewHolder createStopViewHolder(ViewGroup parent, int viewType) {
    return new PickupStopViewHolder(ViewUtils3.inflate(parent, getLayoutResId(), parent, false));
  }

  public int getLayoutResId() {
    // Uses the same layout id as FirstStopAdapter, so the two adapters differ only in which
    // positions show an address.
    return 2131559397;
  }

  public static final class PickupStopViewHolder extends StopViewHolder {
    public PickupStopViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(WayPoint wayPoint, int position) {
      // For four stops, rows 0 and 1 show their address and rows 2 and 3 hide it. Both branches
      // set the visibility, so a recycled row does not keep an earlier address.
      View itemView = this.itemView;
      BaseTextView tv_stop_number = itemView.findViewById(R.id.tvStopNumber);
      Intrinsics.checkNotNullExpressionValue(tv_stop_number, "tv_stop_number");
      tv_stop_number.setText(String.valueOf(wayPoint.getStopNumber()));
      BaseTextView tv_stop_name = itemView.findViewById(R.id.tvStopName);
      Intrinsics.checkNotNullExpressionValue(tv_stop_name, "tv_stop_name");
      tv_stop_name.setText(wayPoint.getName());
      // Only the first two stops show their address
      if (position == 0 || position == 1) {
        BaseTextView tv_stop_address = itemView.findViewById(R.id.tvStopAddress);
        Intrinsics.checkNotNullExpressionValue(tv_stop_address, "tv_stop_address");
        tv_stop_address.setText(wayPoint.getAddress());
        BaseTextView tv_stop_address2 = itemView.findViewById(R.id.tvStopAddress);
        Intrinsics.checkNotNullExpressionValue(tv_stop_address2, "tv_stop_address");
        tv_stop_address2.setVisibility(0);
        return;
      }
      // This holder leaves the vertical line untouched.
      BaseTextView tv_stop_address3 = itemView.findViewById(R.id.tvStopAddress);
      Intrinsics.checkNotNullExpressionValue(tv_stop_address3, "tv_stop_address");
      tv_stop_address3.setVisibility(8);
    }
  }
}
