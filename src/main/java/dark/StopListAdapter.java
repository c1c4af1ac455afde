/*
 * Base adapter that binds each waypoint in its list to a StopViewHolder together with its
 * position, and counts items by the list's size. Subclasses create the holders.
 */
package dark;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class StopListAdapter extends RecyclerView.Adapter {

  private final List<WayPoint> items;

  public StopListAdapter(List<WayPoint> list) {
    // The list is kept by reference, not copied; a null list makes getItemCount throw.
    this.items = list;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Throws a ClassCastException if a subclass creates a holder that is not a StopViewHolder.
    bindViewHolder((StopViewHolder) holder, position);
  }

  public void bindViewHolder(StopViewHolder holder, int position) {
    holder.bind(items.get(position), position);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
