/*
 * Shows badges in a RecyclerView as either header rows or badge rows, picking the row layout from
 * each item's type. The items are held in one list that setItems replaces as a whole. Clicks on
 * badge rows go to the optional callback given to the constructor. A span lookup is also offered
 * so that headers can fill a whole grid row.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit

class BadgeListAdapter(private val onBadgeClick: ((BadgeListItem) -> Unit)? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position; it is replaced only by setItems.
     */
    private val items:  MutableList<BadgeItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // A HEADER type gets the header layout; any other value falls through to the badge row
        // layout.
        return if(viewType == BadgeItemType.HEADER.value) {
            HeaderViewHolder(layoutInflater.inflate(2131559088, parent, false))
        } else {
            BadgeListItemViewHolder(layoutInflater.inflate(2131559087, parent, false))
        }
    }

    /**
     * Each item's type must match its class. An item reporting HEADER must be a BadgeListHeaderItem, or
     * the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderViewHolder -> holder.bind(holder.itemView.context, items[position] as BadgeListHeaderItem)
            is BadgeListItemViewHolder -> holder.bind(holder.itemView.context,items[position] as BadgeListItem, onBadgeClick)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the item's own type value, so it must agree with the check in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = items[position].type.value

    fun setItems(newItems: List<BadgeItem> ) {
        items.clear()
        items.addAll(newItems)
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Headers take every column and badges take one. With spanCount 3, a header fills a row and
     * badges sit three to a row.
     */
    fun createSpanSizeLookup(gridLayoutManager: GridLayoutManager) = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) =
            if (getItemViewType(position) == BadgeItemType.HEADER.value) gridLayoutManager.spanCount else 1
    }
}
