package dark;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Implementations report an int item type and attach to a RecyclerView.con.
 */
public interface RecyclerItemHandler {
  int getItemType();

  void attachToRecyclerView(RecyclerView.con recyclerView);
}
