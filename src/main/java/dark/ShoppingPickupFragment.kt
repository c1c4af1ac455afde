/*
 * Shows a shopping order's pickup card and acts as the PickupScreenController its presenter
 * drives. Two view bindings are inflated: the card and a secondary-actions panel. onBindingCreated
 * and onFooterAttached copy their views into fields, and onContentAttached nests the actions panel
 * inside the card. bindOrderDetails then fills the card from booking and asks the presenter to
 * decide on the notes. The presenter calls back into the show and hide methods for notes, ratings,
 * timer, chat button and pricing. Back presses pop card pages before falling through to the base
 * fragment.
 */
package dark

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.obvaria.driver.car.R
import com.obvaria.driver.databinding.UlyssesGoshopSecondaryActionsBinding
import dark.ShoppingPickupCardBinding as UlyssesLayoutPickupShoppingBinding
import com.obvaria.driver.ulysses.pickup.PickupFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlin.Unit

/**
 * V is the view contract and P a presenter typed to that contract; booking is typed as
 * ShoppingBooking through PickupFragment.
 */
abstract class ShoppingPickupFragment<V : PickupScreenController, P : ShoppingPickupPresenter<V>> : PickupFragment<P, ShoppingBooking>(), PickupScreenController {

    /**
     * Returned by getContentView as the card content; onFooterAttached reads its child views into
     * the fragment's fields.
     */
    private val cardBinding by viewBinding(UlyssesLayoutPickupShoppingBinding::inflate)
    /**
     * Nested inside secondaryActionsContainer by onContentAttached; orderList is taken from it in
     * onBindingCreated.
     */
    protected val goShopActionsBinding by viewBinding(UlyssesGoshopSecondaryActionsBinding::inflate)

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before
     * onFooterAttached or onBindingCreated has assigned them.
     */
    protected lateinit var originNotesContainer: ConstraintLayout
    protected lateinit var originNote: TextView
    protected lateinit var orderList: LinearLayout
    protected lateinit var destinationNotesContainer: ConstraintLayout
    protected lateinit var destinationNote: TextView
    protected lateinit var pickupIcon: AppCompatImageView
    protected lateinit var dropOffAddressName: TextView
    protected lateinit var dropOffAddressDetail: TextView
    /**
     * Set from the card binding in onBindingCreated; onContentAttached adds the actions panel into
     * it.
     */
    protected lateinit var secondaryActionsContainer: FrameLayout

    @Inject
    lateinit var analyticsTracker: DriverAnalyticsTracker

    /**
     * Reads pickupIcon and the drop-off fields, so onFooterAttached must already have run.
     */
    override fun bindOrderDetails() {
        super.bindOrderDetails()
        pickupIcon.setImageResource(R.drawable.ulysses_ic_pickup_food)
        val shoppingBooking = booking

        mapHandler.setIconResources(R.drawable.ulysses_ic_pickup_food_marker, R.drawable.ulysses_ic_dropoff_marker)
        // The drop-off rows show the order number and the payment method name rather than an
        // address.
        dropOffAddressName.text = shoppingBooking.orderNumber
        dropOffAddressDetail.text = shoppingBooking.paymentMethod.name

        bindPickupDetails(shoppingBooking)

        // These presenter calls come back through showLoading or showSubtitle, and then through
        // onStart3 or showMessage.
        presenter.updateOnlineStatus()
        presenter.resetButtons()
    }

    /** The merchant's name and address in the pickup rows. */
    private fun bindPickupDetails(booking: ShoppingBooking) {
        pickupAddressName.text = booking.originName
        pickupAddressDetail.text = booking.originAddress
    }

    /** The order's items (each card's selectItem), once the card is filled. */
    override fun onPickupReady() {
        super.onPickupReady()
        selectItem(booking)
    }

    override fun getContentView(): View? = attachBinding(cardBinding)

    /**
     * Dispatches on the concrete binding type; any other binding only gets the superclass
     * handling.
     */
    override fun <T : ViewBinding> onBindingCreated(binding: T) {
        super.onBindingCreated(binding)
        when (binding) {
            is UlyssesLayoutPickupShoppingBinding -> {
                navigationTimerContainer = binding.navigationTimerContainer
                secondaryActionsContainer = binding.secondaryActionsContainer
            }
            is UlyssesGoshopSecondaryActionsBinding -> {
                orderList = binding.orderList
            }
        }
    }

    /**
     * onBackPressed casts cardPresenter.card to CardFlipper, so that cast fails if the card is any
     * other type.
     */
    override fun getCard(): Card {
        return CardFlipper(this, pickupCardContainer, cardPresenter.cardContentView, R.id.pickup_card_container)
    }

    override fun onContentAttached(view: View) {
        super.onContentAttached(view)
        // The actions panel becomes a child of the container taken from the card binding.
        secondaryActionsContainer.addView(attachBinding(goShopActionsBinding))
    }

    override fun onFooterAttached(view: View) {
        // Inside run, a bare name resolves to the binding's property first, so
        // this@ShoppingPickupFragment is needed wherever a fragment field and a binding view share
        // a name.
        cardBinding.run {
            this@ShoppingPickupFragment.customerName = customerName
            pickupAddressName = pickupAddressGroup.pickupAddressName
            pickupAddressDetail = pickupAddressGroup.pickupAddressDetail
            cancelButton = actionContainer.cancel
            helpButton = actionContainer.help
            this@ShoppingPickupFragment.bookingId = bookingId
            this@ShoppingPickupFragment.serviceIcon = serviceIcon
            averageRating = rating.averageRating
            ratingCount = rating.ratingCount
            ratingsLoader = rating.ratingsLoader
            ratingsLayout = rating.ratingsLayout
            notEnoughRatingsLayout = rating.notEnoughRatingsLayout
            this@ShoppingPickupFragment.chatButtonContainer = chatButtonContainer
            this@ShoppingPickupFragment.paymentDetailsContainer = paymentDetailsContainer
            pickupIcon = pickupAddressGroup.pickupIcon
            dropOffAddressName = dropOffAddressGroup.dropOffAddressName
            dropOffAddressDetail = dropOffAddressGroup.dropOffAddressDetail
            this@ShoppingPickupFragment.originNotesContainer = originNotesContainer
            this@ShoppingPickupFragment.originNote = originNote
            this@ShoppingPickupFragment.destinationNotesContainer = destinationNotesContainer
            this@ShoppingPickupFragment.destinationNote = destinationNote
            this@ShoppingPickupFragment.customerKarma = customerKarma.customerKarma
            customerKarmaLoader = customerKarma.customerKarmaLoader
            simpleBadgeItem = customerKarma.simpleBadgeItem.root
        }

    }

    override fun showFarFromPickupDialog(onYes: () -> Unit, onNo: () -> Unit) {
        // The dialog is attached to the activity's root child view, cast to ViewGroup.
        val root = AndroidUtils.getRootChildView(requireActivity()) as ViewGroup
        // The yes path does not hide the dialog itself. The no path resets the slider before calling onNo.
        DualButtonDialog(
            root,
            getString(2131888378),
            getString(2131888377),
            R.drawable.illustration_booking_driver_arrived,
            getString(R.string.button_yes),
            { onYes() },
            getString(R.string.button_no),
            {
                hideLoading()
                onNo()
            }
        ).show(null)
    }

    /**
     * presenter.loadPickup calls this to record a screen view with the order number and the
     * booking's list items.
     */
    override fun onStop2() {
        analyticsTracker.trackScreenView(orderNumber, booking.listItems)
    }

    /**
     * Hides the origin note; showSubtitle makes it visible again with text, and the presenter's
     * timestamp check picks one of the two.
     */
    override fun showLoading() {
        originNotesContainer.visibility = View.GONE
    }

    override fun showSubtitle(subtitle: String) {
        originNotesContainer.visibility = View.VISIBLE
        originNote.text = subtitle
    }

    /**
     * Hides the destination note; showMessage shows it with text, chosen by the presenter's
     * reference check.
     */
    override fun onStart3() {
        destinationNotesContainer.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        destinationNotesContainer.visibility = View.VISIBLE
        destinationNote.text = message
    }

    override fun onBackPressed(): Boolean {
        // A ClassCastException is thrown here if the card is not a CardFlipper.
        val cardFlipper = cardPresenter.card as CardFlipper
        // A flipped card with more than one page drops back one page and takes Back; on its first
        // page super decides the result.
        if (cardFlipper.pageCount > 1) {
            cardFlipper.popCard()
            return true
        }

        return super.onBackPressed()
    }

    /**
     * The breakdown is rendered into paymentDetailsContainer, which is taken from the card binding
     * in onFooterAttached.
     */
    override fun showPricing(priceModel: PriceModel) = PriceBreakdownView().render(paymentDetailsContainer, priceModel)

    /**
     * Hides the loader and the not-enough-ratings layout and writes both values as their toString
     * text.
     */
    override fun showDetails(customerRating: CustomerRating) {
        ratingsLoader.visibility = View.GONE
        notEnoughRatingsLayout.visibility = View.GONE
        ratingsLayout.visibility = View.VISIBLE
        averageRating.text = customerRating.averageRating.toString()
        ratingCount.text = customerRating.ratingsCount.toString()
    }

    override fun updateDetails(customerRating: CustomerRating) = showDetails(customerRating)

    override fun showEmptyState() {
        ratingsLoader.visibility = View.GONE
        ratingsLayout.visibility = View.GONE
        notEnoughRatingsLayout.visibility = View.VISIBLE
    }

    /**
     * Leaves notEnoughRatingsLayout as it is, so only the loader and ratings layout are hidden.
     */
    override fun showError() {
        ratingsLoader.visibility = View.GONE
        ratingsLayout.visibility = View.GONE
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        pickupSlider.isEnabled = isEnabled
    }

    /**
     * Overwrites the same pickup rows that bindPickupDetails fills with the origin name and
     * address.
     */
    override fun showAddress(address: String, fragment: String) {
        pickupAddressName.text = address
        pickupAddressDetail.text = fragment
    }

    override fun showTitle(title: String) {
        bookingId.text = title
    }

    override fun showTimer() {
        navigationTimerContainer.visibility = View.VISIBLE
    }

    override fun hideTimer() {
        navigationTimerContainer.visibility = View.GONE
    }

    override fun showRoute() = showPickupRoute()

    override fun showMap() = loadMaps()

    override fun isActive() = isAdded

    override fun show() {
        chatButtonContainer.visibility = View.VISIBLE
    }

    override fun hide() {
        chatButtonContainer.visibility = View.GONE
    }

    /**
     * The observer is tied to viewLifecycleOwner, and a null total is passed on as 0.
     */
    override fun observeUnreadCount(unreadCount: LiveData<ChatUnreadCount>) =
        unreadCount.observe(viewLifecycleOwner) { setUnreadCount(it.totalUnreadCount ?: 0) }

    // The card has no confirmation, retry, map-refresh, route-clearing or input views of its own.
    override fun setUnreadCount(count: Int) {}
    override fun showConfirmation() {}
    override fun hideConfirmation() {}
    override fun isFormValid() = true
    override fun hideMap() {}
    override fun refreshMap() {}
    override fun hideRoute() {}
    override fun clearInput() {}
    override fun showRetry() {}
    override fun hideRetry() {}

    /**
     * The presenter uses this as the first row of the price breakdown.
     */
    override fun formatLabel(booking: ShoppingBooking): String? {
        return CurrencyFormatter.format(booking.totalShoppingPrice)
    }

}
