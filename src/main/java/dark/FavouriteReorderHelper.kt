/*
 * Keeps a badge list laid out as: favourites header at headerIndex (which stays 0), favourite
 * badges, optional placeholders filling up to maxCount, the others header, then the remaining
 * badges. refresh, toggleItem and moveItem mutate the list and report each step to a
 * ListChangeListener, then reconcile. Reconcile recounts the favourites and the others header
 * index, sets each badge's button to HIDDEN, REMOVE or ADD, and rebuilds placeholders when the
 * count changed. itemCount and otherHeaderIndex are cached, so they must be recomputed after each
 * mutation.
 */
package dark

import kotlin.Unit

class FavouriteReorderHelper(private val items: MutableList<ShareBadgeItem>, val maxCount: Int, private val showPlaceholders: Boolean) {

    private var headerIndex = 0
    private var otherHeaderIndex = -1

    var itemCount = 0
        private set

    val initialCount = countItems()

    interface ListChangeListener {
        fun onItemMoved(from: Int, to: Int)
        fun onItemRemoved(position: Int)
        fun onItemInserted(position: Int)
        fun onItemChanged(position: Int)
    }

    fun refresh(listener: FavouriteReorderHelper.ListChangeListener) {
        reconcile(listener)
    }

    fun toggleItem(position: Int, listener: FavouriteReorderHelper.ListChangeListener) {
        recount()
        val item = items[position] as BadgeImageItem
        when {
            // Removal is refused while only one favourite remains. Removing the badge first shifts
            // the others header up by one, so inserting at otherHeaderIndex lands the badge right
            // after it. For example, with the header at 4, removing index 2 puts the header at 3
            // and the badge at 4.
            itemCount > 1 && item.buttonType == BadgeButtonType.REMOVE -> moveItemTo(position, otherHeaderIndex, listener)

            !isFull() && item.buttonType == BadgeButtonType.ADD ->
                moveItemTo(position, headerIndex + itemCount + 1, listener)

            // When full, the first favourite and the tapped badge swap places. With maxCount 3,
            // favourites A, B, C at 1..3, header H at 4, another badge x at 5 and tapped T at 6:
            // the first move gives B, C, H, x, T, A. The second move gives B, C, T, H, x, A.
            isFull() && item.buttonType == BadgeButtonType.ADD -> {
                moveItemTo(headerIndex + 1, position, listener)
                moveItemTo(position - 1, otherHeaderIndex - 1, listener)
            }
            else -> return
        }

        reconcile(listener)
    }

    /**
     * Counts ITEM rows up to the others header, skipping placeholders, and records that header's
     * index. If there is no OTHER_HEADER, otherHeaderIndex becomes 0 and every ITEM is counted.
     */
    private fun recount() {
        var itemCount = 0
        var position = 0
        for (i in 0 until items.size) {
            if (items[i].viewType == ShareBadgeItem.ItemType.ITEM.id) itemCount++

            when {
                items[i].viewType == ShareBadgeItem.ItemType.PLACEHOLDER.id -> continue
                items[i].viewType == ShareBadgeItem.ItemType.OTHER_HEADER.id -> {
                    position = i
                    break
                }
            }
        }

        otherHeaderIndex = position
        this.itemCount = itemCount
    }

    fun isMovable(index: Int) = isInPlaceholderRange(index)

    /**
     * A drag step is accepted only when the target is in headerIndex+1..headerIndex+itemCount and
     * the source is a badge. Any other step is ignored without notifying, so drags never reach
     * placeholders or the others section.
     */
    fun moveItem(from: Int, to: Int, listener: FavouriteReorderHelper.ListChangeListener) {
        val inAfterHeader = to > headerIndex
        val inBeforeEnd = to <= headerIndex + itemCount

        if (inAfterHeader && inBeforeEnd && items[from].viewType == ShareBadgeItem.ItemType.ITEM.id) {
            moveItemTo(from, to, listener)
            reconcile(listener)
        }
    }

    fun getFavourites(): List<BadgeImageItem> {
        val favourites = mutableListOf<BadgeImageItem>()
        for ((i, item) in items.withIndex()) {
            when {
                i <= headerIndex -> continue
                i >= otherHeaderIndex -> return favourites
            }

            if (item is BadgeImageItem) favourites.add(item)
        }
        return favourites
    }

    private fun notifyItemChanges(listener: FavouriteReorderHelper.ListChangeListener) {
        // With a single favourite left, its button becomes HIDDEN, matching toggleItem's refusal
        // to remove the last one.
        val isEmpty = itemCount == 1
        for (i in 0 until items.size) {
            if (items[i].viewType == ShareBadgeItem.ItemType.ITEM.id) {
                val badge = items[i] as BadgeImageItem
                when {
                    isEmpty && isInPlaceholderRange(i) ->
                        notifyIfChanged(badge.buttonType, BadgeButtonType.HIDDEN) {
                            badge.buttonType = BadgeButtonType.HIDDEN
                            listener.onItemChanged(i)
                        }
                    !isEmpty && isInPlaceholderRange(i) ->
                        notifyIfChanged(badge.buttonType, BadgeButtonType.REMOVE) {
                            badge.buttonType = BadgeButtonType.REMOVE
                            listener.onItemChanged(i)
                        }
                    else -> notifyIfChanged(badge.buttonType, BadgeButtonType.ADD) {
                        badge.buttonType = BadgeButtonType.ADD
                        listener.onItemChanged(i)
                    }
                }
            }
        }
    }

    private fun reconcile(listener: FavouriteReorderHelper.ListChangeListener) {
        val previousTotal = itemCount
        recount()
        notifyItemChanges(listener)
        // Placeholders are rebuilt only when the favourite count changed. On the first refresh the
        // previous count is 0, so any favourites trigger a rebuild.
        if (showPlaceholders) notifyIfChanged(previousTotal, itemCount) { resetPlaceholders(listener) }
    }

    private fun moveItemTo(from: Int, to: Int, listener: FavouriteReorderHelper.ListChangeListener) {
        val badgeItem = items.removeAt(from)
        items.add(to, badgeItem)
        listener.onItemMoved(from, to)
    }

    private fun countItems() = items.count { it is BadgeImageItem }

    private fun <T> notifyIfChanged(previous: T, current: T, block: () -> Unit) {
        if (previous != current) block()
    }

    private fun isFull() = itemCount >= maxCount

    private fun isInPlaceholderRange(position: Int): Boolean {
        val lowerBound = headerIndex + 1
        val upperBound = lowerBound + itemCount
        return position in lowerBound until upperBound
    }

    private fun resetPlaceholders(listener: FavouriteReorderHelper.ListChangeListener) {
        removePlaceholders(listener)
        addPlaceholders(listener)
    }

    private fun addPlaceholders(listener: FavouriteReorderHelper.ListChangeListener) {
        // Inserts maxCount - itemCount placeholders right after the last favourite; the range is
        // empty once itemCount reaches maxCount. Each insert bumps otherHeaderIndex so it stays
        // correct without a recount.
        for (i in 1..maxCount - itemCount) {
            val position = headerIndex + itemCount + 1
            items.add(position, PlaceholderItem())
            listener.onItemInserted(position)
            otherHeaderIndex++
        }
    }

    private fun removePlaceholders(listener: FavouriteReorderHelper.ListChangeListener) {
        val placeholders = HashSet<ShareBadgeItem>()
        for (item in items) {
            when {
                item is PlaceholderItem -> placeholders.add(item)
            }
        }

        // Each index is looked up just before its removal, so every reported position is valid for
        // the list as it then stands.
        if (placeholders.size != 0) {
            otherHeaderIndex -= placeholders.size
            for (placeholder in placeholders) {
                val index = items.indexOf(placeholder)
                items.remove(placeholder)
                listener.onItemRemoved(index)
            }
        }
    }
}
