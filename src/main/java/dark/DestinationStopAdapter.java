/*
 * Lists route stops in a RecyclerView in which the destination row also shows its address and
 * hides the connecting line, while every other row hides its address and shows the line.
 * StopListAdapter supplies the items and calls bind on each holder. This adapter only creates
 * holders from a fixed layout id and hands them back as RecyclerView holders.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationStopAdapter extends StopListAdapter {

  public DestinationStopAdapter(List<WayPoint> list) {
    super(list);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The cast is needed because createStopViewHolder is declared to return StopViewHolder, which
    // is a RecyclerView.ViewHolder subclass.
    return (RecyclerView.ViewHolder) createStopViewHolder(parent, viewType);
  }

  public StopViewHolder createStopViewHolder(ViewGroup parent, int viewType) {
    return new DestinationStopViewHolder(ViewUtils3.inflate(parent, getLayoutResId(), parent, false));
  }

  public int getLayoutResId() {
    return 2131559396;
  }

  public static final class DestinationStopViewHolder extends StopViewHolder {

    public DestinationStopViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bind(WayPoint wayPoint, int position) {
      // Both branches set the address and line visibility, so a recycled row never keeps the state
      // of the stop it showed before.
      View itemView = this.itemView;
      BaseTextView tv_stop_number = itemView.findViewById(R.id.tvStopNumber);
      Intrinsics.checkNotNullExpressionValue(tv_stop_number, "tv_stop_number");
      tv_stop_number.setText(String.valueOf(wayPoint.getStopNumber()));
      BaseTextView tv_stop_name = itemView.findViewById(R.id.tvStopName);
      Intrinsics.checkNotNullExpressionValue(tv_stop_name, "tv_stop_name");
      tv_stop_name.setText(wayPoint.getName());
      // The destination shows its address and ends the connecting line
      if (Intrinsics.areEqual(wayPoint.getType(), WayPointType.DESTINATION.name())) {
        BaseTextView tv_stop_address = itemView.findViewById(R.id.tvStopAddress);
        Intrinsics.checkNotNullExpressionValue(tv_stop_address, "tv_stop_address");
        tv_stop_address.setText(wayPoint.getAddress());
        BaseTextView tv_stop_address2 = itemView.findViewById(R.id.tvStopAddress);
        Intrinsics.checkNotNullExpressionValue(tv_stop_address2, "tv_stop_address");
        // 0 is View.VISIBLE, and the 8 used below is View.GONE.
        tv_stop_address2.setVisibility(0);
        View verticalLineView = itemView.findViewById(R.id.verticalLine);
        Intrinsics.checkNotNullExpressionValue(verticalLineView, "vertical_line");
        verticalLineView.setVisibility(8);
        return;
      }
      // Reached for any type that is not the destination name, including a null type, since
      // areEqual compares nulls without throwing.
      BaseTextView tv_stop_address3 = itemView.findViewById(R.id.tvStopAddress);
      Intrinsics.checkNotNullExpressionValue(tv_stop_address3, "tv_stop_address");
      tv_stop_address3.setVisibility(8);
      View verticalLineView = itemView.findViewById(R.id.verticalLine);
      Intrinsics.checkNotNullExpressionValue(verticalLineView, "vertical_line");
      verticalLineView.setVisibility(0);
    }
  }
}
