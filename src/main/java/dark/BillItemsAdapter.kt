/*
 * Shows a bill as a RecyclerView list: one row for each ShoppingItem, followed by a single totals
 * row. getItemViewType returns layout resource ids, and onCreateViewHolder inflates that same id,
 * so the two methods must name the same layouts. ItemViewHolder fills an item row with name,
 * quantity, unit-price line, line total and optional notes. TotalViewHolder fills the last row
 * with the sums that onBindViewHolder works out at bind time.
 */
package dark

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class BillItemsAdapter(
    protected val items: List<ShoppingItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemName: TextView by bindView(R.id.item_name)
        private val notes: TextView by bindView(R.id.item_notes)
        private val notesContainer: View by bindView(R.id.item_notes_container)
        private val itemQuantity: TextView by bindView(R.id.item_quantity)
        protected val itemQuantityAndCost: TextView by bindView(R.id.item_cost_wise)
        protected val itemTotalCost: TextView by bindView(R.id.item_cost)

        /**
         * The line total is quantity times price. For example, quantity 3 at price 4 gives the
         * unit line "3 x" plus the formatted 4, and a total of the formatted 12.
         */
        open fun bind(item: ShoppingItem) {
            itemName.text = item.itemName
            itemQuantity.text = item.quantity.toString()
            itemQuantityAndCost.text = formatQuantityTimesPrice(item)
            itemTotalCost.text = CurrencyFormatter.format((item.quantity * item.price).toDouble())

            val toDisplayString = item.notes
            // The notes container is shown for items with notes and hidden otherwise.
            if (!toDisplayString.isNullOrEmpty()) {
                notesContainer.visibility = View.VISIBLE
                // Notes made only of spaces pass the check and show the container, but with empty
                // text once trimmed.
                notes.text = toDisplayString.trim()
            } else {
                notesContainer.visibility = View.GONE
                // The text is cleared as well as hidden because holders are recycled, and an
                // earlier item's notes would otherwise remain in the view.
                notes.text = null
            }
        }

        private fun formatQuantityTimesPrice(item: ShoppingItem): String {
            val costWisePrice = item.price
            return "${item.quantity} x ${CurrencyFormatter.format(costWisePrice.toDouble())}"
        }
    }

    open class TotalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val totalQuantity: TextView by bindView(R.id.item_total_quantity)
        private val totalPrice: TextView by bindView(R.id.item_total_price)
        private val takeAwayChargesText: TextView by bindView(R.id.item_takeaway_charges)
        private val takeAwayChargesLabel: TextView by
            bindView(R.id.item_takeaway_charges_label)

        /**
         * The take-away arguments are optional; with their defaults, bindTakeAwayCharges leaves
         * the take-away views untouched.
         */
        fun bind(
            quantity: Int,
            price: Double?,
            takeAwayCharges: Double? = null,
            showTakeAwayCharges: Boolean = false,
        ) {
            totalQuantity.text = quantity.toString()
            totalPrice.text = CurrencyFormatter.format(price)
            bindTakeAwayCharges(takeAwayCharges, showTakeAwayCharges)
        }

        /**
         * Label and amount are shown and filled only when shouldShow is true and price is
         * non-null; in every other case this method leaves both views as they were.
         */
        private fun bindTakeAwayCharges(price: Double?, shouldShow: Boolean) {
            price.takeIf { shouldShow }
                ?.let {
                    takeAwayChargesLabel.show()
                    takeAwayChargesText.show()
                    takeAwayChargesText.text = CurrencyFormatter.format(price)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_bill -> ItemViewHolder(parent.inflate(viewType))
            R.layout.bill_total_layout -> TotalViewHolder(
                parent.inflate(viewType))
            else -> throw IllegalStateException("Wrong view type!")
        }

    // The extra last row holds the totals of all items.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position items.size is one past the last item, which is the row added by getItemCount.
        // For example, items (quantity 2, price 10) and (quantity 3, price 5) give quantity 5 and
        // price 35. With no items, this is the only row and it shows zeros.
        if (position == items.size) {
            val vh = holder as TotalViewHolder
            var quantity = 0
            var price = 0
            for (item in items) quantity += item.quantity
            for (item in items) price += item.price * item.quantity
            vh.bind(quantity, price.toDouble())
        } else {
            (holder as ItemViewHolder).bind(items[position])
        }
    }

    /**
     * The extra one is the totals row, so even an empty list shows one row.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == items.size) R.layout.bill_total_layout else R.layout.item_bill
}
