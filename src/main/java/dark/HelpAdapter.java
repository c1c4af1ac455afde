/*
 * Drives a RecyclerView from a list of RecyclerItemHandler entries, each of which supplies its own
 * view type. getItemViewType passes that type to RecyclerView, which hands it back to
 * onCreateViewHolder to pick the matching holder factory. onBindViewHolder then lets the item fill
 * the holder and, for the four click-enabled types, reports taps by list position to the
 * OnItemClickListener. The shared HelpImageLoader goes to the factories of the rows that show
 * images.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnItemClickListener clickListener;
    private final HelpImageLoader imageLoader;
    private final List<RecyclerItemHandler> items;

    public HelpAdapter(List<RecyclerItemHandler> items, OnItemClickListener clickListener, HelpImageLoader imageLoader) {
        this.items = items;
        this.clickListener = clickListener;
        this.imageLoader = imageLoader;
    }

    /**
     * Compares viewType against each HelpItemType in turn. Any value that matches none of the
     * checked types, ARTICLE_GROUP included, falls through to the ArticleGroupItem holder. Only
     * LAST_ORDER, ARTICLE, ORDER_DETAIL, DRIVER_DETAIL, PICKUP_DROP_OFF and that fallback receive
     * the image loader.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HelpItemType.LAST_ORDER.getType()) {
            return LastOrderItem.Companion.createViewHolder(parent, this.imageLoader);
        }
        if (viewType == HelpItemType.GUTTER_ELEMENT.getType()) {
            return GutterItem.FACTORY.createViewHolder(parent);
        }
        if (viewType == HelpItemType.SECTION_HEADER.getType()) {
            return SectionHeaderItem.Companion.createViewHolder(parent);
        }
        if (viewType == HelpItemType.ALL_ORDER.getType()) {
            return AllOrderItem.FACTORY.createViewHolder(parent);
        }
        if (viewType == HelpItemType.ARTICLE.getType()) {
            return ArticleItem.Companion.createViewHolder(parent, this.imageLoader);
        }
        if (viewType == HelpItemType.ORDER_DETAIL.getType()) {
            return OrderDetailItem.Companion.createViewHolder(parent, this.imageLoader);
        }
        if (viewType == HelpItemType.DRIVER_DETAIL.getType()) {
            return DriverDetailItem.FACTORY.createViewHolder(parent, this.imageLoader);
        }
        return viewType == HelpItemType.PICKUP_DROP_OFF.getType() ? PickupDropOffItem.Companion.createViewHolder(parent, this.imageLoader) : ArticleGroupItem.Companion.createViewHolder(parent, this.imageLoader);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The item binds its own content first. The click listener captures the position from this
     * bind call, so the listener receives the index the row had when it was last bound.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        this.items.get(position).attachToRecyclerView(holder);
        if (isClickable(this.items.get(position))) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    HelpAdapter.this.clickListener.onItemClick(position);
                }
            });
        }
    }

    /**
     * True for LAST_ORDER, ALL_ORDER, ARTICLE_GROUP and ARTICLE. Every other type, such as
     * SECTION_HEADER or GUTTER_ELEMENT, gets no click listener.
     */
    private final boolean isClickable(RecyclerItemHandler $this$isClickable) {
        if (!($this$isClickable.getItemType() == HelpItemType.LAST_ORDER.getType() || $this$isClickable.getItemType() == HelpItemType.ALL_ORDER.getType() || $this$isClickable.getItemType() == HelpItemType.ARTICLE_GROUP.getType())) {
            if (!($this$isClickable.getItemType() == HelpItemType.ARTICLE.getType())) {
                return false;
            }
        }
        return true;
    }

    public int getItemViewType(int position) {
        return this.items.get(position).getItemType();
    }
}
