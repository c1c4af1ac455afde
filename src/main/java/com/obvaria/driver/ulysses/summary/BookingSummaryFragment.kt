/*
 * Shows a booking summary card for one order and lets the driver rate the customer. newInstance
 * picks a concrete subclass from the service type and stores the order number and type in the
 * fragment arguments, which the getters read back later. Once the view exists, initViews binds the
 * card's widgets. showFees builds the dismissible card only once and fills the title and order
 * number, showSummary draws the fees panel, and refresh turns on rating. A rating made by the user
 * opens a RatingDialog whose confirm step locks the bar and submits the score and feedback to the
 * presenter; setVisible then clears the stored booking and opens the home screen.
 */
package com.obvaria.driver.ulysses.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.obvaria.driver.R
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.base.viewcomponent.ViewComponentLifeCycleAdapter
import com.obvaria.driver.ulysses.booking.exception.UnknownServiceTypeException
import dark.AndroidUtils
import dark.BaseView
import dark.BookingFeesModel
import dark.BookingFeesView
import dark.LocalBookingRepository
import dark.BookingSummaryModel
import dark.BookingSummaryPresenter
import dark.BookingSummaryView2
import dark.BirdBookingSummaryFragment
import dark.CarBookingSummaryFragment
import dark.CarXtraFragment
import dark.ContextResourceUtils
import dark.DisclaimersView
import dark.DismissibleCard
import dark.Driver
import dark.DrawerController
import dark.GoMartBookingSummaryFragment
import dark.GoMedBookingSummaryFragment
import dark.GoShopSummaryFragment
import dark.MapScreen
import dark.RatingDialog
import dark.RideSummaryFragment
import dark.SendBookingGoFoodFragment
import dark.SendBookingSummaryFragment
import dark.ServiceType
import dark.SummaryCardBinding
import dark.ActivityUtils
import dark.VehicleTypeHelper
import dark.inflate
import dark.viewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject

abstract class BookingSummaryFragment<P : BookingSummaryPresenter<out BookingSummaryView2>> :
	BaseFragment<P>(), BookingSummaryView2, BaseView {

	private lateinit var summaryCard: DismissibleCard
	private lateinit var ratingCard: RatingDialog
	@Inject lateinit var driverProfile: Driver
	@Inject
	lateinit var bookingManager: LocalBookingRepository
	@Inject
	lateinit var disclaimersComponent: DisclaimersView
	private val summaryCardBinding by viewBinding(SummaryCardBinding::inflate)
	@Inject lateinit var driverConfig: VehicleTypeHelper
	@Inject
	lateinit var bookingFeesComponent: BookingFeesView
	/**
	 * Resolved on first use, so context is read only when a drawer action runs; a host that is not
	 * a DrawerController turns the ClassCastException into an IllegalArgumentException.
	 */
	private val drawerHandlerLazy = lazy {
		try {
			context as DrawerController
		} catch (classCastException: ClassCastException) {
			throw IllegalArgumentException("$activity must implement DrawerHandler interface")
		}
	}
	/**
	 * Same lazy cast as drawerHandlerLazy, but for the MapScreen host that opens the other
	 * screens.
	 */
	private val rootListenerLazy = lazy {
		try {
			context as MapScreen
		} catch (classCastException: ClassCastException) {
			throw IllegalArgumentException("$activity must implement RootListener interface")
		}
	}
	private val drawerHandler get() = drawerHandlerLazy.value
	private val rootListener get() = rootListenerLazy.value

	companion object {

		private const val EXTRAS_ORDER_NUMBER = "extras_order_number"
		private const val EXTRA_SERVICE_TYPE = "extra_service_type"

		/**
		 * Maps each known service type code to a subclass, and some codes share one: GO_CAR,
		 * GO_CAR_SG and GO_CAR_BIRD all give CarBookingSummaryFragment. An unmatched code throws
		 * UnknownServiceTypeException before any Bundle is made.
		 */
		fun newInstance(orderNumber: String, serviceType: Int): BookingSummaryFragment<*> {
			val summaryFragment = when {
				serviceType == ServiceType.GO_RIDE.type -> RideSummaryFragment()
				serviceType == ServiceType.GO_CAR.type || serviceType == ServiceType.GO_CAR_SG.type || serviceType == ServiceType.GO_CAR_BIRD.type -> CarBookingSummaryFragment()
				serviceType == ServiceType.GO_CAR_XTRA.type -> CarXtraFragment()
				serviceType == ServiceType.GO_FOOD.type -> SendBookingGoFoodFragment()
				serviceType == ServiceType.GO_MART.type -> GoMartBookingSummaryFragment()
				serviceType == ServiceType.GO_SHOP.type -> GoShopSummaryFragment()
				serviceType == ServiceType.APOTIK_ANTAR.type  || serviceType == ServiceType.GO_MED.type -> GoMedBookingSummaryFragment()
				serviceType == ServiceType.GO_SEND.type -> SendBookingSummaryFragment()
				serviceType == ServiceType.GO_BLUE.type -> BirdBookingSummaryFragment()
				else -> throw UnknownServiceTypeException(serviceType)
			}
			// Fragment arguments are kept when the fragment is re-created, so the order number and
			// type are read from these keys rather than held in fields.
			val args = Bundle()
			args.putString(EXTRAS_ORDER_NUMBER, orderNumber)
			args.putInt(EXTRA_SERVICE_TYPE, serviceType)
			summaryFragment.arguments = args
			return summaryFragment
		}
	}

	protected lateinit var customerRatings: View
	protected lateinit var timeStamp: TextView
	protected lateinit var orderNumber: TextView
	protected lateinit var ratingBar: RatingBar
	protected lateinit var bookingIcon: ImageView
	protected lateinit var summaryTitle: TextView

	protected lateinit var bookingDisclaimerLegacyContainer: ConstraintLayout
	protected lateinit var bookingDisclaimer: TextView

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// With no container, no view is inflated and null is returned.
		return container?.inflate(R.layout.summary_card)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The lateinit widgets are assigned before the base onViewCreated runs.
		initViews()
		super.onViewCreated(view, savedInstanceState)
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
	}

	override fun onStart() {
		super.onStart()
		// Resize mode is set again on every start and switched to ADJUST_NOTHING on stop, so the
		// keyboard resizes the window only while this summary is started.
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
	}

	override fun onStop() {
		super.onStop()
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
	}

	override fun handleBackPress(): Boolean {
		// Back is always consumed. An open rating dialog is dismissed, and the isInitialized check
		// covers the case where no rating was ever started.
		if (this::ratingCard.isInitialized) ratingCard.run { if (isShowing) dismiss() }
		return true
	}

	protected open fun initViews() {
		bookingIcon = summaryCardBinding.bookingIcon
		timeStamp = summaryCardBinding.orderTimeStamp
		summaryTitle = summaryCardBinding.title
		orderNumber = summaryCardBinding.orderNumber
		customerRatings = summaryCardBinding.customerRatings.rootLayout
		ratingBar = summaryCardBinding.customerRatings.ratingBar
		bookingDisclaimerLegacyContainer = summaryCardBinding.bookingDisclaimer.bookingDisclaimerLegacyContainer
		bookingDisclaimer = summaryCardBinding.bookingDisclaimer.bookingDisclaimerText
	}

	override fun showFees(summaryModel: BookingSummaryModel) {
		// The summary card is only created once
		if (this::summaryCard.isInitialized) return
		// The scrollable height is the screen height minus the fixed non-scrolling part; for
		// example, a 1920 px screen with a 400 px dimension leaves 1520 px.
		val nonScrollViewHeight = resources.getDimensionPixelSize(R.dimen.height_summary_non_scrollview)
		val screenHeight = resources.displayMetrics.heightPixels
		summaryCard = DismissibleCard(view as ViewGroup, getScrollView(), screenHeight - nonScrollViewHeight)
			.apply {
				setDismissListener {
					// Dismissing the card turns off the presenter's progress state.
					presenter.setProgressVisible(false)
				}
				show {
					// On show, the status bar takes the summary background color and the fees
					// component is shown.
					activity?.let {
						ActivityUtils.setStatusBarColor(
							it,
							ContextResourceUtils.getColor(it, R.color.wallet_summary_bg_color)
						)
					}
					bookingFeesComponent.run {
						show()
					}
				}
			}
		// The model holds the title as a string resource id, which is resolved here.
		summaryTitle.text = resources.getText(summaryModel.title)
		orderNumber.text = summaryModel.orderNumber
		presenter.renderSummary(summaryModel)
	}

	override fun showSummary(feesModel: BookingFeesModel) {
		bookingFeesComponent.run {
			// Each call sets a fresh callback and renders the fees into bookingFeesContainer using
			// the driver's country code.
			setCallback(createBookingFeesListener())
			val view: ViewGroup = summaryCardBinding.bookingFeesContainer
			render(view, feesModel, driverProfile.countryCode)
		}
	}
	private fun createBookingFeesListener() = (object : BookingFeesView.Callback {
		override fun onAction() {
			// Opens another fragment on the map screen for the same order number and service type,
			// both read from the arguments.
			rootListener.mapStyle.openFragment(getBookingOrderNumber(), getServiceType())
		}
	})

	override fun showLoading() {
		bookingFeesComponent.hide()
	}

	protected open fun getScrollView(): View = summaryCardBinding.root

	override fun refresh() {
		// Shows the rating row and arms the bar. Only changes made by the user open a dialog, so
		// ratings set in code never reopen one.
		customerRatings.visibility = View.VISIBLE

		ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
			if (!fromUser) return@setOnRatingBarChangeListener
			// A new RatingDialog is built for each user change and replaces the previous
			// ratingCard.
			ratingCard = RatingDialog(view as ViewGroup, rating, {
				// The listener is removed and the bar made an indicator before the dialog's rating
				// is copied back, so the copy opens no new dialog and no further edits are
				// possible. The float rating is rounded for submission, so 3.5 becomes 4.
				ratingBar.setOnRatingBarChangeListener(null)
				ratingBar.rating = ratingCard.rating
				ratingBar.setIsIndicator(true)
				presenter.submitBooking(Math.round(ratingCard.rating),
					ratingCard.getFeedbackText())

				view?.let { AndroidUtils.hideKeyboard(it) }
			}, {
				// On cancel, the keyboard is hidden and the bar is reset to 0, a change in code
				// that the listener ignores.
				view?.let { AndroidUtils.hideKeyboard(it) }
				ratingBar.rating = 0f
			})
				.apply {
					animateRatingOnShow()
				}
		}
	}

	override fun setVisible(visible: Boolean) {
		activity?.let {
			// The status bar color is restored, the drawer disabled and the stored booking cleared
			// in both branches. When visible is true, the card is hidden first and the home screen
			// opens in its completion block; otherwise the home screen opens at once.
			ActivityUtils.setStatusBarColor(
				it,
				ContextResourceUtils.getColor(it, R.color.colorStatusBar)
			)
		}
		drawerHandler.disableDrawer()
		bookingManager.clearStoredBooking(getBookingOrderNumber())
		if (visible) summaryCard.hide { rootListener.mapStyle.openHomeScreen() }
		else rootListener.mapStyle.openHomeScreen()
	}

	fun getBookingOrderNumber(): String {
		// Relies on the arguments that newInstance sets.
		return arguments!!.getString(EXTRAS_ORDER_NUMBER)
	}

	fun getServiceType(): Int {
		return arguments!!.getInt(EXTRA_SERVICE_TYPE)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onDetachFromActivity() {
		super<BaseFragment>.onDetachFromActivity()
		// After the base detach, tracking resumes on the map screen's locator if there is one.
		rootListener.locator?.resumeTracking()
	}

	override fun showDialog(s: () -> Unit) {
		super<BaseFragment>.showDialog(s)
		// The callback runs straight after the base showDialog.
		s()
	}

	override fun hideLoading() {
		// Each call registers a new adapter that attaches the disclaimers component to
		// bookingDisclaimerContainer for this fragment's lifecycle.
		ViewComponentLifeCycleAdapter(this, disclaimersComponent,
			summaryCardBinding.bookingDisclaimerContainer
		).register()
	}

	override fun showError(s: String) {
		// Error text is shown in the legacy disclaimer text view.
		bookingDisclaimer.text = s
	}

	override fun dismiss() {
		// Hides only the legacy disclaimer container, not the summary card.
		bookingDisclaimerLegacyContainer.visibility = View.GONE
	}
}
