/*
 * RecyclerView holder that only wraps an item view and adds no bindings.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgeViewHolder3 extends RecyclerView.ViewHolder {
   public BadgeViewHolder3(View itemView) {
      super(itemView);
   }
}
