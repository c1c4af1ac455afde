/*
 * Base holder for stop rows; each subclass fills its views from a waypoint and its adapter
 * position.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StopViewHolder extends RecyclerView.ViewHolder {

  public StopViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void bind(WayPoint wayPoint, int position);
}
