/*
 * Runs the pooled food pickup screen: a sliding card lists the pickup items over a map that shows
 * the driver, pickup, drop-off and numbered stop markers and the routes between them. The
 * presenter drives the screen through the view methods that draw markers and routes, update items,
 * show dialogs and open help. The fragment passes taps, slider activation and location changes
 * back to the presenter. A CardPresenter owns the card, and its collapsed height becomes the map's
 * bottom padding so that zoomed bounds stay above the card. Several steps wait for a finished
 * layout before they animate, and the card delegate and map overlay are created in onViewCreated,
 * so card and map calls need that step to have run.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup.pooling

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment
import com.obvaria.driver.ulysses.util.NotImplementedException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dark.ActivityUtils
import dark.AndroidUtils
import dark.BadgeInfo
import dark.BookingDirections
import dark.BookingDrawerFragment
import dark.Card
import dark.CardPresenter
import dark.CompatToast
import dark.DualButtonDialog
import dark.FoodPickupView
import dark.FoodPooledPickupScreenPresenter as FoodPooledPickupPresenter
import dark.FoodPooledPickupView
import dark.LayoutAnimations
import dark.MapOverlayController
import dark.MapScreen
import dark.WelrolixOrderDetailsEntity
import dark.OrderDetailBase
import dark.OrderDetailsRecyclerBinding
import dark.PickupItemsAdapter
import dark.PickupScreenHolder
import dark.PoolingAdapter
import dark.BackPressHandler
import dark.SosPromptComponent
import dark.CardFlipper
import dark.StickyStackCard
import dark.TelemetrySink
import dark.TitledDialog
import dark.UlyssesFragmentPickupBinding
import dark.UlyssesLayoutPooledPickupBinding
import dark.drawToBitmap
import dark.getColor
import dark.getResString
import dark.hide
import dark.setOnClick as onClick
import dark.onClickAll
import dark.resetState
import dark.show
import dark.viewBinding
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Serves as the presenter's view, the back-press handler and the card host, so the same instance
 * supplies the footer, content and card views to both CardPresenter and BookingDrawerFragment.
 */
class FoodPooledPickupFragment : BookingDrawerFragment<FoodPooledPickupPresenter>(), FoodPooledPickupView, BackPressHandler,
    CardPresenter.CardHost, CardPresenter.CardLayoutListener {

    /**
     * Backs the pickup item list in the card. It is bound in onFooterAttached and filled through
     * updateItems.
     */
    @Inject
    lateinit var adapter: PickupItemsAdapter
    /**
     * Shared by every order-details card that showItemDetails pushes; replaceItems swaps its
     * contents each time.
     */
    @Inject
    lateinit var orderDetailsAdapter: PoolingAdapter
    /**
     * Checks SOS status before the SOS button is wired, and runs the SOS flow when the button is
     * tapped.
     */
    @Inject
    lateinit var sosPromptComponent: SosPromptComponent
    /**
     * Counts each pickup screen render.
     */
    @Inject
    lateinit var telemetryUsecase: TelemetrySink

    /**
     * Draws markers, routes and map padding. Assigned in onViewCreated, so any map drawing before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var decoration: MapOverlayController
    /**
     * Assigned only in showEmptyState, so showPickupPoint works only after that call.
     */
    private lateinit var asyncLayoutInflater: AsyncLayoutInflater

    /**
     * Its root is the fragment's view returned from onCreateView.
     */
    private val fragmentBinding by viewBinding(UlyssesFragmentPickupBinding::inflate)
    /**
     * Its root is the card content handed to the card host through getContentView.
     */
    private val cardBinding by viewBinding(UlyssesLayoutPooledPickupBinding::inflate)
    /**
     * Created in onViewCreated; getCard and every card call read it, so they need that step to
     * have run.
     */
    private lateinit var asphaltCardDelegate: CardPresenter

    override fun getFooterView(): View = fragmentBinding.pickupSliderContainer

    /**
     * Builds a new CardFlipper on each call, wrapping the card container and the delegate's
     * content view.
     */
    override fun getCard(): Card = CardFlipper(this, fragmentBinding.pickupCardContainer, asphaltCardDelegate.cardContentView)

    override fun getContentView(): View = cardBinding.root

    /**
     * The host context must implement MapScreen. Otherwise the first access throws
     * NotImplementedException, and after that the value is cached.
     */
    private val rootListener: MapScreen by lazy {
        context as? MapScreen ?: throw NotImplementedException("RootListener must be implemented")
    }

    /**
     * Built once, on first showProgress, so that first call needs an attached activity.
     */
    private val progressDialog: TitledDialog by lazy {
        TitledDialog(
            requireActivity(),
            getString(2131887501),
            getString(2131887547)
        )
    }

    /**
     * Pauses location tracking, then slides the slider container down and renders the pickup
     * screen once that animation ends. With no view, nothing is rendered.
     */
    override fun onDetachFromActivity() {
        super<BookingDrawerFragment>.onDetachFromActivity()
        rootListener.locator?.pauseTracking()
        // Slide animations need measured views, so wait for layout if it is still pending
        view?.let {
            // A view that is laid out with no pending layout request has measured sizes, so it can
            // animate at once.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                LayoutAnimations.slideDown(fragmentBinding.pickupSliderContainer) {
                    renderPickupScreen()
                }
            } else {
                // One-shot listener that defers the same animation until the next layout pass.
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so that later layout passes cannot start the animation or
                        // the render again.
                        v.removeOnLayoutChangeListener(this)
                        LayoutAnimations.slideDown(fragmentBinding.pickupSliderContainer) {
                            renderPickupScreen()
                        }
                    }
                })
            }
        }
    }

    override fun onContentAttached(view: View) {}

    /**
     * Returns the view-bound root, so both bindings depend on the view lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = fragmentBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The delegate is built and bound before the super call, so it already exists if the base
        // setup reaches getCard, which dereferences it.
        asphaltCardDelegate = CardPresenter(this, this@FoodPooledPickupFragment)
        asphaltCardDelegate.bind()
        super.onViewCreated(view, savedInstanceState)
        // The map must already be available here; the double-bang throws if the host has none.
        decoration = MapOverlayController(requireContext(), rootListener.map!!).apply {
            setIconResources(R.drawable.ulysses_ic_gobiz_marker, R.drawable.ulysses_ic_dropoff_marker)
        }
        // Clears whatever an earlier screen drew before this screen adds its own markers.
        rootListener.clearMap()
    }

    /**
     * The item adapter is bound before bookings are requested, so the items that later arrive
     * through updateItems land in a list that is already attached.
     */
    override fun onFooterAttached(view: View) {
        cardBinding.orderDetails.apply {
            adapter = this@FoodPooledPickupFragment.adapter
        }
        presenter.loadActiveBookings()
    }

    /**
     * Runs only while an activity is attached. It wires the card offset callback, the drawer, the
     * buttons and telemetry.
     */
    private fun renderPickupScreen() {
        activity?.let {
            // The offset value is unused: every callback runs the SOS check and the enter
            // animation again.
            asphaltCardDelegate.card.setOnOffsetListener { offset ->
                sosPromptComponent.checkSosStatus {
                    setupSosButton()
                }
                view?.let { root ->
                    if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                        LayoutAnimations.animateIn(
                            asphaltCardDelegate,
                            fragmentBinding.fabContainer,
                            fragmentBinding.sosContainer,
                            root,
                            lifecycle
                        ) {
                            fragmentBinding.fabContainer.show()
                            // The badge and tooltip refresh waits until the FAB and SOS containers
                            // have animated in.
                            refreshData()
                        }
                    } else {
                        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                LayoutAnimations.animateIn(
                                    asphaltCardDelegate,
                                    fragmentBinding.fabContainer,
                                    fragmentBinding.sosContainer,
                                    v,
                                    lifecycle
                                ) {
                                    fragmentBinding.fabContainer.show()
                                    refreshData()
                                }
                            }
                        })
                    }
                }
            }

            drawerHandler()
            setupLocationButtons()
            telemetryUsecase.trackCount("Render_Pickup_Screen")
        }
    }

    private fun refreshData() {
        presenter.ensureBadge()
        presenter.ensureTooltip()
    }

    private fun setupSosButton() {
        // Resetting first keeps repeated calls from the offset callback starting from the same
        // button state.
        fragmentBinding.sosContainer.resetState()
        fragmentBinding.sosButton.sosButton.onClickAll {
            // The first callback reports the chosen cancel reason, and the second tells the
            // presenter the SOS prompt was dismissed.
            sosPromptComponent.dispatchSos({ cancellReason ->
                presenter.trackCancelReason(cancellReason)
            }, {
                presenter.onSosDismissed()
            })
        }
    }

    /**
     * Couples the card's slide and state changes to the overlay views and the status bar, then
     * sets the slider text and the card peek height.
     */
    fun drawerHandler() {
        asphaltCardDelegate.card.setSlideListener(object : Card.SlideListener {
            override fun onSlide(f: Float) {
                // Shifts the slider, FAB, map and SOS views by the slide fraction so they follow
                // the card.
                LayoutAnimations.applyTranslation(
                    f,
                    fragmentBinding.pickupSliderContainer,
                    fragmentBinding.fabContainer,
                    rootListener.map,
                    fragmentBinding.sosContainer
                )
            }

            override fun onStateChanged(i: Card.SheetState) {
                updateStatusBarColor(i)
            }
        })

        fragmentBinding.slideButton.setText(getResString(requireContext(), R.string.ulysses_zeal_slide_to_dropoff))
        // The slider is made visible before the peek height is set; on a 2000 px display the 0.36
        // factor gives 720 px, and toInt drops any fraction.
        fragmentBinding.pickupSliderContainer.visibility = View.VISIBLE
        // Collapsed card takes 36% of the screen height
        asphaltCardDelegate.card.setPeekHeight((0.36 * resources.displayMetrics.heightPixels).toInt())
    }

    private fun setupLocationButtons() {
        fragmentBinding.currentLocation.onClick {
            presenter.onLocationSelected()
        }
        // Activating the slider requests booking details; hideLoading later resets the slider.
        fragmentBinding.slideButton.setOnActivateListener {
            presenter.loadBookingDetails()
        }
    }

    /**
     * Assumes the card is a StickyStackCard, so any other card type throws ClassCastException. The
     * dismiss callback shows the slider container again.
     */
    private fun attachCardView(view: View) {
        (asphaltCardDelegate.card as StickyStackCard).apply {
            setDismissCallback {
                fragmentBinding.pickupSliderContainer.show()
            }
            pushCard(view, getResString(requireContext(), R.string.food_order_details))
        }
    }

    /**
     * Inflates a new recycler on each call but reuses the one injected adapter, whose items are
     * replaced before it is attached.
     */
    private fun buildOrderDetailsView(list: List<OrderDetailBase>): View {
        val itemBinding = OrderDetailsRecyclerBinding.inflate(layoutInflater)
        itemBinding.orderDetails.run {
            layoutManager = LinearLayoutManager(context)
            orderDetailsAdapter.replaceItems(list)
            adapter = orderDetailsAdapter
        }
        return itemBinding.root
    }

    /**
     * An expanded card gets the grey status bar, and every other sheet state gets white.
     */
    private fun updateStatusBarColor(state: Card.SheetState) {
        activity?.let { activity ->
            when (state) {
                Card.SheetState.EXPANDED -> {
                    ActivityUtils.setStatusBarColor(activity, getColor(activity, R.color.ulysses_grey_2))
                }
                else -> {
                    ActivityUtils.setStatusBarColor(activity, getColor(activity, R.color.ulysses_white))
                }
            }
        }
    }

    /**
     * Inflates the stop marker off the main thread, writes the stop number into it, renders it to
     * a bitmap and adds the marker on the main thread. The subscription is disposed at ON_DESTROY.
     */
    override fun showPickupPoint(stopNumber: Int, lat: Double, lng: Double) {
        asyncLayoutInflater.inflate(R.layout.ulysses_map_stop_marker, null) { customMarkerView, _, _ ->
            Observable.just(stopNumber).flatMap {
                // For example, stop 2 renders as the text "2" at 28sp.
                customMarkerView.findViewById<TextView>(R.id.stopNumberTextView).run {
                    text = stopNumber.toString()
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                }
                customMarkerView.drawToBitmap()
            }.observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe { markerBitmap ->
                    decoration.addStopMarker(lat, lng, markerBitmap)
                }
        }
    }

    /**
     * Draws no marker itself: it zooms to bounds spanning the driver's location and the given
     * point, above the collapsed card.
     */
    override fun drawDriverMarker(latLng: LatLng) {
        zoomToBounds(asphaltCardDelegate.collapsedHeight, computeBoundsTo(latLng))
    }

    /**
     * Adds the origin marker, then zooms to it together with the driver.
     */
    override fun drawPickupMarker(latLng: LatLng) {
        decoration.addOriginAndDestinationMarkers(origin = latLng)
        drawDriverMarker(latLng)
    }

    /**
     * Only adds the destination marker and does not move the camera.
     */
    override fun moveCamera(latLng: LatLng) {
        decoration.apply {
            addOriginAndDestinationMarkers(destination = latLng)
        }
    }

    /**
     * Draws two straight segments, start to middle and middle to end, and zooms only when
     * secondary route bounds exist.
     */
    override fun drawStraightRoute(start: LatLng, middle: LatLng, end: LatLng) {
        decoration.run {
            drawRoutes(listOf(start, middle), listOf(middle, end))
            getSecondaryRouteBounds()?.let {
                zoomToBounds(asphaltCardDelegate.collapsedHeight, it)
            }
        }
    }

    /**
     * Either path list may be null when that leg has no directions. The camera stays put if no
     * secondary bounds result.
     */
    override fun drawRoute(bookingDirections: BookingDirections) {
        val pickupPaths = bookingDirections.pickupDirections?.allPaths
        val dropoffPaths = bookingDirections.dropoffDirections?.allPaths
        decoration.drawRoutes(pickupPaths, dropoffPaths)
        val bounds = decoration.getSecondaryRouteBounds() ?: return
        zoomToBounds(asphaltCardDelegate.collapsedHeight, bounds)
    }

    /**
     * Expands the card. If the card is visible, the callback runs only after the card is dismissed
     * and the overlay views animate out; otherwise it runs at once.
     */
    override fun showDialog(callback: (() -> Unit)?) {
        super<BookingDrawerFragment>.showDialog(callback)
        val card = asphaltCardDelegate
        card.expand()
        if (card.card.isVisible()) {
            card.card.setOnDismissListener {
                // The elvis branch runs only when the view is gone, because the let block
                // otherwise yields Unit; in that case the order number report is sent and the
                // callback is skipped.
                view?.let {
                    if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                        LayoutAnimations.animateOut(fragmentBinding.pickupSliderContainer, fragmentBinding.fabContainer, fragmentBinding.sosContainer, lifecycle) {
                            callback?.invoke()
                        }
                    } else {
                        it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                LayoutAnimations.animateOut(fragmentBinding.pickupSliderContainer, fragmentBinding.fabContainer, fragmentBinding.sosContainer, lifecycle) {
                                    callback?.invoke()
                                }
                            }
                        })
                    }
                } ?: presenter.sendOrderNumberReport()
            }
        } else {
            callback?.invoke()
        }
    }

    override fun clearItemDetails() = fragmentBinding.pickupSliderContainer.hide()

    /**
     * Also called when the confirm dialog is cancelled, so the slider can be slid again.
     */
    override fun hideLoading() = fragmentBinding.slideButton.reset()

    override fun onDestroy() {
        // The card is released before the base teardown.
        asphaltCardDelegate.card.release()
        super.onDestroy()
    }

    override fun updateItems(list: List<PickupScreenHolder>) {
        adapter.updateItems(list)
    }

    /**
     * Each non-null locator fix faster than 0.3 triggers onLocationSelected. Every call adds its
     * own subscription, and all of them last until ON_DESTROY.
     */
    override fun refreshView() {
        rootListener.locator?.run {
            locationUpdates()
                // Only updates while the driver is actually moving
                .filter { it.speed > 0.3f }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    presenter.onLocationSelected()
                }, { it.printStackTrace() })
        }
    }

    /**
     * Both lambdas are wrapped before being passed on, and no dismiss handler is set.
     */
    override fun showInstructionsTray(
        message: String,
        positiveButton: BadgeInfo,
        negativeButton: BadgeInfo?,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        FoodPickupView(
            requireContext(), message,
            positiveButton, negativeButton,
            { onPositive() },
            { onNegative() }
        ).setOnDismiss(null)
    }

    override fun showProgress() = progressDialog.show()

    override fun hideProgress() = progressDialog.dismiss()

    /**
     * The dialog is attached to the activity's root child view. Confirming runs the action;
     * cancelling resets the slider before cancelAction runs.
     */
    override fun showConfirmDialog(action: () -> Unit, cancelAction: () -> Unit) {
        DualButtonDialog(AndroidUtils.getRootChildView(requireActivity()) as ViewGroup, getString(2131887058), getString(2131887057), R.drawable.illustration_booking_driver_arrived,
            getString(2131886635), { action() },
            getString(2131886632), {
                hideLoading()
                cancelAction()
            }).show(null)
    }

    /**
     * A null message falls back to a string resource.
     */
    override fun showErrorMessage(message: String?) {
        activity?.run {
            CompatToast.makeText(
                this,
                message ?: getResString(this, 2131887700),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Runs only while attached and when a map exists. Top and bottom padding go to the map, and
     * the bounds get uniform padding; for example, an offset of 300 px with a 48 px button height
     * gives 348 px of bottom padding.
     */
    private fun zoomToBounds(offset: Int, bounds: LatLngBounds) {
        activity?.let {
            val padding = resources.getDimensionPixelOffset(R.dimen.ulysses_screen_margin)
            val topPadding = resources.getDimensionPixelOffset(R.dimen.ulysses_spacing_l)
            val bottomPadding = offset + resources.getDimensionPixelOffset(R.dimen.ulysses_button_min_height)
            rootListener.map?.map?.let { map ->
                decoration.setMapPadding(0, topPadding, 0, bottomPadding)
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }
        }
    }

    override fun showInfo(phoneNumber: String) {
        startActivity(AndroidUtils.dialIntent(phoneNumber))
    }

    /**
     * Without a locator fix, both points are the target, so the bounds collapse to that single
     * point.
     */
    private fun computeBoundsTo(latLng: LatLng): LatLngBounds {
        val driverLocation = rootListener.locator?.latLng ?: latLng
        return decoration.buildBounds(mutableListOf(driverLocation, latLng))
    }

    /**
     * Always consumes back presses; the card collapses only if it is visible.
     */
    override fun onBackPressed(): Boolean {
        asphaltCardDelegate.collapseIfVisible()
        return true
    }

    override fun showItemDetails(list: List<OrderDetailBase>) {
        attachCardView(buildOrderDetailsView(list))
    }

    /**
     * Only creates the async inflater that showPickupPoint needs.
     */
    override fun showEmptyState() {
        context?.let {
            asyncLayoutInflater = AsyncLayoutInflater(it)
        }
    }

    override fun showAllOrders() {
        OrderHelpFragment.show(requireFragmentManager())
    }

    /**
     * Needs an attached activity, since the double-bang throws otherwise. The stop sequence number
     * is formatted into a string resource.
     */
    override fun openHelp(details: WelrolixOrderDetailsEntity, sequence: Int, orderNumber: String, phone: String) {
        startActivity(
            HelpLauncherActivity.createIntent(activity!!,
                phone,
                getString(2131888071, sequence),
                orderNumber,
                details))
    }
}
