/*
 * Runs the pickup screen for a transport booking. It inflates a screen binding and a card binding,
 * hands their views to the base pickup fragment's setters, and keeps the rest in its own lateinit
 * fields. It also implements TransportBookingView, so the presenter it is given can show pricing,
 * the pickup-point name and image, ratings, toasts and map routes. onResume hands the current
 * booking to the presenter, and bindOrderDetails sends it a series of requests that fill in the
 * card. For a booking with several waypoints, it hides the drop-off row, inflates a stop list from
 * a ViewStub and adds a numbered bitmap marker for every stop after the first. The injected
 * trip-advice banner is attached to the card; its shown and dismissed callbacks fade out the
 * pickup address and move the slider anchor.
 */
package com.obvaria.driver.ulysses.pickup.transport

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.pickup.PickupFragment
import com.google.android.gms.maps.model.LatLng
import dark.AndroidUtils
import dark.BookingDirections
import dark.Card
import dark.ChatActionListener
import dark.ChatLifecycleListener
import dark.CompatToast
import dark.DividerView
import dark.FirstStopAdapter
import dark.GlideImageLoader
import dark.IllustrationDialog
import dark.ImageDetailsFragment
import dark.PickupAnalyticsScreen as PickupAnalyticsEvent
import dark.SlideButton
import dark.StatusMessageView
import dark.TransportBooking
import dark.TransportBookingPresenter
import dark.TransportBookingView
import dark.TripAdviceBannerView as TripAdviceView
import dark.PickupLayoutBinding as UlyssesFragmentTransportPickupBinding
import dark.PickupDropoffBinding as UlyssesLayoutPickupTransportBinding
import dark.WayPoint
import dark.empty
import dark.fadeIn
import dark.fadeOut
import dark.hide
import dark.invisible
import dark.ContextResourceUtils
import dark.CustomerRating
import dark.ChatUnreadCount
import androidx.lifecycle.LiveData
import android.content.Context
import dark.setOnClick as onClick
import dark.setSafeClickListener as onSafeClick
import dark.show
import dark.startTranslationY
import dark.drawToBitmap as toBitmapObservable
import dark.viewBinding
import dark.show as visible
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import android.widget.RelativeLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import dark.MapScreen
import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment
import dark.createTranslationYAnimator
import com.google.maps.android.PolyUtil
import com.uber.autodispose.AutoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Abstract: each subclass fixes the concrete TransportBookingPresenter type. The presenter,
 * mapHandler and scope used throughout are not declared in this class.
 */
abstract class TransportPickupFragment<T : TransportBookingPresenter> :
    PickupFragment<T, TransportBooking>(), TransportBookingView {

    /**
     * hidePricingState attaches this banner to tripAdviceContainer, and notifyPresenterClosed
     * tells it to close.
     */
    @Inject
    lateinit var tripAdviceComponent: TripAdviceView

    /**
     * Assigned in onContentAttached. It is protected so subclasses can reach the notes row
     * alongside note.
     */
    protected lateinit var notesContainer: ConstraintLayout

    /**
     * Assigned from the screen binding in onBindingCreated. onViewCreated, registerWarningReceiver
     * and the slider methods read it, so any of them run before that point throws on the lateinit.
     */
    private lateinit var arrivedSlider: SlideButton
    /**
     * This field and the card views below it are assigned in onContentAttached, so
     * bindOrderDetails and the show and hide methods need the card content attached first.
     */
    private lateinit var dropOffAddressName: TextView
    private lateinit var dropOffAddressDetail: TextView
    protected lateinit var note: TextView
    private lateinit var pickupPointName: TextView
    private lateinit var pickupPointImage: ImageView
    private lateinit var pickupAddressDivider: DividerView
    private lateinit var pickupAddressGroup: View
    private lateinit var pickupPointImageContainer: ViewGroup
    private lateinit var tripAdviceContainer: FrameLayout
    private lateinit var dropOffAddressGroup: View
    /**
     * Assigned only in initMultiStopView. A booking with a single waypoint never sets it,
     * stopRecyclerView or asyncLayoutInflater.
     */
    private lateinit var multiStopViewStub: ViewStub
    private lateinit var stopRecyclerView: RecyclerView
    /**
     * Set by initAsyncLayoutInflater only when a context exists. inflateStopMarker relies on it
     * being set.
     */
    private lateinit var asyncLayoutInflater: AsyncLayoutInflater

    /**
     * The screen layout: sliders, the navigate button, FAB, SOS, cancellation and chat-history
     * containers, and the squircle pickup image.
     */
    private val fragmentBinding by viewBinding(UlyssesFragmentTransportPickupBinding::inflate)
    /**
     * The card layout: customer info, pickup and drop-off address groups, notes, the pickup image,
     * the trip-advice container and the action buttons.
     */
    protected val cardBinding by viewBinding(UlyssesLayoutPickupTransportBinding::inflate)

    /**
     * Lazy because requireContext needs the fragment to be attached. Its button runs
     * hideErrorState, which dials the customer when a phone number is known.
     */
    private val pickupPointPopup: Lazy<IllustrationDialog> = lazy {
        IllustrationDialog(
            requireContext(),
            requireContext().localizedString(2131888161),
            requireContext().localizedString(2131886675),
            R.drawable.ulysses_illustration_spot_hero_phone_permission,
            requireContext().localizedString(2131886639)
        ) { hideErrorState() }
    }

    /**
     * Created lazily in the same way. It is given an empty action lambda, so its button triggers
     * nothing in this class.
     */
    private val somethingWrongPopupLazy: Lazy<IllustrationDialog> = lazy {
        IllustrationDialog(
            requireContext(),
            requireContext().localizedString(2131886676),
            requireContext().localizedString(2131886678),
            R.drawable.ulysses_illustration_spot_hero_something_wrong,
            requireContext().localizedString(2131886876)
        ) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The screen binding goes to attachBinding here, and the card binding goes there in
        // getContentView. onBindingCreated tells the two apart by type.
        return attachBinding(fragmentBinding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sliders start hidden; showPickupSlider or showArrivedSlider later reveals exactly
        // one of them.
        fragmentBinding.pickupSlider.hide()
        arrivedSlider.hide()
    }

    override fun onResume() {
        super.onResume()
        // The booking is re-sent on each resume, as it also is when chat is selected or the chat
        // lifecycle ends.
        presenter.setBooking(getBooking())
    }

    override fun <T : ViewBinding> onBindingCreated(binding: T) {
        super.onBindingCreated(binding)

        // The binding type decides the wiring: the screen binding supplies the shared pickup
        // controls and arrivedSlider, while the card binding supplies only the navigation timer
        // container.
        if (binding is UlyssesFragmentTransportPickupBinding) {
            setNavigateButton(binding.navigate)
            setFabContainer(binding.fabContainer)
            setPickupCardContainer(binding.pickupCardContainer)
            setPickupSliderContainer(binding.pickupSliderContainer)
            setSosContainer(binding.sosContainer)
            setPickupSlider(binding.pickupSlider)
            setCurrentLocationButton(binding.currentLocation)
            setCancellationContainer(binding.cancellationContainer)

            arrivedSlider = binding.arrivedSlider

            setSosButton(binding.sosComponent.sosButton)
            setChatHistory(binding.chatHistory.chatHistory)
        } else if (binding is UlyssesLayoutPickupTransportBinding) {
            setNavigationTimerContainer(binding.navigationTimerContainer)
        }
    }

    override fun bindOrderDetails() {
        super.bindOrderDetails()
        val booking = getBooking()
        // Runs before the presenter requests, so a multi-stop booking has its drop-off row hidden
        // and its stop list built first.
        showDropOffIfMultiStop(booking)

        presenter.showOrderPricing()
        presenter.updateSubtitle()
        // The presenter answers these requests through this class's view methods, such as
        // showSubtitle, showPpoiImage and hidePpoiImage.
        presenter.validatePickupPoint()
        presenter.showPickupImage()

        // Sets the marker icons mapHandler uses for the two route ends.
        mapHandler.setIconResources(
            origin = R.drawable.ulysses_ic_pickup_marker,
            destination = R.drawable.ulysses_ic_dropoff_marker
        )

        fragmentBinding.pickupSlider.setText(requireContext().localizedString(2131887495))
        // Filled even for a multi-stop booking, whose drop-off row showDropOffIfMultiStop has just
        // hidden.
        dropOffAddressName.text = booking.destinationName
        dropOffAddressDetail.text = booking.destinationAddress
    }

    fun showNotes() {
        notesContainer.hide()
    }

    /**
     * A null note still shows the container, with empty text.
     */
    fun showNote(note: String?) {
        notesContainer.show()
        this.note.text = note
    }

    fun showPickupPointName(pickupPointName: String?) {
        this.pickupPointName.text = pickupPointName
        this.pickupPointName.show()
    }

    fun hidePickupPointName() {
        this.pickupPointName.hide()
    }

    /**
     * Does nothing while no activity is attached. One URL loads into both the card thumbnail and
     * the screen squircle, each with a shimmer placeholder, after bindPickupPoint has made both
     * visible and tappable.
     */
    fun showPickupPointImage(url: String?) {
        val transportBooking = getBooking()
        val activity: Activity? = getActivity()
        if (activity != null) {
            bindPickupPoint(url, transportBooking)
            GlideImageLoader.loadActivityImage(
                activity, pickupPointImage, url,
                R.drawable.horizontal_shimmer_background
            )
            GlideImageLoader.loadActivityImage(
                activity, fragmentBinding.ppoiImageSquircle, url,
                R.drawable.horizontal_shimmer_background
            )
        }
    }

    override fun onPickupReady() {
        super.onPickupReady()
    }

    fun hidePickupPointImage() {
        pickupPointImageContainer.hide()
        fragmentBinding.ppoiImageSquircle.hide()
    }

    /**
     * Swiping the arrived slider to its end asks the presenter to confirm that the driver has
     * arrived.
     */
    override fun registerWarningReceiver() {
        super.registerWarningReceiver()
        arrivedSlider.setOnActivateListener { presenter.confirmDriverArrived() }
    }

    override fun getContentView(): View {
        return attachBinding(cardBinding)
    }

    /** The card that holds the content in the pickup card container, before the multi-stop stub looks it up. */
    override fun getCard(): Card = stickyCard(cardBinding.root, null)

    /**
     * Gives the card views to the base setters and caches the others in this class's fields. It
     * must run before bindOrderDetails, which writes to dropOffAddressName and
     * dropOffAddressDetail.
     */
    override fun onContentAttached(view: View) {
        setCustomerName(cardBinding.customerInfo.customerName)
        setPickupAddressName(cardBinding.pickupAddressGroup.pickupAddressName)
        setPickupAddressDetail(cardBinding.pickupAddressGroup.pickupAddressDetail)
        setCancelButton(cardBinding.actionContainer.cancel)
        setHelpButton(cardBinding.actionContainer.help)
        setBookingId(cardBinding.bookingId)
        setServiceIcon(cardBinding.customerInfo.serviceIcon)
        setAverageRating(cardBinding.customerInfo.rating.averageRating)
        setRatingCount(cardBinding.customerInfo.rating.ratingCount)
        setRatingsLoader(cardBinding.customerInfo.rating.ratingsLoader)
        setRatingsLayout(cardBinding.customerInfo.rating.ratingsLayout)
        setNotEnoughRatingsLayout(cardBinding.customerInfo.rating.notEnoughRatingsLayout)
        setBadges(cardBinding.customerInfo.badges)
        setPaymentDetailsContainer(cardBinding.paymentDetailsContainer)

        note = cardBinding.notesContainer.note
        notesContainer = cardBinding.notesContainer.notesContainer
        dropOffAddressName = cardBinding.dropOffAddressGroup.dropOffAddressName
        dropOffAddressDetail = cardBinding.dropOffAddressGroup.dropOffAddressDetail
        pickupPointName = cardBinding.pickupAddressGroup.pickupAddressPoi
        pickupPointImage = cardBinding.pickupPointImageContainer.pickupPointImage
        pickupPointImageContainer = cardBinding.pickupPointImageContainer.root
        tripAdviceContainer = cardBinding.tripAdviceContainer
        pickupAddressDivider = cardBinding.pickupAddressDivider
        dropOffAddressGroup = cardBinding.dropOffAddressGroup.root
        pickupAddressGroup = cardBinding.pickupAddressGroup.root

        setCustomerKarma(cardBinding.customerInfo.customerKarma.customerKarma)
        setCustomerKarmaLoader(cardBinding.customerInfo.customerKarma.customerKarmaLoader)
        setSimpleBadgeItem(cardBinding.customerInfo.customerKarma.simpleBadgeItem.root)
    }

    fun enableArrivedSlider() {
        arrivedSlider.isEnabled = true
    }

    /**
     * Also resets the slider, so a half-swiped thumb does not stay partway while it is disabled.
     */
    fun disableArrivedSlider() {
        arrivedSlider.isEnabled = false
        arrivedSlider.reset()
    }

    fun resetArrivedSlider() {
        arrivedSlider.reset()
    }

    /**
     * Only one of the two sliders is visible at a time; showArrivedSlider swaps them back.
     */
    fun showPickupSlider() {
        fragmentBinding.pickupSlider.show()
        arrivedSlider.hide()
    }

    fun showArrivedSlider() {
        fragmentBinding.pickupSlider.hide()
        arrivedSlider.show()
    }

    fun notifyCustomerArrived() {
        CompatToast.makeText(requireActivity(), getString(2131887909), Toast.LENGTH_LONG).show()
    }

    /**
     * A null or empty message falls back to a localized default. showView, showMessage and
     * showToast3 all route here.
     */
    fun showToastMessage(message: String?) {
        val toastMessage =
            if (message.isNullOrEmpty()) requireContext().localizedString(2131887110) else message
        CompatToast.makeText(requireActivity(), toastMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * showDriverArrived passes null, so the default arrived text appears. The trailing lambda
     * hides the status view when it calls back.
     */
    fun showArrivedPopup(message: String?) {
        val alertMessage =
            if (message.isNullOrEmpty()) requireContext().localizedString(2131887700) else message
        StatusMessageView(
            AndroidUtils.getContentView(requireActivity()),
            R.drawable.illustration_booking_driver_arrived,
            requireContext().localizedString(2131886972),
            alertMessage,
            requireContext().localizedString(2131887450),
            true
        ) {
            it.hide()
        }.show()
    }


    /**
     * The base chat flow runs only when the presenter reports the feature enabled for this
     * booking's service type. Otherwise one of the two lazy dialogs appears: getCancelledDialog's
     * button dials the customer, and getPickupDialog's does nothing here.
     */
    override fun onChatClicked(listener: ChatActionListener) {
        if (presenter.isFeatureEnabled(getBooking().getServiceType())) {
            super.onChatClicked(listener)
        } else {
            // Chat is not available: offer a phone call when a number is known
            if (!getBooking().customerDetails?.phone.isNullOrEmpty()) {
                getCancelledDialog().show {}
            } else {
                getPickupDialog().show {}
            }
        }
    }

    override fun createChatActionListener(): ChatActionListener = object : ChatActionListener {
        override fun onDismissed() {
        }

        override fun onClosed() {
        }

        // Opening chat is tracked, and the booking is re-sent so the presenter holds it.
        override fun onSelected() {
            presenter.trackChatOpened()
            presenter.setBooking(getBooking())
        }
    }

    /**
     * When the chat's lifecycle ends, the booking is re-sent and onChatClicked runs again with a
     * new listener. This repeats the feature check, so a disabled service shows a dialog at that
     * point.
     */
    override fun createChatLifecycleListener(): ChatLifecycleListener = object : ChatLifecycleListener {
        override fun onDestroy() {
            presenter.setBooking(getBooking())
            onChatClicked(createChatActionListener())
        }
    }

    /**
     * For a multi-stop booking, the base route is replaced: the instant marker and secondary route
     * are cleared, and the camera fits origin and destination above the card.
     */
    override fun showPickupRoute() {
        if (getBooking().hasMultipleWaypoints()) {
            mapHandler.clearInstantMarkerAndSecondaryRoute()
            animateToBounds(pickupHeight(), mapHandler.buildBounds(mutableListOf(getBooking().origin, getBooking().destination)))
        } else {
            super.showPickupRoute()
        }
    }

    override fun loadMaps() {
        presenter.loadMaps()
    }

    /** Opens the cancellation reasons of this booking's service in the screen's place: their X and Back return to it. */
    fun cancelOrder() {
        // Both factory calls receive null for their other arguments, so the reasons list is chosen
        // by the order number and the service type.
        val reasons = CancellationReasonFragment.Factory(null).newInstance(getOrderNumber(), getBooking().getServiceType(), null)
        reasons.setListener(CancellationReasonFragment.poppingBackStackOf(parentFragmentManager))
        // Replaces whatever occupies this fragment's container id; the back-stack entry lets X or
        // Back pop the screen back to the pickup.
        parentFragmentManager.beginTransaction().replace(id, reasons).addToBackStack(null).commit()
    }

    // The transport view as its presenter drives it: each call goes to the card's own method.
    override fun showMap(directions: BookingDirections) = showDirections(directions)

    override fun showDriverArrived() = showArrivedPopup(null)

    override fun showPpoiImage(imageUrl: String) = showPickupPointImage(imageUrl)

    override fun hidePpoiImage() = hidePickupPointImage()

    override fun showShortBookingId(shortBookingId: String) {
        // Null-safe, because the base class may not hold a booking-id view.
        getBookingId()?.text = shortBookingId
    }

    override fun showView(message: String?) = showToastMessage(message)

    override fun showMessage(message: String?) = showToastMessage(message)

    override fun showToast3(message: String?) = showToastMessage(message)

    /**
     * Opens the dialer with the customer's number through a dial intent.
     */
    override fun showCallOptions(driverPhone: String?, customerPhone: String?) {
        requireContext().startActivity(AndroidUtils.dialIntent(customerPhone))
    }

    override fun showSubtitle(subtitle: String?) = showPickupPointName(subtitle)

    override fun showRetry() = hidePickupPointName()

    override fun onRetryClicked() = resetArrivedSlider()

    override fun showPickupDialog() {
        getPickupDialog().show {}
    }

    override fun clearMap() = mapHandler.clear()

    override fun closeScreen() {
        // commitAllowingStateLoss allows the removal even after the host has saved its state,
        // though the removal may then be lost on restore.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /**
     * The loader gives way to the ratings layout, and both values are shown through toString, so
     * an average of 4.5 reads "4.5" and a count of 120 reads "120".
     */
    override fun showDetails(customerRating: CustomerRating) {
        getRatingsLoader()?.hide()
        getRatingsLayout()?.show()
        getAverageRating()?.text = customerRating.averageRating.toString()
        getRatingCount()?.text = customerRating.ratingsCount.toString()
    }

    override fun updateDetails(customerRating: CustomerRating) = showDetails(customerRating)

    override fun showEmptyState() {
        getRatingsLoader()?.hide()
        getNotEnoughRatingsLayout()?.show()
    }

    /**
     * Hides both the loader and the ratings, leaving the rating area blank rather than showing the
     * not-enough-ratings layout.
     */
    override fun showError() {
        getRatingsLoader()?.hide()
        getRatingsLayout()?.hide()
    }

    /**
     * Reports active only while the fragment is added to its activity.
     */
    override fun isActive(): Boolean = isAdded

    override fun isFormValid(): Boolean = true

    // Calls of the pickup views that the transport card has nothing for.
    override fun showLoading() {}
    override fun showEmpty() {}
    override fun setButtonEnabled(isEnabled: Boolean) {}
    override fun showConfirmation() {}
    override fun hideConfirmation() {}
    override fun showMap() {}
    override fun hideMap() {}
    override fun refreshMap() {}
    override fun showAddress(address: String?, fragment: String?) {}
    override fun showRoute() {}
    override fun hideRoute() {}
    override fun showTimer() {}
    override fun hideTimer() {}
    override fun showTitle(title: String?) {}
    override fun showTitle2(title: String?) {}
    override fun clearInput() {}
    override fun hideRetry() {}
    override fun showError4(orderNo: String?) {}
    override fun showDialog(title: String?, description: String?) {}
    override fun show() {}
    override fun hide() {}
    override fun observeUnreadCount(liveData: LiveData<ChatUnreadCount>) {}
    override fun setUnreadCount(i: Int) {}

    /**
     * The presenter's pickup path becomes the primary route, and the polyline decoded from the
     * booking's description becomes the secondary route. The camera then fits the primary route's
     * bounds, but only if mapHandler returns any.
     */
    fun showDirections(directions: BookingDirections) {
        val pickupRoutes: List<LatLng> = PolyUtil.decode(getBooking().getDescription())
        mapHandler.drawRoutes(routeLatLngs = directions.pickupPath, secondaryRoute = pickupRoutes)
        mapHandler.getPrimaryRouteBounds()?.let {
            animateToBounds(pickupHeight(), it)
        }
    }

    /**
     * Each time loading ends, the trip-advice banner is attached and given its listener again.
     */
    override fun hideLoading() {
        super.hideLoading()
        hidePricingState()
    }

    /**
     * Only tells the banner to close. Restoring the divider and the slider anchor is left to the
     * listener's onDismissed.
     */
    fun hideTripAdviceBanner() {
        tripAdviceComponent.notifyPresenterClosed()
    }

    fun onDestroyTripAdvice() {}

    /**
     * When the feature is off for this service type, the banner is attached and then told to close
     * straight away.
     */
    fun onTripAdviceCheck() {

        if (!presenter.isFeatureEnabled(getBooking().getServiceType())) {
            showCancelOptionState()
        }
    }

    private fun showCancelOptionState() {
        hidePricingState()
        tripAdviceComponent.notifyPresenterClosed()
    }

    /**
     * Attaches the banner to the card's container, keyed by booking id and this fragment's
     * container id. On show, the divider goes invisible and the address gives way to the advice;
     * on dismissal, the divider and the slider position come back.
     */
    private fun hidePricingState() {
        tripAdviceComponent.attach(
            tripAdviceContainer, getBooking().getId(), childFragmentManager,
            id
        )
        tripAdviceComponent.setListener(object : TripAdviceView.TripAdviceListener {
            override fun onShown() {
                pickupAddressDivider.invisible()
                animatePickupToTripAdvice()
            }

            override fun onDismissed() {
                pickupAddressDivider.visible()
                resetSliderAnchor()
            }
        })
    }

    /**
     * Plays three steps in order: fade the pickup address out over 150 ms, slide the advice
     * container over 300 ms, then fade the address back in with no delay. The animator gets the
     * card height and the negated advice height as its two positions; with a 400 px card and a 120
     * px advice, translationY runs from 400 to -120.
     */
    private fun animatePickupToTripAdvice() {
        val hidePickup = pickupAddressGroup.fadeOut().setDuration(150L)
        hidePickup.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The advice becomes visible and the slider moves above it as soon as the fade ends,
            // before the slide starts.
            override fun onAnimationEnd(animation: Animator) {
                tripAdviceContainer.visible()
                setSliderAnchor(R.id.tripAdviceContainer)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        val showAdvice = tripAdviceContainer.createTranslationYAnimator(
            pickupHeight().toFloat(),
            -tripAdviceContainer.height.toFloat(),
            300L
        )

        val resetPickup = pickupAddressGroup.fadeIn().setDuration(0L)

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(hidePickup, showAdvice, resetPickup)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        // The animation is cancelled once the fragment's lifecycle scope ends.
        animatorSet.startOnDestroy(scope)
    }

    /**
     * Returns without doing anything when no customer phone is known; otherwise it opens the
     * dialer. It runs from pickupPointPopup's button.
     */
    private fun hideErrorState() {
        val phoneNum: String = getBooking().customerDetails?.phone ?: return
        requireContext().startActivity(AndroidUtils.dialIntent(phoneNum))
    }

    /**
     * view!! requires the fragment view to exist. The stub leaves the hierarchy once it is
     * inflated, so this runs at most once per view.
     */
    private fun initMultiStopView(wayPoints: List<WayPoint>) {
        val rootView = view!!
        multiStopViewStub = rootView.findViewById(2131362799)
        val inflatedView = multiStopViewStub.inflate()
        stopRecyclerView = inflatedView.findViewById(R.id.way_info_recycler)
        setupStopRecycler(wayPoints)
        initAsyncLayoutInflater()
        // The first waypoint gets no row and no marker: for waypoints [A, B, C], both the list and
        // the markers cover B and C.
        wayPoints.rest().forEach { inflateStopMarker(it) }
    }

    private fun setupStopRecycler(wayPoints: List<WayPoint>) {
        val adapter =
            FirstStopAdapter(wayPoints.rest())
        stopRecyclerView.layoutManager =
            LinearLayoutManager(stopRecyclerView.context, RecyclerView.VERTICAL, false)
        stopRecyclerView.adapter = adapter
    }

    private fun initAsyncLayoutInflater() {
        context?.let { asyncLayoutInflater = AsyncLayoutInflater(it) }
    }

    /**
     * Each marker layout inflates off the main thread. Its callback sets the stop number, renders
     * the view to a bitmap, and on the main thread passes that bitmap to mapHandler for the
     * waypoint. The subscription is disposed at ON_DESTROY.
     */
    private fun inflateStopMarker(eachWayPoint: WayPoint) {
        asyncLayoutInflater.inflate(
            2131558639,
            null
        ) { view, _, _ ->
            Observable.just(eachWayPoint)
                .flatMap {
                    val markerText: TextView = view.findViewById(R.id.marker_stop_number)
                    markerText.text = it.getStopNumber().toString()
                    view.toBitmapObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    mapHandler.addStopMarkerFor(eachWayPoint, it)
                }
        }
    }

    /**
     * A single-waypoint booking keeps its drop-off row. When indexWaypoints returns null, no stop
     * list is built.
     */
    private fun showDropOffIfMultiStop(booking: TransportBooking) {
        if (booking.hasMultipleWaypoints()) {
            dropOffAddressGroup.hide()
            booking.indexWaypoints()?.let { initMultiStopView(it) }
        }
    }

    /**
     * name is the image URL from showPickupPointImage, and the detail screen gets it with the
     * trimmed pickup-point name and origin address, each empty when null. A tap on the card
     * thumbnail is tracked as PICKUP_CARD_EXPANDED, and a tap on the squircle as
     * PICKUP_CARD_COLLAPSED.
     */
    private fun bindPickupPoint(name: String?, booking: TransportBooking) {
        val pickupPoint = booking.originPickupPointName.orEmpty().trim()
        val pickupExtra = booking.originAddress?.trim() ?: String.empty()

        pickupPointImageContainer.show()
        pickupPointImageContainer.onClick {
            ImageDetailsFragment.show(requireFragmentManager(), name, pickupPoint, pickupExtra)
            presenter.trackScreen(PickupAnalyticsEvent.PICKUP_CARD_EXPANDED)
        }

        fragmentBinding.ppoiImageSquircle.show()
        fragmentBinding.ppoiImageSquircle.onSafeClick {
            ImageDetailsFragment.show(
                requireFragmentManager(),
                name,
                pickupPoint,
                booking.originAddress?.trim() ?: String.empty()
            )
            presenter.trackScreen(PickupAnalyticsEvent.PICKUP_CARD_COLLAPSED)
        }
    }

    /**
     * Each dialog is built on its first call and then reused.
     */
    private fun getCancelledDialog() = pickupPointPopup.value
    private fun getPickupDialog() = somethingWrongPopupLazy.value

    /**
     * Zero when the card container is absent, which leaves the map with no bottom padding.
     */
    private fun pickupHeight(): Int = getPickupCardContainer()?.height ?: 0

    /**
     * Returns without moving the camera when the MapScreen activity has no map. The bottom padding
     * keeps the fitted bounds clear of the card, and the bounds are added with zero extra padding.
     */
    private fun animateToBounds(bottomPadding: Int, bounds: LatLngBounds) {
        val googleMap = (requireActivity() as MapScreen).getMap()?.map ?: return
        googleMap.setPadding(0, 0, 0, bottomPadding)
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    /** Keeps the slider container above the given view of the screen, or back in its place. */
    private fun setSliderAnchor(anchorId: Int) {
        (getPickupSliderContainer()?.layoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.ABOVE, anchorId)
        // The rule changes only when the params are RelativeLayout params; requestLayout then
        // applies the change.
        getPickupSliderContainer()?.requestLayout()
    }

    /**
     * Removes the ABOVE rule that setSliderAnchor added, so the container returns to its own
     * layout position.
     */
    private fun resetSliderAnchor() {
        (getPickupSliderContainer()?.layoutParams as? RelativeLayout.LayoutParams)?.removeRule(RelativeLayout.ABOVE)
        getPickupSliderContainer()?.requestLayout()
    }
}

/**
 * String resources are resolved through ContextResourceUtils instead of Context.getString.
 */
private fun Context.localizedString(id: Int): String = ContextResourceUtils.getString(this, id)

/**
 * All elements but the first; an empty or one-element list gives an empty list.
 */
private fun <T> List<T>.rest(): List<T> = drop(1)

/** Starts the animation and cancels it when the scope ends. */
private fun Animator.startOnDestroy(scope: AndroidLifecycleScopeProvider) {
    start()
    // Subscribes after start, so the cancel call stops an animator that is already running.
    Completable.wrap(scope.requestScope()).subscribe { cancel() }
}
