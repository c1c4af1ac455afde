package dark;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Implementations report an int item type and attach to a RecyclerView.ViewHolder.
 */
public interface RecyclerItemHandler {
  int getItemType();

  void attachToRecyclerView(RecyclerView.ViewHolder viewHolder);
}
