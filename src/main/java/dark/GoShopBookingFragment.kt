package dark

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvaria.driver.car.R
import kotlin.Unit

/**
 * GoShop specific extension of generic shopping delivery pickup functions.
 */
class GoShopBookingFragment : ShoppingPickupFragment<PickupScreenController, ShoppingSummaryPresenter>() {

  override fun bindOrderDetails() {
    super.bindOrderDetails()
    serviceIcon.setImageResource(R.drawable.ulysses_ic_goshop)
    pickupSlider.setText(getResString(requireContext(), R.string.common_slide_to_accept_goresto))
  }

  override fun selectItem(booking: ShoppingBooking) {
    val bookingBinding = ShopItemsBinding.inflate(layoutInflater)
    bookingBinding.apply {
      // A null item list becomes an empty list, so the adapter shows no rows instead of failing.
      shopItemsRecyclerView.adapter = BillItemsAdapter(booking.listItems ?: emptyList())
      shopItemsRecyclerView.layoutManager = LinearLayoutManager(context)
      priceContainer.priceLabel.text = getResString(root.context, R.string.driver_assignment_subtotal_price)
      priceContainer.totalPrice.text = CurrencyFormatter.format(booking.totalShoppingPrice)
    }
    // The order card is pushed only when the card container reports an offset. The listener keeps
    // the binding inflated above.
    cardPresenter.card.setOnOffsetListener {
      (cardPresenter.card as StickyStackCard).pushCard(
        bookingBinding.root,
        getResString(requireContext(), R.string.common_shop_order_header)
      )
    }
  }

  override fun showFarFromPickupDialog(onYes: () -> Unit, onNo: () -> Unit) {
    val parentView = AndroidUtils.getRootChildView(requireActivity()) as ViewGroup
    DualButtonDialog(
      parentView,
      getString(2131888373),
      getString(2131888372),
      R.drawable.illustration_booking_driver_arrived,
      getString(R.string.button_yes),
      { onYes() },
      getString(R.string.button_no),
      {
        // "No" resets the slider before calling onNo. "Yes" calls onYes without dismissing the
        // dialog here.
        hideLoading()
        onNo()
      },
    ).show(null)
  }

  override fun onBackPressed(): Boolean {
    val card = cardPresenter.card as StickyStackCard
    // Pop only when a page sits above the base page, which takes Back. Otherwise the super call
    // decides the return value.
    if (card.pageCount > 1) {
      card.popCard()
      return true
    }
    return super.onBackPressed()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
