/*
 * Shows one incoming booking offer for the driver to accept or reject before a countdown runs out,
 * with the offer's details, and hands each decision to the presenter of type P. The companion's
 * createFragment picks a concrete subclass by service type and stores the booking in the
 * arguments, which getBooking reads back. The view binding is inflated into the protected view
 * fields in bindViews, and subclasses add their own payment details view through createDetailsView
 * and bindDetails. The injected CountdownTimer is shared state: onAttach wires its ticks to the
 * accept button and its finish to presenter.expire(), while accepting, rejecting, closing, the
 * loader and destruction all cancel it.
 */
package com.obvaria.driver.ulysses.booking

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.ulysses.booking.exception.UnknownServiceTypeException
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment
import com.obvaria.driver.ulysses.booking.send.SendBookingFragment
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment
import dark.BidType
import dark.BirdBookingFragment
import dark.BookingDetailsModel
import dark.BookingPresenter
import dark.BookingStateRouter
import dark.BookingStep
import dark.BookingView
import dark.BoxBookingFragment
import dark.BaseView2
import dark.CarBookingFragment
import dark.CarXtraBookingFragment
import dark.CountdownButtonView
import dark.CountdownTimer
import dark.DrawerController
import dark.FeatureToggles
import dark.GoMedBookingFragment
import dark.MartBookingFragment
import dark.ParticipantEntity
import dark.PaymentDetailsWidget
import dark.RideBookingFragment
import dark.RootListener
import dark.ServiceType
import dark.ShopBookingFragment
import dark.SoundPlayer
import dark.TelemetrySink
import dark.CompatToast
import dark.ContextResourceUtils
import dark.IntentFlows
import dark.ActivityUtils
import dark.AndroidUtils
import dark.TraceEventType
import dark.UlyssesFragmentBookingBinding
import dark.createTranslationYAnimator
import dark.getColorCompat
import dark.setOnClick as onClick
import dark.show
import dark.viewBinding
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong
import androidx.constraintlayout.widget.ConstraintLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject
import androidx.viewbinding.ViewBinding

/**
 * Subclasses supply the presenter type P and the per-service details view; everything else here is
 * shared across service types.
 */
abstract class BookingFragment<P : BookingPresenter<out BookingView>> : BaseFragment<P>(), BookingView, BaseView2 {

    private val fragmentBinding by viewBinding(UlyssesFragmentBookingBinding::inflate)

    /**
     * The cast happens on first use, and that use needs an attached host. A host without
     * DrawerController fails with IllegalArgumentException instead of ClassCastException.
     */
    private val drawerHandler: DrawerController by lazy {
        try {
            context as DrawerController
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$activity must implement DrawerController interface")
        }
    }

    /**
     * Same deferred cast as drawerHandler: it is only checked on first use, and a host that is not
     * a RootListener fails with IllegalArgumentException.
     */
    private val rootListener: RootListener by lazy {
        try {
            context as RootListener
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$activity must implement RootListener interface")
        }
    }

    /**
     * Set only in bindViews, so reading any of these before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var serviceTypeLogo: ImageView
    protected lateinit var sourceName: TextView
    protected lateinit var destinationName: TextView
    protected lateinit var sourceAddress: TextView
    protected lateinit var destinationAddress: TextView
    protected lateinit var orderNumber: TextView
    protected lateinit var distance: TextView
    protected lateinit var rewardPoints: TextView
    protected lateinit var surge: TextView
    protected lateinit var paymentInfoContainer: FrameLayout
    protected lateinit var performanceView: ConstraintLayout
    protected lateinit var surgeView: ConstraintLayout
    protected lateinit var acceptButton: CountdownButtonView
    protected lateinit var rejectButton: ImageButton
    protected lateinit var chainedTripView: TextView
    protected lateinit var comment: TextView
    protected lateinit var oneDestinationLayout : ConstraintLayout

    /**
     * Filled by injection; onAttach and onDestroy touch bookingCountDownTimer, so injection must
     * have set it by the end of super.onAttach.
     */
    @Inject lateinit var bookingRouterFactory: BookingStateRouter
    @Inject lateinit var bookingNotificationFactory: SoundPlayer
    @Inject lateinit var bookingCountDownTimer: CountdownTimer
    @Inject lateinit var paymentDetailsComponent: PaymentDetailsWidget
    @Inject lateinit var telemetryUsecase: TelemetrySink
    @Inject lateinit var featureToggles: FeatureToggles

    override fun handleBackPress(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sticky broadcasts with action self_kill go to presenter.handleSelfKill, and AutoDispose
        // ends the subscription with the fragment lifecycle; an intent without the participant
        // extra passes null.
        IntentFlows.observeStickyIntents(requireContext(), IntentFilter("self_kill"))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe { intent ->
                val participant = intent.getParcelableExtra<ParticipantEntity>("self_kill_participant")
                presenter.handleSelfKill(participant)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindView(fragmentBinding)

    /**
     * Open so subclasses can bind their own views; calling super keeps the shared fields set.
     */
    open fun bindViews() {
        serviceTypeLogo = fragmentBinding.logo
        sourceName = fragmentBinding.bookingInfo.source
        destinationName = fragmentBinding.bookingInfo.destination
        sourceAddress = fragmentBinding.bookingInfo.sourceAddress
        destinationAddress = fragmentBinding.bookingInfo.destinationAddress
        orderNumber = fragmentBinding.bookingInfo.orderNumber
        distance = fragmentBinding.bookingInfo.distance
        rewardPoints = fragmentBinding.performanceView.rewardPoints
        surge = fragmentBinding.surgeView.surge
        paymentInfoContainer = fragmentBinding.paymentInfo
        performanceView = fragmentBinding.performanceView.performanceView
        surgeView = fragmentBinding.surgeView.surgeView
        acceptButton = fragmentBinding.accept
        rejectButton = fragmentBinding.reject
        chainedTripView = fragmentBinding.bookingInfo.strategy.allocationStrategyText
        comment = fragmentBinding.bookingInfo.comment
        oneDestinationLayout = fragmentBinding.bookingInfo.clOneDestination
    }

    /**
     * Binds the fields before returning the root, so they are ready by the time onViewCreated and
     * later view callbacks run.
     */
    protected fun <T : ViewBinding> bindView(binding: T): View {
        bindViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Counted once each time the view is created, including after the view is recreated.
        telemetryUsecase.trackCount("Render_Booking_Details")
    }

    override fun onDestroy() {
        // The guard lets destruction proceed even if injection never filled the timer.
        if (this::bookingCountDownTimer.isInitialized) {
            bookingCountDownTimer.cancelCountdown()
        }
        presenter.dispatch()
        super.onDestroy()
    }

    override fun onDetachFromActivity() {
        super<BaseFragment>.onDetachFromActivity()
        // Locks the drawer, then waits for a layout pass before animating in, because the slide
        // starts from the view's height, which is zero until measured.
        drawerHandler.lockDrawer()
        // Slides the view in from the bottom once it has been measured.
        view?.let { rootView ->
            rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes reporting a zero size are ignored, and the listener is removed
                    // on the first sized pass so the slide runs only once.
                    if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // Below API 16 only the older removeGlobalOnLayoutListener name
                            // exists.
                            rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            rootView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        }
                        rootView.createTranslationYAnimator(
                                rootView.height.toFloat(), 0f, 250L,
                                interpolator = AccelerateDecelerateInterpolator()
                        ) {
                            // Runs when the 250 ms slide ends, and only if the fragment still has
                            // an activity.
                            activity?.let { ActivityUtils.setStatusBarColor(it, it.getColorCompat(2131099855)) }
                        }
                    }
                }
            })
        }
    }

    /**
     * Reverse of the slide in: unlocks the drawer, stops the alert sound, and slides the view down
     * by its full height over 250 ms before running callback; view!! means this must only be
     * called while the view exists.
     */
    override fun showDialog(callback: () -> Unit) {
        super<BaseFragment>.showDialog(callback)
        drawerHandler.unlockDrawer()
        clearNotifications()
        activity?.let { ActivityUtils.setStatusBarColor(it, it.getColorCompat(2131100399)) }
        val rootView = view!!
        rootView.createTranslationYAnimator(
                0f, rootView.height.toFloat(), 250L,
                interpolator = AccelerateInterpolator()
        ) {
            callback.invoke()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener reaches the fragment only through a weak reference, so the timer does not
        // keep it reachable, and ticks after it is gone do nothing.
        val weakSelf = WeakReference(this)
        bookingCountDownTimer.setListener(object : CountdownTimer.TickListener {
            override fun onTick2(millis: Long) {
                // toSeconds truncates, so 4,900 ms remaining shows 4.
                weakSelf.get()?.acceptButton?.setTimerSeconds(TimeUnit.MILLISECONDS.toSeconds(millis))
            }

            override fun onFinish2() {
                // When the countdown runs out, the presenter decides what expiry means.
                weakSelf.get()?.presenter?.expire()
            }
        })
    }

    /**
     * Locks the buttons and stops the countdown before routing with message, then marks the start
     * of rendering the pickup screen.
     */
    override fun showMessage(message: String) {
        disableButtons()
        bookingCountDownTimer.cancelCountdown()
        bookingRouterFactory.routeBooking(message)
        telemetryUsecase.trackEvent("Render_Pickup_Screen", TraceEventType.RENDER_START)
    }

    /**
     * Same effect as showAcceptProgress: buttons locked and the accept button switched to its
     * label.
     */
    override fun hideBidDetails() {
        disableButtons()
        acceptButton.showLabel()
    }

    override fun showAcceptProgress() {
        disableButtons()
        acceptButton.showLabel()
    }

    /**
     * Precondition: the arguments hold a BookingDetailsModel under extra_booking, as
     * createFragment stores it; otherwise the !! or the cast throws.
     */
    fun getBooking(): BookingDetailsModel =
        arguments!!.getParcelable<Parcelable>("extra_booking")!! as BookingDetailsModel

    /**
     * Both buttons stop the alert and the countdown; the presenter is called first, so it acts
     * while the timer is still running.
     */
    protected open fun setupActionButtons() {
        acceptButton.onClick {
            clearNotifications()
            presenter.acceptBooking()
            bookingCountDownTimer.cancelCountdown()
        }
        rejectButton.onClick {
            clearNotifications()
            presenter.rejectBooking()
            bookingCountDownTimer.cancelCountdown()
        }
    }

    protected fun startCountDown() {
        // Ticks every 1,000 ms, starting from the presenter's remaining time rather than a fixed
        // length.
        bookingCountDownTimer.startCountdown(presenter.getRemainingTimeMillis(), TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * Adds the performance and surge extras only; the base booking fields are bound in
     * onBidRejected.
     */
    override fun onBidAccepted(bookingDetails: BookingDetailsModel) {
        showPerformance(bookingDetails)
        showSurgeInfo(bookingDetails)
    }

    /**
     * Rebuilds the whole offer: pricing and badges from the presenter, the booking fields, a fresh
     * countdown and new click handlers.
     */
    override fun onBidRejected(bookingDetails: BookingDetailsModel) {
        presenter.showPricing()
        presenter.showBadges()
        bindBooking(bookingDetails)
        startCountDown()
        setupActionButtons()
    }

    private fun showSurgeInfo(bookingDetails: BookingDetailsModel) {
        // When dynamic surge is off nothing is changed, so the surge view and container background
        // stay as they were.
        if (bookingDetails.isDynamicSurgeEnabled) {
            surgeView.show()
            surge.text = ContextResourceUtils.getStringFormat(requireContext(),
                    2131886621, bookingDetails.dynamicSurgeFactor.toString())
            paymentInfoContainer.background =
                ContextResourceUtils.getDrawable(requireContext(), com.obvaria.driver.car.R.drawable.background_rounded_surge_order)
        }
    }

    protected open fun showPerformance(bookingDetails: BookingDetailsModel) {
        // Shown only for positive points; zero or negative leaves the performance view untouched.
        if (bookingDetails.rewardPoints > 0) {
            performanceView.show()
            rewardPoints.text = bookingDetails.rewardPoints.toString()
        }
    }

    override fun showLoader() {
        bookingCountDownTimer.cancelCountdown()
        // Stops the countdown before leaving for the home screen, so expiry cannot fire
        // afterwards.
        rootListener.getMapStyle().openHomeScreen()
    }

    override fun onRetry() {
        context?.let {
            CompatToast
                .makeText(it, resources.getString(2131886963), Toast.LENGTH_LONG).show()
        }
    }

    override fun hideLoader() {
        chainedTripView.visibility = View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        // Wakes the screen whenever called; the enabled flag is not read.
        context?.let { AndroidUtils.wakeUpScreen(it) }
    }

    /**
     * Open so subclasses can bind more fields; distance is scaled by ten, rounded and divided
     * back, so 3.46 becomes 34.6, then 35, then 3.5.
     */
    protected open fun bindBooking(bookingDetails: BookingDetailsModel) {
        sourceName.text = bookingDetails.originName
        sourceAddress.text = bookingDetails.originAddress
        destinationName.text = bookingDetails.destinationName
        destinationAddress.text = bookingDetails.destinationAddress
        orderNumber.text = bookingDetails.orderNumber
        // Distance rounded to one decimal place
        distance.text = ContextResourceUtils.getStringFormat(requireContext(), 2131886877, ((bookingDetails.distance * 10.0).roundToLong() / 10.0).toString())
    }

    open fun clearNotifications() {
        // Stops the booking alert sound through release and then cancel.
        bookingNotificationFactory.release()
        bookingNotificationFactory.cancel()
    }

    override fun onClose() {
        bookingCountDownTimer.cancelCountdown()
    }

    /**
     * No method here sets these back to true; onBidRejected only installs new click handlers.
     */
    protected fun disableButtons() {
        rejectButton.isClickable = false
        rejectButton.isFocusable = false
        acceptButton.isClickable = false
        acceptButton.isFocusable = false
    }

    override fun showBidDetails(bookingDetails: BookingDetailsModel) {
        // The details view is added before bindDetails so the subclass can fill it; each call adds
        // one more view to the container.
        paymentInfoContainer.addView(createDetailsView())
        bindDetails(bookingDetails)
    }

    override fun showError() {
        // Hands the same container to the payment details widget, which draws into it for the
        // booking step.
        paymentDetailsComponent.setContainer(paymentInfoContainer).render(BookingStep.BOOKING)
    }

    abstract fun bindDetails(bookingDetails: BookingDetailsModel)

    abstract fun createDetailsView(): View

    companion object {
        /**
         * Several service types share one fragment class, food delegates to createFoodFragment by
         * derived bid type, and any other type throws UnknownServiceTypeException before a
         * fragment is made.
         */
        fun createFragment(bookingDetails: BookingDetailsModel): BookingFragment<out BookingPresenter<out BookingView>> {
            val fragment = when (bookingDetails.serviceType) {
                ServiceType.GO_RIDE.type -> RideBookingFragment()
                ServiceType.GO_CAR.type, ServiceType.GO_CAR_BIRD.type, ServiceType.GO_CAR_SG.type -> CarBookingFragment()
                ServiceType.GO_CAR_XTRA.type -> CarXtraBookingFragment()
                ServiceType.GO_FOOD.type -> createFoodFragment(bookingDetails.derivedBidType)
                ServiceType.GO_SHOP.type -> ShopBookingFragment()
                ServiceType.GO_MART.type -> MartBookingFragment()
                ServiceType.GO_MED.type, ServiceType.APOTIK_ANTAR.type -> GoMedBookingFragment()
                ServiceType.GO_SEND.type -> SendBookingFragment()
                ServiceType.GO_KILAT.type -> KilatBookingFragment()
                ServiceType.GO_BOX_SMALL_OPEN_TRUCK.type,
                ServiceType.GO_BOX_SMALL_CLOSED_TRUCK.type,
                ServiceType.GO_BOX_LARGE_OPEN_TRUCK.type,
                ServiceType.GO_BOX_LARGE_CLOSED_TRUCK.type -> BoxBookingFragment()
                ServiceType.GO_BLUE.type -> BirdBookingFragment()
                else -> throw UnknownServiceTypeException(bookingDetails.serviceType)
            }
            val bundle = Bundle()
            bundle.putParcelable("extra_booking", bookingDetails)
            fragment.arguments = bundle
            return fragment
        }

        private fun createFoodFragment(bidType: BidType): BookingFragment<out BookingPresenter<out BookingView>> =
            when (bidType) {
                // These three pooled bid types get the pooled food screen; every other bid type
                // gets the single food screen.
                BidType.OptionalPooledBidType,
                BidType.CompulsoryPooledBidType,
                BidType.AutoBidOptionalPooledType -> FoodPooledBookingFragment()
                else -> FoodBookingFragment()
            }
    }
}
