/*
 * Presents one OrderDetail as a list entry together with a HelpArticle listener. createViewHolder
 * inflates last_order_item into a LastOrderViewHolder, and attachToRecyclerView passes both the
 * order and the listener to its bind. title and subtitle read the order's status and service type
 * and may be null. Only the order decides equality and hashing; the listener is ignored.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LastOrderItem(
    val order: OrderDetail,
    private val listener: HelpArticle
) : RecyclerItemHandler {

    val title: String?
        get() = order.orderStatus

    val subtitle: String?
        get() = order.serviceType

    override fun attachToRecyclerView(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as LastOrderViewHolder
        holder.bind(order, listener)
    }

    override fun getItemType(): Int = HelpItemType.LAST_ORDER.type

    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other === this -> true
            // A different runtime class means not equal, even when the other object holds an equal
            // order.
            other.javaClass != javaClass -> false
            else -> {
                val item = (other as LastOrderItem).order
                this.order == item
            }
        }
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    companion object {

        fun createViewHolder(parent: ViewGroup, imageLoader: HelpImageLoader): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The parent supplies layout params, but false leaves adding the view to the
            // RecyclerView.
            val view = inflater.inflate(R.layout.last_order_item, parent, false)
            return LastOrderViewHolder(view, imageLoader)
        }
    }
}
