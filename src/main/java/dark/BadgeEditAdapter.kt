/*
 * Shows an editable grid of badges split into a favourites section and an others section, each
 * under a header, with placeholder cells filling empty favourite slots. Taps and long-press drags
 * go to FavouriteReorderHelper, which rearranges its list and reports each move, insert, removal
 * or change back through ListChangeListener. The adapter turns each of those reports into a
 * RecyclerView notification. The favourites header text reflects the helper's current, initial and
 * maximum counts.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class BadgeEditAdapter(private val items: List<ShareBadgeItem>, private val reorderHelper: FavouriteReorderHelper): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ReorderTouchCallback.ReorderCallbacks, FavouriteReorderHelper.ListChangeListener {

    /**
     * Must be assigned before any row is long-pressed, because startDrag reads it and an
     * unassigned lateinit throws.
     */
    lateinit var touchHelper: ItemTouchHelper

    init {
        // Runs the helper's first reconcile at construction, which sets each badge's button type
        // and may insert placeholder rows.
        reorderHelper.refresh(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == ShareBadgeItem.ItemType.PLACEHOLDER.id) {
            val view = layoutInflater.inflate(R.layout.item_badge_placeholder, parent, false)
            BadgePlaceholderViewHolder(view)
        } else if (viewType == ShareBadgeItem.ItemType.FAV_HEADER.id || viewType == ShareBadgeItem.ItemType.OTHER_HEADER.id) {
            val view = layoutInflater.inflate(R.layout.item_badge_reorder_item_header, parent, false)
            ReorderListHeaderViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.item_badge_reorder_image_item, parent, false)
            ReorderItemViewHolder(view).apply {
                // Dragging starts only for rows in the favourites range. The listener returns
                // true, so the long press is consumed either way.
                itemView.setOnLongClickListener {
                    if (checkMovable(this)) {
                        touchHelper.startDrag(this)
                    }
                    true
                }
                // adapterPosition is read at click time, so the row's current position is used
                // even after earlier moves.
                itemView.setOnClickListener{ reorderHelper.toggleItem(adapterPosition, this@BadgeEditAdapter) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = holder.itemView.context
        val type = getItemViewType(position)

        if (type == ShareBadgeItem.ItemType.ITEM.id) {
            val reorderHolder = holder as ReorderItemViewHolder
            reorderHolder.bind(items[position] as BadgeImageItem)
        } else if (type == ShareBadgeItem.ItemType.FAV_HEADER.id) {
            val headerHolder = holder as ReorderListHeaderViewHolder
            val title = ctx.getString(R.string.header_title)
            val detail = ctx.getString(getHeaderTitleRes(reorderHelper.itemCount, reorderHelper.initialCount, reorderHelper.maxCount))
            headerHolder.bind(title, detail)
        } else if (type == ShareBadgeItem.ItemType.OTHER_HEADER.id) {
            val headerHolder = holder as ReorderListHeaderViewHolder
            headerHolder.bind(ctx.getString(R.string.favourite_badges_others_title), null)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun canMoveItem(position: Int): Boolean {
        return position == ShareBadgeItem.ItemType.ITEM.id
    }

    private fun checkMovable(holder: RecyclerView.ViewHolder): Boolean {
        return reorderHelper.isMovable(holder.adapterPosition)
    }

    /**
     * Called for each drag step. The helper checks that the target lies within the favourites and
     * that the source is a badge, and only then calls back onItemMoved. A rejected step leaves the
     * view unchanged.
     */
    override fun onItemMoved2(from: Int, to: Int) {
        reorderHelper.moveItem(from, to, this)
    }

    override fun onItemMoved(from: Int, to: Int) {
        notifyItemMoved(from, to)
    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun onItemInserted(position: Int) {
        notifyItemInserted(position)
    }

    override fun onItemRemoved(position: Int) {
        notifyItemRangeRemoved(position, 1)
    }

    fun getFavourites() = reorderHelper.getFavourites()

    /**
     * Headers span the whole row (spanCount cells) and every other row takes one cell, so badges
     * and placeholders line up in columns under each header.
     */
    fun createSpanSizeLookup(layoutManager: GridLayoutManager): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    getItemViewType(position) == ShareBadgeItem.ItemType.OTHER_HEADER.id
                            || getItemViewType(position) == ShareBadgeItem.ItemType.FAV_HEADER.id ->
                        layoutManager.spanCount
                    else -> 1
                }
            }

        }
    }

    /**
     * Picks the favourites header detail. With max 5: size 5 gives FULL. Size 3 with initialSize 6
     * gives reduced. Size 3 with initialSize 2, or any size above max, gives the default title.
     */
    fun getHeaderTitleRes(size: Int, initialSize: Int, max: Int) = when {
        size == max -> R.string.favourite_badges_list_title_FULL
        size < max && initialSize >= max -> R.string.favourite_badges_list_title_reduced
        else -> R.string.favourite_badges_list_title
    }
}
