/*
 * RecyclerView adapter that shows a pickup screen as a mixed list of merchant cards and order
 * cards. getItemViewType maps each PickupScreenHolder item to a view type by its class.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back to
 * fill it. updateItems replaces the list in place and lets DiffUtil send the change notifications.
 * Clicks are delegated to callbacks stored on the items themselves.
 */
package dark

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvaria.driver.car.R

class PickupItemsAdapter(
    private val items: MutableList<PickupScreenHolder> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The viewType comes from getItemViewType, so each supported item class gets its own binding;
     * any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ORDER_ITEM_VIEW_TYPE -> {
                OrderViewHolder(
                    OrderInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            MERCHANT_ITEM_VIEW_TYPE -> {
                RestaurantViewHolder(
                    MerchantInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                throw IllegalStateException("Item type not supported")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A new PickupScreenHolder subtype needs a branch here and in onBindViewHolder.
        return when (items[position]) {
            is PickupOrderInfo -> ORDER_ITEM_VIEW_TYPE
            is RestaurantInfo -> MERCHANT_ITEM_VIEW_TYPE
            else -> throw IllegalStateException("Item type not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts match because onCreateViewHolder built the holder for the view type this
        // item's class maps to.
        when (val item = items[position]) {
            is RestaurantInfo -> (holder as RestaurantViewHolder).bindRestaurant(item)
            is PickupOrderInfo -> (holder as OrderViewHolder).bindOrder(item)
        }
    }

    fun updateItems(newItems: List<PickupScreenHolder>) {
        // The live items list is passed in, and calculateDiff runs synchronously here, so the diff
        // is computed before the list is cleared below.
        val pickupItemsDiffUtilCallback = ItemDiffCallback(items, newItems)

        val diffUtilResult = DiffUtil.calculateDiff(pickupItemsDiffUtilCallback)

        items.clear()
        items.addAll(newItems)

        // Dispatching after items holds newItems keeps getItemCount consistent with the insert,
        // remove and change notifications being sent.
        diffUtilResult.dispatchUpdatesTo(this)
    }

    class RestaurantViewHolder(private val binding: MerchantInfoBinding) : RecyclerView.ViewHolder(binding.rootView) {
        fun bindRestaurant(merchant: RestaurantInfo) {
            with(binding) {
                address.text = merchant.address
                name.text = merchant.name
                ViewExtensions2.setOnDebouncedClickListener(callIcon, 500L) { merchant.merchantPhoneCallback() }
                ViewExtensions2.setOnDebouncedClickListener(help, 500L) { merchant.helpClickCallBack() }
                ViewExtensions2.setOnDebouncedClickListener(badgeInfoText, 500L) { merchant.badgeInfoCallback() }
                // Badges and the image are reapplied on every bind, so a recycled holder never
                // keeps the previous merchant's badges or icon.
                showBadges(merchant.badge)
                loadImage(merchant.restaurantIcon)
            }
        }

        private fun loadImage(path: String?) {
            binding.restaurantIcon.apply {
                // A null or empty path first sets the fallback food icon; Glide is still called
                // with the same icon as its placeholder.
                if (TextUtils.isEmpty(path)) setImageResource(R.drawable.ulysses_ic_pickup_food)
                Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .placeholder(R.drawable.ulysses_ic_pickup_food)
                    .into(this)
            }
        }

        private fun showBadges(badges: List<BadgeModel>) {
            binding.badgeFlexView.apply {
                // The flex view is shown after setting badges even when the list is empty.
                setBadges(badges)
                show()
            }
        }
    }

    class OrderViewHolder(private val binding: OrderInfoBinding) : RecyclerView.ViewHolder(binding.rootView) {

        @SuppressLint("StringFormatInvalid")
        fun bindOrder(order: PickupOrderInfo) {
            binding.apply {
                serviceIcon.setImageResource(R.drawable.ulysses_ic_gofood)
                // The order's sequence is passed as the format argument of a string resource.
                orderSequence.text = orderSequence.context.getString(2131887059, order.sequence)
                customerName.text = order.customerName
                // Unlike the merchant card's debounced listeners, this is a plain click listener
                // that invokes the item's actionViewDetailClick on every tap.
                moreInfoArrow.setOnClickListener { order.actionViewDetailClick.invoke() }
                rating.setRating(order.rating)
            }
        }
    }

    companion object {
        // The item layouts' resource ids double as view types
        private const val ORDER_ITEM_VIEW_TYPE = 2131559354
        private const val MERCHANT_ITEM_VIEW_TYPE = 2131559357
    }
}
