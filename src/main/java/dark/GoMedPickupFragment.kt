/*
 * Sets up the GoMed pickup screen on top of the shared shopping pickup fragment: it sets the
 * service icon and slider text, and shows the shopped items as a page on a stacked card.
 * selectItem builds that page, and pushCard adds it each time the card's offset listener fires.
 * onBackPressed pops it again before falling back to the inherited Back handling.
 */
package dark

import androidx.recyclerview.widget.LinearLayoutManager
import com.obvaria.driver.car.R

/**
 * GoMed specific extension of generic shopping delivery pickup functions.
 */
class GoMedPickupFragment : ShoppingPickupFragment<PickupScreenController, GoMedPickupPresenter>() {

    override fun bindOrderDetails() {
        super.bindOrderDetails()
        serviceIcon.setImageResource(R.drawable.ulysses_ic_gomed)
        pickupSlider.setText(getResString(requireContext(), R.string.common_slide_to_accept_goresto))
    }

    override fun selectItem(booking: ShoppingBooking) {
        // A new binding is inflated on every selectItem call, and the listener below captures this
        // instance.
        val bookingBinding = ShopItemsBinding.inflate(layoutInflater)
        bookingBinding.apply {
            shopItemsRecyclerView.adapter = BillItemsAdapter(booking.shoppingItems)
            shopItemsRecyclerView.layoutManager = LinearLayoutManager(context)
            priceContainer.priceLabel.text = getResString(root.context, R.string.driver_assignment_subtotal_price)
            // The subtotal row shows totalShoppingPrice, formatted by CurrencyFormatter.
            priceContainer.totalPrice.text = CurrencyFormatter.format(booking.totalShoppingPrice)
        }
        cardPresenter.card.setOnOffsetListener {
            (cardPresenter.card as StickyStackCard).pushCard(
                bookingBinding.root,
                getResString(requireContext(), R.string.common_shop_order_header)
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // The cast assumes the presenter's card is a StickyStackCard, and any other card type
        // throws ClassCastException.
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
