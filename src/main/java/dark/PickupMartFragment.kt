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

class PickupMartFragment : ShoppingPickupFragment<GoMartPickupView, ActiveShoppingPresenter>(), GoMartPickupView {

    private lateinit var cartItemsEditableRecyclerView: RecyclerView
    private lateinit var cartItemsUpdatedRecyclerView: RecyclerView
    private lateinit var shoppingItemsView: View
    private lateinit var merchantPhone: LinearLayout
    private lateinit var textOrderId: TextView

    private val cardBinding: PickupDetailsBinding by viewBinding(PickupDetailsBinding::inflate)

    /**
     * True once the driver edits any item in the list built by showItems.
     */
    private var hasItemsChanged = false
    /**
     * Holds the last count passed to showItemCount, showOrderSummary or showItems. A collapse
     * compares it against PickupMode.TRIGGER.value.
     */
    private var triggerState: Int = 0
    /**
     * True only while the edit adapter's last report was 0.
     */
    private var shopUpdateNeeded = false

    override fun bindOrderDetails() {
        super.bindOrderDetails()
        pickupIcon.setImageResource(R.drawable.ulysses_ic_gomart)
        pickupSlider.text = requireContext().localizedString(R.string.ms_text_swipe_to_pick_up)

    }

    override fun selectItem(booking: ShoppingBooking) {
        with(MartItemsBinding.inflate(layoutInflater)) {
            cartItemsEditableRecyclerView = martItemsRecyclerView.apply {
                layoutManager = LinearLayoutManager(martItemsRecyclerView.context)
                adapter = CartItemsAdapter(emptyList())
            }

            shoppingItemsView = root

            (stickyStack.card as ActionCard).apply {
                // triggerState is read when the action is clicked, so it reflects the latest count
                // shown.
                setActionCallback {
                    presenter.onActionClicked(triggerState)
                }
                setBackCallback {
                    onBackPressed()
                }
            }
        }
    }

    override fun initActiveBooking() {
        super.initActiveBooking()
        presenter.onViewCreated()

    }

    override fun registerWarningReceiver() {
        super.registerWarningReceiver()
        viewGroup.setClickListener {
            presenter.onTitleClicked()
        }
    }

    override fun showItemCount(count: Int) {
        triggerState = count
    }

    override fun getContentView(): View = bind(cardBinding)

    override fun <T : ViewBinding> bindTimerAndActions(binding: T) {
        super.bindTimerAndActions(binding)
        // The location and secondary-action containers are wired only for the pickup details
        // layout. Other bindings get just the base behaviour.
        if (binding is PickupDetailsBinding) {
            showLocationContainer(binding.navigationTimerContainer)
            setSecondaryActionsContainer(binding.secondaryActionsContainer)
        }
    }

    override fun getCard(): Card = ActionCard(this, pickupCardContainer, stickyStack.cardContentView, R.id.action_confirm_button)

    override fun onFooterAttached(view: View) {
        setCustomerName(cardBinding.customerName)
        setPickupAddressName(cardBinding.pickupAddressGroup.pickupAddressName)
        setPickupAddressDetail(cardBinding.pickupAddressGroup.pickupAddressDetail)
        setCancelAction(cardBinding.actionContainer.cancel)
        setHelpAction(cardBinding.actionContainer.help)
        setBookingId(cardBinding.bookingId)
        setServiceIcon(cardBinding.serviceIcon)
        setAverageRating(cardBinding.rating.averageRating)
        setRatingCount(cardBinding.rating.ratingCount)
        setRatingsLoader(cardBinding.rating.ratingsLoader)
        setRatingsLayout(cardBinding.rating.ratingsLayout)
        setNotEnoughRatingsLayout(cardBinding.rating.notEnoughRatingsLayout)
        setChatButtonContainer(cardBinding.chatButtonContainer)
        setPaymentDetailsContainer(cardBinding.paymentDetailsContainer)
        setPickupIcon(cardBinding.pickupAddressGroup.pickupIcon)
        setDropOffAddressName(cardBinding.dropOffAddressGroup.dropOffAddressName)
        setDropOffAddressDetail(cardBinding.dropOffAddressGroup.dropOffAddressDetail)
        setOriginNotesContainer(cardBinding.originNotesContainer)
        setOriginNote(cardBinding.originNote)
        setDestinationNotesContainer(cardBinding.destinationNotesContainer)
        setDestinationNote(cardBinding.destinationNote)
        setCustomerKarma(cardBinding.customerKarma.customerKarma)
        setCustomerKarmaLoader(cardBinding.customerKarma.customerKarmaLoader)
        setBadgeItem(cardBinding.customerKarma.badge.simpleBadgeItem)
        // showTitle3 writes here, so it must not run before the footer is attached.
        textOrderId = cardBinding.bookingId

        // The merchant phone row always starts hidden on this screen.
        goShopActionsBinding.merchantPhone.let {
            merchantPhone = it
            merchantPhone.visibility = View.GONE
        }
    }

    override fun showRoute2() {
        hasItemsChanged = false
    }

    override fun showPaymentError() {
        stickyStack.apply {
            val flipper = card as CardFlipper
            // Every page but the first is popped before collapsing, which leaves one visible page.
            while (flipper.pageCount > 1) {
                flipper.popCard()
            }

            collapseIfVisible()
        }
    }

    override fun hideBadge() {
        onBackPressed()
    }

    /**
     * Back is consumed here only when items were edited and no shop update is pending. In that
     * case the presenter handles the discard and the sheet keeps its pages.
     */
    override fun onBackPressed(): Boolean {
        return when {
            hasItemsChanged && !shopUpdateNeeded -> {
                presenter.onDiscardConfirmed()
                true
            }

            else -> {
                // Drop every stacked page down to the first before closing, so the next open
                // starts from the base card.
                val flipper = stickyStack.card as CardFlipper
                while (flipper.pageCount > 1) {
                    flipper.popCard()
                }
                // The presenter learns whether edits were made before the default back handling
                // runs.
                presenter.onCloseRequested(hasItemsChanged)
                super.onBackPressed()
            }
        }
    }

    override fun disableSubmit() {
        showError(requireContext().localizedString(R.string.go_shop_description_error_message))
    }

    override fun showSuccess() {
        presenter.onSuccess()
    }

    override fun showShoppingItems(items: List<ShoppingItem>) {
        hostActivity.navigator.showShoppingItems(currentBooking, items)
    }

    override fun showEmpty() {
        emptyContainer?.visibility = View.VISIBLE
    }

    override fun hideErrorState() {
        emptyContainer?.visibility = View.GONE
    }

    /**
     * Needs selectItem to have run first, since cartItemsEditableRecyclerView and
     * shoppingItemsView are set only there.
     */
    override fun showOrderSummary(count: Int, items: List<EditableCartItem>, actionEnabled: Boolean) {
        triggerState = count
        (stickyStack.card as ActionCard).apply {
            setFooter(shoppingItemsView, requireContext().localizedString(R.string.ms_shopping_items_header), true)
            setActionVisible(actionEnabled)
            if (actionEnabled) {
                setActionText(requireContext().localizedString(R.string.ms_mart_slide_to_shop))
            }
            // The action starts disabled even when actionEnabled is true. That flag only decides
            // visibility and text.
            setActionEnabled(false)
            (cartItemsEditableRecyclerView.adapter as CartItemsAdapter).updateItems(items)
        }
    }

    /**
     * Each call inflates a new list and replaces the previous footer and
     * cartItemsUpdatedRecyclerView.
     */
    override fun showItems(numItems: Int, items: List<EditableCartItem>) {
        triggerState = numItems
        (stickyStack.card as ActionCard).apply {
            with(MartItemsBinding.inflate(layoutInflater)) {
                cartItemsUpdatedRecyclerView = martItemsRecyclerView
                setActionText(requireContext().localizedString(R.string.ms_button_label))
                setFooter(root, requireContext().localizedString(R.string.ms_shopping_items_header), true)
            }
            cartItemsUpdatedRecyclerView.apply {
                layoutManager = LinearLayoutManager(cartItemsUpdatedRecyclerView.context)
                // Reset before the adapter is attached, so only edits to this list count as
                // changes.
                hasItemsChanged = false
                adapter = EditCartItemsAdapter(items, { hasItemsChanged = true }, {
                    // The action is enabled only when the adapter reports 0, and the same flag
                    // stops back from taking the discard path.
                    shopUpdateNeeded = it == 0
                    (stickyStack.card as ActionCard).setActionEnabled(shopUpdateNeeded)
                })
            }
            presenter.bindTimer((stickyStack.card as ActionCard).peekHeight)
            // onItemsShown runs 316 ms after the footer swap rather than during it.
            ActivityUtils.runDelayed(316L) {
                presenter.onItemsShown()
            }

        }
    }

    override fun hideCancelOption() {
        ConfirmationView(
            requireContext(),
            requireContext().localizedString(R.string.ms_dialog_cancellation_title),
            requireContext().localizedString(R.string.ms_dialog_cancellation_message),
            requireContext().localizedString(R.string.ms_dialog_cancellation_positive_label),
            {
                presenter.onCancelConfirmed()
            },
            requireContext().localizedString(R.string.ms_dialog_cancellation_negative_label),
            {
                presenter.onCancelDismissed()
            },
            {
                onDialogDismissed()
            }).show()
    }

    override fun showRetry2() {
        // Dismissing this dialog without choosing does nothing, so the presenter keeps its current
        // state.
        ConfirmationView(
            requireContext(),
            requireContext().localizedString(R.string.ms_dialog_go_mart_discard_changes_title),
            requireContext().localizedString(R.string.ms_dialog_go_mart_discard_changes_message),
            requireContext().localizedString(R.string.ms_dialog_go_mart_discard_changes_discard),
            {
                presenter.onConfirmDiscard()
            },
            requireContext().localizedString(R.string.ms_dialog_go_mart_discard_changes_keep_shopping),
            {
                presenter.onKeepShopping()
            },
            {}
        ).show()
    }

    override fun setLoading(isLoading: Boolean) {
        confirmButton.isEnabled = isLoading
        val finalColor = if (isLoading) ContextCompat.getColor(requireContext(), R.color.color_fill_1) else Color.GRAY
        cardBinding.actionContainer.apply {
            label.setTextColor(finalColor)
            icon.setColorFilter(finalColor)
        }
    }

    /**
     * Sums price times quantity over the presenter's editable items, and the booking argument is
     * not used. For example, 2 × 5000 plus 3 × 1000 gives 13000. An empty list formats 0.
     */
    override fun formatLabel(booking: ShoppingBooking) = CurrencyFormatter.format(presenter.getEditableItems().sumOf { it.item.price * it.quantity }.toDouble())

    override fun showCancelOption() {
        pickupSlider.visibility = View.GONE
    }

    override fun showPricing() {
        pickupSlider.visibility = View.VISIBLE
    }

    override fun showTitle3(orderId: String) {
        textOrderId.text = orderId
    }

    override fun onStickyStateChanged(newState: Card.SheetState) {
        when (newState) {
            Card.SheetState.COLLAPSED -> {
                if (triggerState == PickupMode.TRIGGER.value) {
                    presenter.onCollapsedTrigger()
                }
            }
            else -> {
            }
        }
    }

    override fun hidePricing() {
        stickyStack.card.collapse()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
