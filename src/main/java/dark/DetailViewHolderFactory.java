/*
 * Contract for creating a RecyclerView view holder inside a parent, binding it, and reporting its
 * DetailType.
 */
package dark;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface DetailViewHolderFactory {
    void bindViewHolder(RecyclerView.ViewHolder viewHolder);

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    DetailType getLayoutHelper();
}
