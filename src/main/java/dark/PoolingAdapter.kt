/*
 * Shows order-detail rows in a RecyclerView, with one view holder class per OrderDetailBase
 * subtype. getItemViewType maps each item class to a layout resource id, and onCreateViewHolder
 * maps that id back to a holder, so the two when blocks must stay in step. onBindViewHolder then
 * casts the holder to match the item and binds it. replaceItems swaps the adapter's own mutable
 * list in place and redraws everything.
 */
package dark

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R

class PoolingAdapter(private val items: MutableList<OrderDetailBase> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type is a layout id from getItemViewType; for example PricingInfo gives
     * price_breakdown_view, which builds a PricingViewHolder over BadgeItemBinding. An unmapped id
     * throws IllegalStateException through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                R.layout.price_breakdown_view -> PricingViewHolder(
                    BadgeItemBinding.inflate(this, parent, false)
                )
                R.layout.order_number -> OrderNumberViewHolder(
                    OrderNumberBinding.inflate(this, parent, false)
                )
                R.layout.item_list -> ItemListViewHolder(
                    ItemListBinding.inflate(this, parent, false)
                )
                R.layout.action_container -> ActionsViewHolder(
                    ActionContainerBinding.inflate(this, parent, false)
                )
                R.layout.delivery_address -> DeliveryAddressViewHolder(
                    DeliveryAddressBinding.inflate(this, parent, false)
                )
                R.layout.parent_holder -> PayoutDepositViewHolder(
                    ParentHolderBinding.inflate(this, parent, false)
                )
                else -> error("Item type not supported")
            }
        }

    override fun getItemCount(): Int = items.count()

    /**
     * A new OrderDetailBase subtype needs an entry here, in onCreateViewHolder and in
     * onBindViewHolder; until then this branch throws for it.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is PricingInfo -> R.layout.price_breakdown_view
            is OrderNumberInfo -> R.layout.order_number
            is ItemListInfo -> R.layout.item_list
            is ActionsInfo -> R.layout.action_container
            is DeliveryAddressInfo -> R.layout.delivery_address
            is PayoutDepositInfo -> R.layout.parent_holder
            else -> error("Item type not supported")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This when has no else; any unmapped subtype has already thrown in getItemViewType, and
        // each cast depends on the pairing made there.
        when (val item = items[position]) {
            is PricingInfo -> (holder as PricingViewHolder).bind(item)
            is OrderNumberInfo -> (holder as OrderNumberViewHolder).bind(item)
            is ItemListInfo -> (holder as ItemListViewHolder).bind(item)
            is ActionsInfo -> (holder as ActionsViewHolder).bind(item)
            is DeliveryAddressInfo -> (holder as DeliveryAddressViewHolder).bind(item)
            is PayoutDepositInfo -> (holder as PayoutDepositViewHolder).bind(item)
        }
    }

    /**
     * Clears and refills in place, then notifyDataSetChanged rebinds every row without per-item
     * change animations.
     */
    fun replaceItems(baseDetails: List<OrderDetailBase>) {
        items.clear()
        items.addAll(baseDetails)
        notifyDataSetChanged()
    }


    class ActionsViewHolder(private val binding: ActionContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captures the label's starting ColorStateList once, so each bind can restore it after a
         * recycled holder was greyed out.
         */
        private val cancelLabelColors = binding.cancelLabel.textColors

        fun bind(bookingAction: ActionsInfo) {
            with(binding) {
                topDivider.show()
                bottomDivider.show()
                // Holders are recycled, so the tint and colour are reset first; otherwise a row
                // bound earlier with cancellation disabled would stay grey.
                cancelIcon.clearColorFilter()
                cancelLabel.setTextColor(cancelLabelColors)
                bookingAction.cancellationEnabled.ifFalse {
                    cancelIcon.setColorFilter(
                        ContextCompat.getColor(cancelIcon.context, R.color.text_light),
                        PorterDuff.Mode.SRC_IN
                    )
                    cancelLabel.setTextColor(ContextCompat.getColor(cancelLabel.context, R.color.text_light))
                }
                // The listener is replaced on each bind, so a tap calls the callback of the item
                // currently bound.
                help.setOnClick { bookingAction.helpClickCallback() }
            }
        }
    }

    class PricingViewHolder(private val binding: BadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PricingInfo) {
            with(binding) {
                totalQuantity.text = item.totalQuantity
                totalPrice.text = item.totalPrice
                totalPriceText.applyBoldStyle()
                // Both branches set visibility, so a recycled holder never keeps the takeaway rows
                // from its previous item.
                if (item.shouldShowTakeAwayCharges) {
                    with(takeawayChargesLabel) { show() }
                    with(takeawayChargesText) {
                        show()
                        text = item.takeAwayCharges
                    }
                } else {
                    takeawayChargesLabel.visibility = View.GONE
                    takeawayChargesText.visibility = View.GONE
                }
            }
        }

        /**
         * Sets a bold typeface and the main_text colour on the total label every time bind runs.
         */
        private fun TextView.applyBoldStyle() {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(ContextCompat.getColor(context, R.color.main_text))
        }
    }

    class OrderNumberViewHolder(private val binding: OrderNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(orderNumber: OrderNumberInfo) {
            binding.bookingId.text = orderNumber.orderNumber
        }
    }

    class ItemListViewHolder(private val binding: ItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemListInfo) {
            with(binding) {
                itemName.text = item.name
                itemQuantity.text = item.quantity.toString()
                itemQuantityCost.text = item.quantityCost
                itemTotalCost.text = item.totalPrice
                // isNotBlank treats whitespace-only notes as empty, so the notes container is
                // hidden for them.
                if (item.notes.isNotBlank()) {
                    notesContainer.notesContainer.makeVisible()
                    notesContainer.note.text = item.notes
                } else {
                    notesContainer.notesContainer.visibility = View.GONE
                }
            }
        }
    }

    class DeliveryAddressViewHolder(private val binding: DeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryAddressInfo) {
            binding.name.text = item.name
            binding.address.text = item.address
        }
    }

    class PayoutDepositViewHolder(private val binding: ParentHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A new PriceBreakdownView renders into parentHolder on every bind.
         */
        fun bind(priceBreakdown: PayoutDepositInfo) =
            PriceBreakdownView()
                .render(
                    binding.parentHolder,
                    buildPaymentSheet(binding.parentHolder.context, priceBreakdown)
                )

        private fun buildPaymentSheet(context: Context, priceBreakdown: PayoutDepositInfo): PriceModel {
            // Cash-at-restaurant goes first and is the only item built with true. Wallet and cash
            // are appended after it. A non-blank estimate is inserted at index 0. With an
            // estimate, the order is estimate, cash-at-restaurant, wallet, cash; without one, it
            // is the last three.
            val priceItems = mutableListOf(
                PriceItem(context.getString(R.string.label_pay_cash_at_resto), priceBreakdown.priceAtRestoAmount, true)
            )

            priceItems.apply {
                add(PriceItem(context.getString(R.string.payment_type_wallet), priceBreakdown.depositAmount, false))
                add(PriceItem(context.getString(R.string.payment_type_cash), priceBreakdown.cashAmount, false))

                if (priceBreakdown.estimatedAmount.isNotBlank()) {
                    add(0, PriceItem(context.getString(R.string.label_price_text), priceBreakdown.estimatedAmount, false))
                }
            }

            // dividerPosition becomes the single entry of the divider list, and the third
            // PriceModel argument is null.
            return PriceModel(priceItems, arrayListOf(priceBreakdown.dividerPosition), null)
        }
    }
}
