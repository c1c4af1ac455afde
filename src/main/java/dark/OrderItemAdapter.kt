/*
 * Shows a list of OrderItemInfo entries in a RecyclerView with a single view type. Each row fills
 * the order info block, shows the order number and wires a slider and a details arrow to the
 * item's own callbacks. The constructor's list is kept by reference, so a caller that changes it
 * must call refresh() afterwards.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import androidx.constraintlayout.widget.ConstraintLayout

class OrderItemAdapter(private val orderItems: MutableList<OrderItemBase> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(itemBinding)
    }

    /**
     * The count reads the live list, so it changes as soon as the backing list does.
     */
    override fun getItemCount(): Int = orderItems.size

    /**
     * Every element must be an OrderItemInfo; any other OrderItemBase subtype throws a
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as OrderItemViewHolder).bind(orderItems[position] as OrderItemInfo)

    /**
     * Rebinds every row, with no per-item change notices.
     */
    fun refresh() = notifyDataSetChanged()

    class OrderItemViewHolder(private val binding: OrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(orderInfo: OrderItemInfo) =
            with(binding) {
                bindDetails(binding.orderInfo, orderInfo)
                orderNumber.text = orderInfo.orderNumber

                orderPlacedSlider.run {
                    // The slider text and the order label both use orderInfo.sequence, formatted
                    // through different string resources.
                    setText(context.getString(R.string.awaiting_restaurant_confirmation_dynamic, orderInfo.sequence))
                    // Activating the slider calls back into the item, so the adapter holds no
                    // action logic of its own.
                    setOnActivateListener { orderInfo.onActionOrderPlaced() }
                }
            }

        private fun bindDetails(details: OrderInfoBinding, orderInfo: OrderItemInfo) =
            with(details) {
                with(serviceIcon) { setImageResource(R.drawable.ulysses_ic_gofood) }
                with(orderSequence) { text = context.getString(R.string.order_dynamic, orderInfo.sequence) }
                with(customerName) { text = orderInfo.customerName }
                with(rating) {
                    // The ratings layout is looked up by id inside the rating view, not through
                    // the binding.
                    findViewById<ConstraintLayout>(R.id.ratingsLayout).makeVisible()
                }
                with(moreInfoArrow) { setOnClickListener { orderInfo.onViewOrderDetail() } }
            }
    }
}
