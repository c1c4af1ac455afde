/*
 * Wraps an item view for RecyclerView without binding any data to it.
 */
package dark;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BadgePlaceholderViewHolder extends RecyclerView.ViewHolder {
   public BadgePlaceholderViewHolder(View itemView) {
      super(itemView);
   }
}
