/*
 * Runs the pickup step of a shopping order inside a card whose footer lists the cart items.
 * onFooterAttached passes the card binding's views to the base class, and selectItem builds the
 * first item list and wires the card's action and dismiss callbacks. The presenter then calls
 * showOrderSummary or showItems to swap the footer list. Callbacks from the edit adapter set
 * hasItemsChanged and shopUpdateNeeded, and onBackPressed reads both flags to choose between a
 * retry and popping back to one page with a reload. selectItem must run before showOrderSummary,
 * because it assigns the lateinit list and footer view that showOrderSummary reads.
 */
package dark

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.obvaria.driver.ulysses.root.RootActivity

class PickupMartFragment : ShoppingPickupFragment<GoMartPickupView, ActiveShoppingPresenter>(), GoMartPickupView {

    /**
     * Assigned only in selectItem. showOrderSummary casts its adapter, so calling showOrderSummary
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var cartItemsEditableRecyclerView: RecyclerView
    /**
     * Reassigned on every showItems call, because each call inflates a new MartItemsBinding.
     */
    private lateinit var cartItemsUpdatedRecyclerView: RecyclerView
    private lateinit var shoppingItemsView: View
    private lateinit var merchantPhone: LinearLayout
    /**
     * Points at the same view as the base bookingId. It is set in onFooterAttached, and showTitle3
     * writes into it.
     */
    private lateinit var textOrderId: TextView

    private val cardBinding: ShoppingPickupCardBinding by viewBinding(ShoppingPickupCardBinding::inflate)

    /**
     * Set true by the edit adapter's change callback. showItems and showRoute2 reset it to false.
     */
    private var hasItemsChanged = false
    /**
     * Holds the last count the presenter pushed. The card action passes it to presenter.showCard,
     * and onStickyStateChanged compares it with PickupMode.TRIGGER.value.
     */
    private var triggerState: Int = 0
    /**
     * True only while the edit adapter's second callback last reported 0. Together with
     * hasItemsChanged, it decides what onBackPressed does.
     */
    private var shopUpdateNeeded = false

    override fun bindOrderDetails() {
        super.bindOrderDetails()
        pickupIcon.setImageResource(R.drawable.ulysses_ic_gomart)
        pickupSlider.setText(getString(R.string.ms_text_swipe_to_pick_up))

    }

    /**
     * Ignores booking and starts the list with an empty adapter. The dismiss callback goes through
     * onBackPressed, so dismissing follows the same unsaved-changes rules as the back key. The
     * card cast works because getCard builds an ActionCard.
     */
    override fun selectItem(booking: ShoppingBooking) {
        with(MartItemsBinding.inflate(layoutInflater)) {
            cartItemsEditableRecyclerView = martItemsRecyclerView.apply {
                layoutManager = LinearLayoutManager(martItemsRecyclerView.context)
                adapter = CartItemsAdapter(emptyList())
            }

            shoppingItemsView = root

            (cardPresenter.card as ActionCard).apply {
                setActionCallback {
                    // Reads triggerState when the action fires, not when the callback is set, so
                    // later count updates are used.
                    presenter.showCard(triggerState)
                }
                setDismissCallback {
                    onBackPressed()
                }
            }
        }
    }

    override fun onPickupReady() {
        super.onPickupReady()
        // Asks the presenter for the edited cart once the base pickup setup has finished.
        presenter.loadEditedCart()

    }

    override fun registerWarningReceiver() {
        super.registerWarningReceiver()
        // Replaces the base click handling on the booking id so that a tap shows the listed cart.
        bookingId.setSafeClickListener {
            presenter.showListedCart()
        }
    }

    override fun showItemCount(count: Int) {
        triggerState = count
    }

    override fun getContentView(): View = attachBinding(cardBinding)

    override fun <T : ViewBinding> onBindingCreated(binding: T) {
        super.onBindingCreated(binding)
        // Only the card binding gets the navigation timer and secondary actions. Any other binding
        // goes only to the base class.
        if (binding is ShoppingPickupCardBinding) {
            setNavigationTimerContainer(binding.navigationTimerContainer)
            secondaryActionsContainer = binding.secondaryActionsContainer
        }
    }

    override fun getCard(): Card = ActionCard(this, pickupCardContainer, cardPresenter.cardContentView, R.id.action_confirm_button)

    /**
     * Every view the base class later uses comes from cardBinding here. The merchant phone row
     * starts hidden.
     */
    override fun onFooterAttached(view: View) {
        setCustomerName(cardBinding.customerName)
        setPickupAddressName(cardBinding.pickupAddressGroup.pickupAddressName)
        setPickupAddressDetail(cardBinding.pickupAddressGroup.pickupAddressDetail)
        setCancelButton(cardBinding.actionContainer.cancel)
        setHelpButton(cardBinding.actionContainer.help)
        setBookingId(cardBinding.bookingId)
        setServiceIcon(cardBinding.serviceIcon)
        setAverageRating(cardBinding.rating.averageRating)
        setRatingCount(cardBinding.rating.ratingCount)
        setRatingsLoader(cardBinding.rating.ratingsLoader)
        setRatingsLayout(cardBinding.rating.ratingsLayout)
        setNotEnoughRatingsLayout(cardBinding.rating.notEnoughRatingsLayout)
        setChatButtonContainer(cardBinding.chatButtonContainer)
        setPaymentDetailsContainer(cardBinding.paymentDetailsContainer)
        pickupIcon = cardBinding.pickupAddressGroup.pickupIcon
        dropOffAddressName = cardBinding.dropOffAddressGroup.dropOffAddressName
        dropOffAddressDetail = cardBinding.dropOffAddressGroup.dropOffAddressDetail
        originNotesContainer = cardBinding.originNotesContainer
        originNote = cardBinding.originNote
        destinationNotesContainer = cardBinding.destinationNotesContainer
        destinationNote = cardBinding.destinationNote
        setCustomerKarma(cardBinding.customerKarma.customerKarma)
        setCustomerKarmaLoader(cardBinding.customerKarma.customerKarmaLoader)
        setSimpleBadgeItem(cardBinding.customerKarma.simpleBadgeItem.root)
        textOrderId = cardBinding.bookingId

        goShopActionsBinding.merchantPhone.let {
            merchantPhone = it
            merchantPhone.visibility = View.GONE
        }
    }

    override fun showRoute2() {
        // Clears the change flag, so a later back press skips the retry branch.
        hasItemsChanged = false
    }

    override fun showPaymentError() {
        cardPresenter.apply {
            val flipper = card as CardFlipper
            // Pops every page except the first before collapsing.
            while (flipper.pageCount > 1) {
                flipper.popCard()
            }

            collapseIfVisible()
        }
    }

    override fun hideBadge() {
        // Delegates to onBackPressed and drops its Boolean result.
        onBackPressed()
    }

    /**
     * Example: after a quantity edit, hasItemsChanged is true. If the adapter never reported 0,
     * the presenter retries and the back press is consumed. If the adapter reported 0, the pages
     * are popped, the presenter reloads with true, and the base class decides the result.
     */
    override fun onBackPressed(): Boolean {
        return when {
            hasItemsChanged && !shopUpdateNeeded -> {
                presenter.onRetry()
                true
            }

            else -> {
                val flipper = cardPresenter.card as CardFlipper
                while (flipper.pageCount > 1) {
                    flipper.popCard()
                }
                presenter.reload(hasItemsChanged)
                super.onBackPressed()
            }
        }
    }

    override fun disableSubmit() {
        // Shows the error as a short toast through showError.
        showError(getString(R.string.go_shop_description_error_message))
    }

    override fun showSuccess() {
        presenter.showOrderPricing()
    }

    override fun showShoppingItems(items: List<ShoppingItem>) {
        (requireActivity() as RootActivity).mapStyle.navigate(GoMartPriceFragment.Companion(null).newInstance(orderNumber, items), null)
    }

    override fun showEmpty() {
        orderList.visibility = View.VISIBLE
    }

    override fun hideErrorState() {
        orderList.visibility = View.GONE
    }

    /**
     * actionEnabled only controls whether the action is visible and whether it gets the shop text.
     * The action itself is always set disabled here. The item list goes into the adapter that
     * selectItem created.
     */
    override fun showOrderSummary(count: Int, items: List<EditableCartItem>, actionEnabled: Boolean) {
        triggerState = count
        (cardPresenter.card as ActionCard).apply {
            setFooter(shoppingItemsView, getString(R.string.ms_shopping_items_header), true)
            setActionVisible(actionEnabled)
            if (actionEnabled) {
                setActionText(getString(R.string.ms_mart_slide_to_shop))
            }
            setActionEnabled(false)
            (cartItemsEditableRecyclerView.adapter as CartItemsAdapter).updateItems(items)
        }
    }

    /**
     * Each call inflates and attaches a new list as the footer. The change flag is cleared before
     * the new adapter is attached.
     */
    override fun showItems(numItems: Int, items: List<EditableCartItem>) {
        triggerState = numItems
        (cardPresenter.card as ActionCard).apply {
            with(MartItemsBinding.inflate(layoutInflater)) {
                cartItemsUpdatedRecyclerView = martItemsRecyclerView
                setActionText(getString(R.string.ms_button_label))
                setFooter(root, getString(R.string.ms_shopping_items_header), true)
            }
            cartItemsUpdatedRecyclerView.apply {
                layoutManager = LinearLayoutManager(cartItemsUpdatedRecyclerView.context)
                hasItemsChanged = false
                adapter = EditCartItemsAdapter(items, { hasItemsChanged = true }, {
                    // If the callback value is 0, shopUpdateNeeded becomes true and the action is
                    // enabled. Any other value disables the action.
                    shopUpdateNeeded = it == 0
                    (cardPresenter.card as ActionCard).setActionEnabled(shopUpdateNeeded)
                })
            }
            // Shows the double-anchor onboarding after a short delay instead of straight away.
            ActivityUtils.runDelayed(316L) {
                presenter.showDoubleAnchorOnboarding()
            }

        }
    }

    override fun hideCancelOption() {
        // The confirm button calls onPickupConfirmed and the cancel button calls
        // onPickupCancelled. The third callback hides the loading state.
        ConfirmationView(
            requireContext(),
            getString(R.string.ms_dialog_cancellation_title),
            getString(R.string.ms_dialog_cancellation_message),
            getString(R.string.ms_dialog_cancellation_positive_label),
            {
                presenter.onPickupConfirmed()
            },
            getString(R.string.ms_dialog_cancellation_negative_label),
            {
                presenter.onPickupCancelled()
            },
            {
                hideLoading()
            }).show {}
    }

    override fun showRetry2() {
        // Discard calls onCancelCheckout, keep shopping calls onCheckout, and the third callback
        // does nothing.
        ConfirmationView(
            requireContext(),
            getString(R.string.ms_dialog_go_mart_discard_changes_title),
            getString(R.string.ms_dialog_go_mart_discard_changes_message),
            getString(R.string.ms_dialog_go_mart_discard_changes_discard),
            {
                presenter.onCancelCheckout()
            },
            getString(R.string.ms_dialog_go_mart_discard_changes_keep_shopping),
            {
                presenter.onCheckout()
            },
            {}
        ).show {}
    }

    override fun setLoading(isLoading: Boolean) {
        // The cancel button is enabled when isLoading is true. Its label and icon are tinted with
        // color_fill_1 in that case, or gray otherwise.
        cancelButton.isEnabled = isLoading
        val finalColor = if (isLoading) ContextCompat.getColor(requireContext(), R.color.color_fill_1) else Color.GRAY
        cardBinding.actionContainer.apply {
            cancelLabel.setTextColor(finalColor)
            cancelIcon.setColorFilter(finalColor)
        }
    }

    /**
     * Adds price times quantity for every editable item. Example: price 5000 with quantity 2, plus
     * price 3000 with quantity 1, gives 13000 before formatting. An empty cart gives 0. booking is
     * unused.
     */
    override fun formatLabel(booking: ShoppingBooking) = CurrencyFormatter.format(presenter.editableCartItems.sumOf { it.item.price * it.quantity }.toDouble())

    override fun showCancelOption() {
        pickupSlider.visibility = View.GONE
    }

    override fun showPricing() {
        pickupSlider.visibility = View.VISIBLE
    }

    override fun showTitle3(orderId: String) {
        textOrderId.text = orderId
    }

    fun onStickyStateChanged(newState: Card.SheetState) {
        when (newState) {
            Card.SheetState.COLLAPSED -> {
                // Only a collapse while triggerState equals the TRIGGER value starts the
                // single-anchor onboarding. Every other sheet state is ignored.
                if (triggerState == PickupMode.TRIGGER.value) {
                    presenter.showSingleAnchorOnboarding()
                }
            }
            else -> {
            }
        }
    }

    override fun hidePricing() {
        cardPresenter.card.collapse()
    }

    override fun showProgress() = pickupSlider.showLoading()

    override fun hideProgress() = pickupSlider.hideLoading()

    override fun showError(message: String?) {
        // A null message shows nothing.
        message?.let { ToastHelper.showToast(requireActivity(), ToastDuration.SHORT, it, null, 2, ToastPosition.BOTTOM) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
