/*
 * Drives a shopping pickup screen where the driver reviews and edits item quantities of a
 * ShoppingBooking before pickup. On start it builds editableCartItems from three sources: the
 * booking's items, its JSON shopping extras parsed with Gson into GoMartShoppingBookingExtras, and
 * any cart saved earlier. It then subscribes to edit-flow updates. User actions move between
 * trigger, listed and editable card modes through showCard. submitChanges saves the edited cart
 * and, once pickup was confirmed, resolveChanges compares requested and edited carts to show
 * items, submit the edit or load the pickup. Rx results are observed on the main thread and
 * auto-disposed at ON_DESTROY.
 */
package dark

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.obvaria.driver.car.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import kotlin.Pair
import com.uber.autodispose.AutoDispose

/**
 * Passes most dependencies straight to ShoppingPickupPresenter and keeps only five as its own
 * fields: the repository, onboarding view, analytics, resource provider and service type provider.
 */
class ActiveShoppingPresenter constructor(
        goMartPickupView: GoMartPickupView,
        connectionChecker: CourierCancellationApi,
        dprepository: DriverSessionRepository,
        private val pickupUsecase: MartShoppingBookingRepository,
        driverstatusstore: DriverStatusStore2,
        driverSessionUsecase: DataSource3,
        snapMapRepository: RouteRepository,
        locationValidator: GeofenceValidator,
        supportViewModel: ConversationViewModel,
        gopayAccountRepository: GopayAccountGateway,
        private val onboardingView: GoMartOnboardingView,
        private val analytics: DriverAnalyticsTracker,
        sessionState: DriverSessionState,
        orderStatusUseCase: NavigationLocationListener,
        locationController: NavigationController,
        chatComponent: ChatComponent,
        enableFeature: FeatureToggles,
        private val resourceProvider: AppResourceProvider,
        private val serviceTypeProvider: ServiceTypeProvider,
        tripAdviceContext: TripAdviceContext
) : ShoppingPickupPresenter<GoMartPickupView>(
        goMartPickupView, connectionChecker, dprepository, chatComponent, pickupUsecase, driverstatusstore,
        driverSessionUsecase, snapMapRepository, locationValidator, orderStatusUseCase, locationController,
        supportViewModel, gopayAccountRepository, onboardingView, analytics,
        sessionState, enableFeature,
        resourceProvider, serviceTypeProvider, tripAdviceContext
) {

    private val gson = Gson()
    /**
     * Assigned by buildEditableCartItems, first in onStart; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editableCartItems: List<EditableCartItem>
    /**
     * Last cart saved or fetched; when non-null its items replace the booking's items as the rows
     * built in buildEditableCartItems.
     */
    private var editedCartItems: List<ShoppingItem>? = null
    /**
     * Set by onPickupConfirmed and cleared by onCancelCheckout; when true, submitChanges continues
     * into resolveChanges.
     */
    private var pickupStarted = false
    /**
     * Entry point recorded by openEditor, either "pickupAction" or "orderAction";
     * trackConfirmation needs it to be non-null.
     */
    private var source: String? = null

    companion object {
        /**
         * No-op completion handler for saveEditedCart, where only failures are acted on, by
         * logging.
         */
        private val EmptyAction: Action = object : Action {
            override fun run() {}
        }
    }

    /**
     * Parses the extras again on each call, so the summary uses the booking's current
     * editFlowEnabled flag.
     */
    fun showListedCart() {

        val booking = booking as ShoppingBooking
        val goMartExtras: GoMartShoppingBookingExtras =
                gson.fromJson(booking.shoppingExtras, GoMartShoppingBookingExtras::class.java)
        view.showOrderSummary(PickupMode.LISTED.value, editableCartItems, goMartExtras.editFlowEnabled)
        view.showCancelOption()
    }

    fun onRetry() {
        view.showRetry2()
    }

    // The onboarding is shown only once per target
    fun showSingleAnchorOnboarding() {
        if (!onboardingView.isViewCartOnboardingShown()) {
            onboardingView.showCartHint(2131364058)
        }
    }

    /**
     * Same once-only guard as the single-anchor onboarding, but checked against the edit-cart
     * flag.
     */
    fun showDoubleAnchorOnboarding() {
        if (!onboardingView.isEditCartOnboardingShown()) {
            onboardingView.showOnboardingStep(2131363321, 2131362138)
        }
    }

    fun checkEditFlow() {

        // Returns quietly for a booking that is not a ShoppingBooking, whereas
        // buildEditableCartItems throws in that case.
        if (booking as? ShoppingBooking == null) return
        val token = booking as ShoppingBooking
        val gomartExtras : GoMartShoppingBookingExtras = gson.fromJson(token.shoppingExtras, GoMartShoppingBookingExtras::class.java)
        // With the edit flow enabled it only hides cancelling; otherwise resolveChanges picks the
        // next step, which can start a network request.
        if (gomartExtras.editFlowEnabled) {
            view.hideCancelOption()
        } else
            resolveChanges()
    }

    /**
     * Builds the cart rows before anything else, so editableCartItems is set before any later user
     * action such as showCard or submitChanges reads it.
     */
    override fun onStart() {

        super.onStart()
        buildEditableCartItems()
        observeEditFlow()
        bindCancellable()
        view.showTitle3(booking.title)
        view.showItemCount(PickupMode.TRIGGER.value)

    }

    /**
     * Runs checkEditFlow on every resume, so returning to the screen can reach resolveChanges and
     * from there loadPickup or submitCartChanges.
     */
    override fun onResume() {
        checkEditFlow()
    }

    /**
     * Marks pickup as started so that a later submitChanges continues into resolveChanges, then
     * opens the editor tagged "pickupAction".
     */
    fun onPickupConfirmed() {
        analytics.sendEventsTo(EditOrderConfirmationEvent(booking.title, true))
        pickupStarted = true
        view.hidePricing()
        view.hidePricing()
        openEditor("pickupAction")
    }

    /**
     * Declining leaves pickupStarted unchanged and resolves the current cart right away.
     */
    fun onPickupCancelled() {
        analytics.sendEventsTo(EditOrderConfirmationEvent(booking.title, false))
        resolveChanges()
    }



    /**
     * trackConfirmation reads source, so openEditor must have run earlier in this screen's life.
     */
    fun onCheckout() {
        trackConfirmation(true)
        submitChanges()
    }

    /**
     * reload(true) rebuilds editableCartItems from the last saved cart, or from the booking if
     * none was saved.
     */
    fun onCancelCheckout() {
        trackConfirmation(false)
        pickupStarted = false
        view.showPaymentError()
        reload(true)
    }

    /**
     * The title is captured before the request, so the success callback shows the title as it was
     * when the request was made, even if setBooking replaces the booking meanwhile. Progress
     * appears on subscribe and is hidden by either callback.
     */
    override fun loadPickup() {

        val title = booking.title
        val operation = pickupUsecase.requestDriverUpdate(this.booking, (booking as ShoppingBooking).totalShoppingPrice)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        operation.subscribe({ this.onPickupLoaded(title) }, { error: Throwable -> onPickupError(error) })
    }
    /**
     * Fetches the saved cart for this booking's title and hands it to onCartEdited; failures are
     * only logged.
     */
    fun loadEditedCart(){
        val operation = pickupUsecase.fetchBooking(booking.title)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        operation.subscribe({ booking -> this.onCartEdited(booking) }, { Log.e(javaClass.simpleName, it.message.orEmpty()) })
    }

    /**
     * Builds a one-row price breakdown: the cancel-fee label paired with a value the view formats
     * from the booking.
     */
    override fun showOrderPricing() {

        val label = resourceProvider.getString(R.string.goshop_ticket_cancel_fee_text)
        val value = view.formatLabel(booking as ShoppingBooking)
        val priceItems = arrayOf(PriceItem(label, value, true))
        val breakdown = ArrayList(priceItems.toList())

        view.showPricing(PriceModel(breakdown, null, null))
    }

    fun resolveChanges() {

        val booking = booking as ShoppingBooking
        val goMartExtras: GoMartShoppingBookingExtras =
                gson.fromJson(booking.shoppingExtras, GoMartShoppingBookingExtras::class.java)
        val pickupCart = buildCartDiff()
        handleChanges(goMartExtras, pickupCart.first, pickupCart.second)
    }

    /**
     * Returns the booking's requested items first and the editable rows converted back to items
     * second, in row order, which hasCartChanged relies on for its index-by-index comparison.
     */
    private fun buildCartDiff(): Pair<List<ShoppingItem>, List<ShoppingItem>> {

        val booking = booking as ShoppingBooking
        val requestedCart = booking.shoppingItems
        val editedCart = ArrayList<ShoppingItem>()

        for (editableItem in editableCartItems) {
            editedCart.add(editableItem.toItem())
        }
        return Pair(requestedCart, editedCart)
    }

    /**
     * Decision order: a changed cart goes to handleEditedItems; an unchanged cart is shown for
     * editing only when allowPriceEdits is on and validateExtras rejects the extras; in every
     * other case loadPickup runs.
     */
    private fun handleChanges(
            goMartExtras: GoMartShoppingBookingExtras,
            requestedCart: List<ShoppingItem>,
            editedCart: List<ShoppingItem>
    ) {

        if (hasCartChanged(requestedCart, editedCart)) {
            handleEditedItems(goMartExtras, editedCart)
        } else if (needsItemEdit(goMartExtras)) {
            showEditedItems(editedCart)
        } else {
            loadPickup()
        }
    }

    /**
     * With allowPriceEdits the changed items are shown for further editing; without it they are
     * submitted directly.
     */
    private fun handleEditedItems(
            goMartExtras: GoMartShoppingBookingExtras,
            editedCart: List<ShoppingItem>
    ) {

        if (goMartExtras.allowPriceEdits) {
            showEditedItems(editedCart)
        } else {
            submitCartChanges(editedCart)
        }
    }

    private fun needsItemEdit(goMartExtras: GoMartShoppingBookingExtras): Boolean {
        return goMartExtras.allowPriceEdits && !pickupUsecase.validateExtras(goMartExtras)
    }

    private fun showEditedItems(editedCart: List<ShoppingItem>) {
        (view as GoMartPickupView).showShoppingItems(editedCart)
    }

    /**
     * editedCartItems is updated before the request, so later row rebuilds use this cart even if
     * the save fails.
     */
    private fun saveEditedCart(cart: CartModel) {

        editedCartItems = cart.cart
        val operation = pickupUsecase.startBooking(cart)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable<Any>(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        operation.subscribe(EmptyAction, { Log.e(javaClass.simpleName, it.message.orEmpty()) })
    }

    /**
     * Ignores a fetched cart only when it equals both the booking's items and the extras'
     * originalCart, using List equality over ShoppingItem.equals. Otherwise the cart becomes
     * editedCartItems and the rows are rebuilt from it.
     */
    private fun onCartEdited(cart: CartModel) {

        val oldCartItems = (booking as ShoppingBooking).shoppingItems
        if (cart.cart == oldCartItems) {
            val extras = gson.fromJson(
                    (booking as ShoppingBooking).shoppingExtras,
                    GoMartShoppingBookingExtras::class.java
            )
            if (cart.cart == extras.originalCart) return
        }
        editedCartItems = cart.cart
        buildEditableCartItems()
        view.showSuccess()
    }

    /**
     * Example: booking items A×3 and B×1 with originalCart A×5 and B×2 give indexed items A×5 and
     * B×2. With no edited cart the rows are (A×5, 5) and (B×2, 2). With an edited cart of A×4 and
     * B×2 they become (A×4, 5) and (B×2, 2), each row paired with the indexed quantity of its
     * item.
     */
    private fun buildEditableCartItems() {

        if (booking as? ShoppingBooking != null) {
            val pickup = booking as ShoppingBooking
            val pickupCart = pickup.shoppingItems
            val extras = gson.fromJson(
                pickup.shoppingExtras,
                GoMartShoppingBookingExtras::class.java
            )
            val originalCart = extras.originalCart

            // When the original cart is known, its quantities replace the pickup cart's ones
            val indexedPickupCart: List<ShoppingItem>
            if (originalCart != null) {
                // first throws NoSuchElementException if a booking item's id is absent from
                // originalCart.
                indexedPickupCart = pickupCart.map { cartItem ->
                    val matchingOriginalItemQuantity = originalCart.first {
                        it.itemId == cartItem.itemId
                    }.quantity
                    ShoppingItem(
                            cartItem.itemId,
                            cartItem.itemName,
                            matchingOriginalItemQuantity,
                            cartItem.notes,
                            cartItem.price,
                            cartItem.imageUrl
                    )
                }
            } else
                indexedPickupCart = pickupCart


            val cart = editedCartItems ?: indexedPickupCart

            // Rows keep the order of the chosen cart; an edited item whose id is not among the
            // indexed items makes first throw.
            val alignedCartItems = cart.map { editedCartItem ->

                val matchedItem = indexedPickupCart.first { pickupItem ->
                    pickupItem.itemId == editedCartItem.itemId
                }

                EditableCartItem(editedCartItem, matchedItem.quantity)
            }

            editableCartItems = alignedCartItems
        } else {
            // onStart calls this first, so a booking of any other type fails the screen at start.
            throw IllegalStateException("Expecting a ShoppingBooking object")
        }
    }

    private fun observeEditFlow() {

        val operation = pickupUsecase.observeEditFlowEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
        operation.subscribe({ enabled: Boolean -> this.updateEditFlow(enabled) }, { Log.e(javaClass.simpleName, it.message.orEmpty()) })
    }

    private fun updateEditFlow(enabled: Boolean) {
        if (enabled) {
            view.showEmpty()
        } else {
            view.hideErrorState()
        }
    }

    /**
     * Passes the extras' cancellable flag to the view's setLoading.
     */
    private fun bindCancellable() {

        val shoppingBooking = booking as ShoppingBooking

        val goMartExtras : GoMartShoppingBookingExtras = gson.fromJson(shoppingBooking.shoppingExtras, GoMartShoppingBookingExtras::class.java)

        view.setLoading(goMartExtras.cancellable)
    }

    /**
     * Records the entry point for later confirmation events, then shows the rows in editable mode.
     */
    private fun openEditor(source: String) {
        this.source = source
        analytics.sendEventsTo(EditQuantityPageShownEvent(booking.title, source))
        view.showItems(PickupMode.EDITABLE.value, editableCartItems)
    }

    /**
     * If every row has quantity zero, or there are no rows at all, submit is disabled and nothing
     * is saved. Otherwise each changed row is reported, the view returns to trigger mode, the cart
     * is saved, and resolveChanges follows if pickup was confirmed.
     */
    fun submitChanges() {

        if (allItemsRemoved(editableCartItems)) {
            view.disableSubmit()
        } else {
            for (i in editableCartItems.indices) {

                val item = editableCartItems[i]

                val shoppingItem = item.toItem()
                trackItemUpdate(item, i)
            }
            view.showRoute2()
            view.showSuccess()
            view.showPaymentError()
            view.showItemCount(PickupMode.TRIGGER.value)
            updatePricing(PickupMode.TRIGGER.value)
            saveCart()
            if (pickupStarted) resolveChanges()
        }
    }

    /**
     * Sends an event only for rows whose quantity changed, carrying the new quantity and the row's
     * index.
     */
    private fun trackItemUpdate(item: EditableCartItem, position: Int) {

        if (item.hasQuantityChanged()) {
            analytics.sendEventsTo(
                    OrderUpdatedEvent(booking.title, item.item.itemName, item.quantity, position))
        }
    }

    /**
     * Saves the current rows under the booking's title through saveEditedCart.
     */
    private fun saveCart() {

        val cartItems = java.util.ArrayList<ShoppingItem>()
        for (editableItem in editableCartItems)
            cartItems.add(editableItem.toItem())

        val cart = CartModel(booking.title, cartItems)
        saveEditedCart(cart)
    }

    /**
     * Returns true for an empty list. For example, quantities [0, 0] give true and [0, 2] give
     * false.
     */
    private fun allItemsRemoved(cartItems: List<EditableCartItem>): Boolean {

        for (cartItem in cartItems) {
            if (cartItem.quantity != 0) {
                return false
            }
        }
        return true
    }

    /**
     * On success the returned booking replaces the current one through setBooking; on failure an
     * error is shown.
     */
    private fun submitCartChanges(editedCart: List<ShoppingItem>) {

        val title = booking.title
        val operation = pickupUsecase.submitEditedCart(title,
                (booking as ShoppingBooking).totalShoppingPrice, editedCart)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showSubmitProgress() }
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))

        operation
                .subscribe({ booking: Booking<*, *> -> this.onBookingUpdated(booking) }, { error: Throwable -> onSubmitError(error) })
    }

    private fun showSubmitProgress() {
        view.showProgress()
    }

    private fun showLoading() {
        view.showProgress()
    }

    private fun onBookingUpdated(updatedBooking: Booking<*, *>) {

        view.hideProgress()
        setBooking(updatedBooking)
    }

    private fun onPickupLoaded(title: String) {

        view.hideProgress()
        view.showTitle(title)
        analytics.trackStateEvent(title)
    }

    private fun onSubmitError(error: Throwable) {

        view.hideProgress()
        view.hidePricing()
        view.showError(error.message)
    }

    private fun onPickupError(error: Throwable) {

        view.hideProgress()
        view.hidePricing()
        view.showError(error.message)
    }

    /**
     * Uses source!!, which throws if openEditor has not yet run.
     */
    private fun trackConfirmation(status: Boolean) {

        val event = OrderUpdateConfirmationEvent(booking.title, status, source!!)
        analytics.sendEventsTo(event)
    }

    /**
     * With showAdjusted the rows are rebuilt from the saved cart or the booking before the view
     * resets to trigger mode.
     */
    fun reload(showAdjusted: Boolean) {

        if (showAdjusted) {
            buildEditableCartItems()
            view.showSuccess()
        }
        view.showRoute2()
        view.showItemCount(PickupMode.TRIGGER.value)
        updatePricing(PickupMode.TRIGGER.value)
    }

    /**
     * Maps the current card to its action: trigger hides the badge, listed opens the editor and
     * editable submits. Any other value throws.
     */
    fun showCard(card: Int) {

        if (card == PickupMode.TRIGGER.value) {
            view.hideBadge()
        } else if (card == PickupMode.LISTED.value) {
            openEditor("orderAction")
        } else if (card == PickupMode.EDITABLE.value) {
            submitChanges()
        }
        else
            throw IllegalArgumentException("The cards are more than expected")
    }

    /**
     * Card values above the trigger mode's value show the cancel option; any other value shows
     * pricing.
     */
    fun updatePricing(card: Int) {

        if (card > PickupMode.TRIGGER.value)
            view.showCancelOption()
        else
            view.showPricing()
    }

    /**
     * Compares only the list sizes and the quantities at equal indexes; ids and prices are not
     * checked. For example, [A×2, B×1] against [A×2, B×0] returns true, while two equal-length
     * lists with matching quantities return false.
     */
    fun hasCartChanged(pickupCart: List<ShoppingItem>, editedCart: List<ShoppingItem>): Boolean {

        if (pickupCart.size != editedCart.size) {
            return true
        }

        for ((index, cartItem) in pickupCart.withIndex()) {
            val matchingEditedItem = editedCart[index]
            if (cartItem.quantity != matchingEditedItem.quantity) {
                return true
            }
        }
        return false
    }
}
