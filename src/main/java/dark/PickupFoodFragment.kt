/*
 * Drives the pickup card for a food order. It inflates a badged pickup layout. When the footer is
 * attached, it passes that layout's views to the base fragment's setters, stores its own
 * references, and starts the presenter once the pickup slider is laid out. The presenter then
 * calls back through the view methods to toggle note containers, load badge and service images
 * from URLs, change the slider's text and listener, and show dialogs or toasts. The lateinit
 * fields are set only in onFooterAttached, so any method that reads them must run after it.
 */
package dark

import android.app.Activity
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obvaria.driver.car.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import kotlin.Unit

class PickupFoodFragment : ShoppingPickupFragment<GoRestoPinView, PickupFoodPresenter>(), GoRestoPinView {
    /**
     * The binding is created lazily from BadgedPickupBinding's inflate. getContentView attaches
     * it, and onFooterAttached reads its child views.
     */
    private val cardBinding by viewBinding(BadgedPickupBinding::inflate)

    /**
     * This and the other lateinit views are assigned only in onFooterAttached; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var parentNestedScrollView: NestedScrollView
    private lateinit var merchantPhone: LinearLayout
    private lateinit var firstBadgeImageView: ImageView
    private lateinit var secondBadgeImageView: ImageView
    private lateinit var badgeRelativeLayout: RelativeLayout
    private lateinit  var iconOrderList: AppCompatImageView

    /**
     * Runs the base binding first, then casts the booking to ShoppingBooking, which throws
     * ClassCastException for any other booking type.
     */
    override fun bindOrderDetails() {
        super.bindOrderDetails()

        serviceIcon.setImageResource(R.drawable.ulysses_ic_pickup_food)

        with(booking as ShoppingBooking) {
            mapHandler.setIconResources(
                    R.drawable.ulysses_ic_pickup_food_marker,
                    R.drawable.ulysses_ic_dropoff_marker)

            // Inside the with block, orderNumber and paymentMethod come from the booking, so the
            // drop-off rows show the order number and payment method name rather than an address.
            dropOffAddressName.text = orderNumber
            dropOffAddressDetail.text = paymentMethod.name

            presenter.updateOnlineStatus()
            presenter.resetButtons()

            pickupIcon.setImageResource(R.drawable.ulysses_ic_gofood)
            // The slider starts with the on-the-way-to-pickup label; enableSubmit and showRetry3
            // replace it later.
            pickupSlider.setText(getString(R.string.btn_otw_pickup))
            presenter.trackOtwToPickup()
            presenter.loadPickup()
        }
    }

    override fun getContentView(): View = attachBinding(cardBinding)


    /**
     * Only a BadgedPickupBinding gets its navigation timer and secondary actions containers wired;
     * any other binding gets just the base handling.
     */
    override fun <T : ViewBinding> onBindingCreated(binding: T) {
        super.onBindingCreated(binding)
        if (binding is BadgedPickupBinding) {
            setNavigationTimerContainer(binding.navigationTimerContainer)
            secondaryActionsContainer = binding.secondaryActionsContainer
        }
    }

    override fun registerWarningReceiver() {
        super.registerWarningReceiver()

        with(booking as ShoppingBooking) {
            cancelButton.setSafeClickListener {
                // If cancelling is allowed, the card is dismissed through the confirmation
                // callback; otherwise a non-null reason appears as a short bottom toast, and a
                // null reason shows nothing.
                if (presenter.isCancelAllowed()) {
                    presenter.confirmCancelOrder { cardPresenter.card.dismiss() }
                } else {
                    presenter.getCancelReason()?.let {
                        ToastHelper.showToast(requireActivity() as Activity,
                                ToastDuration.SHORT,
                                it, null, 2, ToastPosition.BOTTOM)

                    }
                }
                presenter.isChatAvailable()
            }

            // The fragment label picks the LinearLayout as the click target, because inside the
            // with block the booking receiver is searched before the fragment for unqualified
            // names, including the one used inside the lambda.
            this@PickupFoodFragment.merchantPhone.setOnClickListener { startActivity(AndroidUtils.dialIntent(merchantPhone!!)) }
        }
        presenter.trackAnonymizationSettings()
    }

    /**
     * Only the No path calls hideLoading before its callback; the Yes path leaves the loading
     * state to onYes.
     */
    override fun showFarFromPickupDialog(onYes: () -> Unit, onNo: () -> Unit) {
        DualButtonDialog(AndroidUtils.getRootChildView(requireActivity() as Activity) as ViewGroup,
                getString(2131887058),
                getString(2131887057),
                R.drawable.illustration_booking_driver_arrived,
                getString(R.string.button_yes),
                { onYes() },
                getString(R.string.button_no),
                {
                    hideLoading()
                    onNo()
                }
        ).showDialog()
    }

    override fun showRoute2(){
        // showRoute2 and disableSubmit both replace the slider's single activation listener, so
        // whichever runs last decides what an activation does.
        pickupSlider.setOnActivateListener { presenter.isPickupActive() }
    }

    override fun disableSubmit() {
        pickupSlider.setOnActivateListener {
            presenter.getDetailsTitle()
            presenter.isSosEnabled()
        }
    }

    /**
     * Only COLLAPSED sets the peek height; every other state leaves the card unchanged.
     */
    fun onSheetStateChanged(state: Card.SheetState) {
        if (state == Card.SheetState.COLLAPSED) {
            cardPresenter.card.setPeekHeight(33)
        }
    }

    /**
     * Builds a fresh order list whose recycler uses a vertical LinearLayoutManager and a
     * TotalsAdapter fed with the booking's items, total price, takeaway charges and the
     * presenter's takeaway-charge flag.
     */
    override fun selectItem(booking: ShoppingBooking) {
        val binding = OrderListBinding.inflate(layoutInflater)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = with(booking) {
                TotalsAdapter(
                    shoppingItems,
                    totalShoppingPrice,
                    takeawayCharges,
                    presenter.hasTakeawayChargeItem(),
                )
            }
        }

        with(binding.root) {
            // Each click calls showOrderPricing first, then pushes the view onto the card; the
            // cast throws ClassCastException if the card is not a StickyStackCard.
            orderList.setSafeClickListener {
                presenter.showOrderPricing()
                (cardPresenter.card as StickyStackCard).pushCard(
                    this as View,
                    getString(R.string.food_order_list)
                )
            }
        }
    }

    override fun hideBadge() {
        // Swaps the order list icon to the black cart drawable.
        iconOrderList.setImageDrawable(ResourcesCompatHelper.getDrawable(
            requireContext(),
            R.drawable.ulysses_ic_shopping_cart_black
        ))
    }

    override fun enableSubmit() {
        pickupSlider.setText(getString(R.string.btn_navigate))
    }
    override fun showRetry3() {
        pickupSlider.setText(getString(R.string.btn_otw_sender))
    }

    /**
     * Here showLoading only hides the origin notes; showSubtitle makes them visible again with the
     * pickup instruction.
     */
    override fun showLoading() {
        originNotesContainer.hide()
    }

    override fun showSubtitle(pickupInstruction: String) {
        originNotesContainer.show()
        originNote.text = pickupInstruction
    }

    /**
     * Hides the destination notes; showMessage shows them again with the drop-off instruction.
     */
    override fun onStart3() {
        destinationNotesContainer.hide()
    }
    override fun showMessage(dropoffInstruction: String) {
        destinationNotesContainer.show()
        destinationNote.text = dropoffInstruction
    }
    override fun hideRetry2() {
        with(cardBinding.actionContainer) {
            // SRC_IN keeps the icon's shape and alpha but replaces its colour, so the icon and
            // label share the medium-emphasis colour.
            cancelIcon.setColorFilter(root.context.getColorCompat(R.color.color_on_surface_med_emphasis), PorterDuff.Mode.SRC_IN)
            cancelLabel.setTextColor(root.context.getColorCompat(R.color.color_on_surface_med_emphasis))
        }

    }
    override fun showMessage2(imageUrl: String) {
        badgeRelativeLayout.show()
        // The height passed is the view's current height, which is 0 until the view has been laid
        // out.
        loadImage(firstBadgeImageView,
            height = firstBadgeImageView.height,
            transform = ImageTransform.NOTHING,
            url = imageUrl)
    }

    override fun setBadgeLayoutClickable(instructions: Instructions, badgeInfo: BadgeInfo?) {

        // Opened instructions are tracked on every click, even if sections is null and nothing
        // opens. Only the first section is shown, so an empty list throws
        // IndexOutOfBoundsException. Both callbacks of the view track the close.
        badgeRelativeLayout.setSafeClickListener {
            presenter.trackInstructionsOpened()
            with(instructions) {
                sections?.let {
                    FoodPickupView(requireContext(),
                            instructions.title,
                            BadgeInfo(it[0].key, it[0].message),
                            badgeInfo,
                            { presenter.trackInstructionsClosed() },
                            { presenter.trackInstructionsClosed() }
                    ).setOnDismiss(null)
                }
            }
        }
    }
    override fun setTitle(imageUrl: String) {
        // Unlike showMessage2, this also makes the second badge view visible before loading into
        // it.
        badgeRelativeLayout.show()
        secondBadgeImageView.show()
        loadImage(secondBadgeImageView,
            height = secondBadgeImageView.height,
            transform = ImageTransform.NOTHING,
            url = imageUrl)
    }

    /**
     * Loading state lives on the slider itself, not on a separate spinner.
     */
    override fun showProgress() = pickupSlider.showLoading()

    override fun hideProgress() = pickupSlider.hideLoading()

    override fun showError(message: String?) {
        // A null message shows nothing.
        message?.let { ToastHelper.showToast(requireActivity(), ToastDuration.SHORT, it, null, 2, ToastPosition.BOTTOM) }
    }

    override fun showSubtitle2(imageUrl: String) {
            // The placeholder is the same food pickup drawable that bindOrderDetails sets, so the
            // icon looks unchanged until the URL image arrives.
            loadImage(serviceIcon,
                height = serviceIcon.height,
                transform = ImageTransform.NOTHING,
                url = imageUrl,
                placeholder = R.drawable.ulysses_ic_pickup_food)
    }

    /**
     * Asks about pickup instructions. Unlike showFarFromPickupDialog, the No button calls onNo
     * without hiding loading first.
     */
    override fun animateTransition(onYes: () -> Unit, onNo: () -> Unit) {
        with(requireContext()) {
            DualButtonDialog(AndroidUtils.getRootChildView(requireActivity() as Activity) as ViewGroup,
                getString(R.string.pickup_instructions_title),
                getString(R.string.pickup_instructions_message),
                R.drawable.ulysses_ic_cancellation_warning_dialog_illustration,
                getString(R.string.yes),
                { onYes() },
                getString(R.string.no),
                { onNo() }
            ).showDialog()
        }
    }

    override fun setBadge(rating: CustomerRating?) {
        // A null rating leaves the displayed details untouched.
        rating?.let { updateDetails(it) }
    }

    override fun onFooterAttached(footer: View) {
        // Inside run, unqualified names are first looked up on cardBinding, so same-named fragment
        // fields need the this@PickupFoodFragment label to be assigned instead of the binding's
        // own properties.
        cardBinding.run {
            setCustomerName(customerName)
            setPickupAddressName(pickupAddressGroup.pickupAddressName)
            setPickupAddressDetail(pickupAddressGroup.pickupAddressDetail)
            setCancelButton(actionContainer.cancel)
            setHelpButton(actionContainer.help)
            setBookingId(bookingId)
            setServiceIcon(serviceIcon)
            setAverageRating(rating.averageRating)
            setRatingCount(rating.ratingCount)
            setRatingsLoader(rating.ratingsLoader)
            setRatingsLayout(rating.ratingsLayout)
            setNotEnoughRatingsLayout(rating.notEnoughRatingsLayout)
            setBadges(badgeRelativeLayout)
            setPaymentDetailsContainer(paymentDetailsContainer)
            pickupIcon = pickupAddressGroup.pickupIcon
            dropOffAddressName = dropOffAddressGroup.dropOffAddressName
            dropOffAddressDetail = dropOffAddressGroup.dropOffAddressDetail
            this@PickupFoodFragment.originNotesContainer = originNotesContainer
            this@PickupFoodFragment.originNote = originNote
            this@PickupFoodFragment.destinationNotesContainer = destinationNotesContainer
            this@PickupFoodFragment.destinationNote = destinationNote
            // Merchant phone and order list icon come from the nested shop actions binding, not
            // from cardBinding's top level.
            merchantPhone = goShopActionsBinding.merchantPhone
            iconOrderList = goShopActionsBinding.iconOrderList
            this@PickupFoodFragment.firstBadgeImageView = cardBinding.firstBadgeImageView
            this@PickupFoodFragment.secondBadgeImageView = cardBinding.secondBadgeImageView
            this@PickupFoodFragment.badgeRelativeLayout  = cardBinding.badgeRelativeLayout
            this@PickupFoodFragment.parentNestedScrollView = cardBinding.parentNestedScrollView

            setCustomerKarma(customerKarma.customerKarma)
            setCustomerKarmaLoader(customerKarma.customerKarmaLoader)
            setSimpleBadgeItem(customerKarma.simpleBadgeItem.badgeItem)

            merchantPhone.show()

            // presenter.onStart is deferred until the slider has been laid out, so its callbacks
            // that change the slider's text, listener or loading state act on a measured view.
            ViewLayoutUtils.runWhenLaidOut(pickupSlider) {
                presenter.onStart()
            }
        }
    }
}
