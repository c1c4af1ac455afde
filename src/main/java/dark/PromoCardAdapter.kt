/*
 * Shows a list of PulsaInventory items as selectable cards and reports the chosen position through
 * onItemSelected. A click on a bound card goes from CardViewHolder's listener into selectItem.
 * selectItem records the position in the shared InventoryPulsaSelection.selectedPosition and asks
 * RecyclerView to rebind the old and new rows. Each rebind runs bind, which reads that same shared
 * position to decide whether the card is activated, so the selection lives outside the adapter and
 * its holders. clearSelection resets the position to -1 and rebinds the row that was selected.
 */
package dark

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.Unit

internal class PromoCardAdapter(
    private val formatter: CurrencyFormatter,
    private val items: List<PulsaInventory>,
    private val onItemSelected: (Int) -> Unit
) : RecyclerView.Adapter<PromoCardAdapter.CardViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Each holder gets the adapter's selectItem as its click callback, so every card routes
     * selection through the same shared state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(
            LayoutInflater.from(parent.context).inflate(ResourceIds.LayoutIds.inventoryCard, parent, false),
            formatter,
            { selectItem(it) }
        )

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The previously and newly selected rows are rebound here, and the callback receives the stored position.
     */
    private fun selectItem(position: Int) {
        // The old position must be read before it is overwritten so its row can be rebound without
        // the selected styling; tapping the selected card again notifies one row twice, and it
        // stays selected.
        val previous = InventoryPulsaSelection.selectedPosition
        InventoryPulsaSelection.selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(InventoryPulsaSelection.selectedPosition)
        onItemSelected(InventoryPulsaSelection.selectedPosition)
    }

    /**
     * Only the previously selected row is rebound, and onItemSelected is not called, so the
     * listener is not told that the selection was cleared.
     */
    fun clearSelection() {
        val previous = InventoryPulsaSelection.selectedPosition
        InventoryPulsaSelection.selectedPosition = -1
        notifyItemChanged(previous)
    }

    class CardViewHolder(
        view: View,
        private val formatter: CurrencyFormatter,
        private val callback: (Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun bind(inventory: PulsaInventory) {
            itemView.findViewById<TextView>(ResourceIds.ViewIds.amount).text = formatAmount(inventory.voucherDenom)
            // The badge is rotated and raised above its siblings on every bind, whatever the
            // item's tags.
            itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).rotate(90f)
            itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).bringToFront()

            // A swadaya tag wins over a promo tag when an item has both; an item with neither
            // hides the badge.
            if (inventory.tags.contains(SkuCode.SWADAYA_SKU.toString())) {
                itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).update(
                    ResourceResolver.getString(itemView.context, ResourceIds.StringIds.swadayaLabel)
                )
                itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).visibility = View.VISIBLE
            } else if (inventory.tags.contains(SkuCode.PROMO_SKU.toString())) {
                itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).update(
                    itemView.context.getString(ResourceIds.StringIds.promo)
                )
                itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).visibility = View.VISIBLE
            } else {
                itemView.findViewById<BadgeView>(ResourceIds.ViewIds.promo_badge).visibility = View.GONE
            }

            if (!inventory.isDisabled) {
                // The listener reads adapterPosition when the click happens rather than when the
                // row is bound, so it reports the row's current position after rows move.
                itemView.setOnClickListener { callback(adapterPosition) }
                itemView.findViewById<View>(ResourceIds.ViewIds.inventoryCardBackground).isEnabled = true
                // A card is drawn as selected only when its current position equals the shared
                // selectedPosition; the cleared value -1 matches no row.
                itemView.isActivated = adapterPosition == InventoryPulsaSelection.selectedPosition
                if (itemView.isActivated) {
                    itemView.findViewById<View>(ResourceIds.ViewIds.inventoryCardBackground).background =
                        ResourceResolver.getDrawable(
                            itemView.context,
                            ResourceIds.DrawableIds.selectedBackground
                        )
                    applyStatusColor(CardState.ACTIVE)
                } else {
                    itemView.findViewById<View>(ResourceIds.ViewIds.inventoryCardBackground).setBackgroundColor(
                        ResourceResolver.getColor(itemView.context, ResourceIds.ColorIds.colorActive)
                    )
                    applyStatusColor(CardState.INACTIVE)
                }
            } else {
                // Disabled cards get the same plain background colour as unselected cards, but the
                // background view is turned off and the text takes the disabled colour.
                itemView.isClickable = false
                itemView.isActivated = false
                itemView.findViewById<View>(ResourceIds.ViewIds.inventoryCardBackground).setBackgroundColor(
                    ResourceResolver.getColor(itemView.context, ResourceIds.ColorIds.colorActive)
                )
                itemView.findViewById<View>(ResourceIds.ViewIds.inventoryCardBackground).isEnabled = false
                applyStatusColor(CardState.DISABLED)
            }
        }

        // Enlarges the text up to and including the first '.', or all of it for short amounts.
        private fun formatAmount(amount: Double): SpannableString {
            // The first two characters of the formatter's output are dropped; if what remains is
            // "10.000" (length 6), the '.' is at index 2, so endIndex is 3 and "10." is drawn at
            // 1.5 times size, while "500" (length 3) is enlarged whole.
            val formatted = formatter.formatAmount(amount).substring(2)
            val endIndex = if (formatted.length > 3) formatted.indexOf(".") + 1 else formatted.length
            val spannable = SpannableString(formatted)
            spannable.setSpan(
                RelativeSizeSpan(1.5f),
                0,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        private fun applyStatusColor(state: CardState) {
            // INACTIVE falls to the else branch, so any state other than ACTIVE and DISABLED gets
            // the inactive colour.
            val color = when (state) {
                CardState.ACTIVE -> ResourceResolver.getColor(itemView.context, ResourceIds.ColorIds.colorActive)
                CardState.DISABLED -> ResourceResolver.getColor(itemView.context, ResourceIds.ColorIds.colorDisabled)
                else -> ResourceResolver.getColor(itemView.context, ResourceIds.ColorIds.colorInactive)
            }
            itemView.findViewById<TextView>(ResourceIds.ViewIds.amount).setTextColor(color)
        }

        enum class CardState {
            ACTIVE,
            INACTIVE,
            DISABLED
        }
    }
}
