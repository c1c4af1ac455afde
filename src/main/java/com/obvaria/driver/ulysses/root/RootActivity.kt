package com.obvaria.driver.ulysses.root

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.GoDriverApp
import com.obvaria.driver.R
import com.obvaria.driver.ulysses.booking.BookingFragment
import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment
import com.obvaria.driver.ulysses.helpCenter.HelpFragmentChooser
import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity
import com.obvaria.driver.ulysses.wallet.WalletFragment
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment
import com.obvaria.driver.views.map.AsphaltMap
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dagger.Lazy
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId
import com.obvaria.driver.ulysses.root.model.SecondaryMenuItemId
import dark.*
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import com.obvaria.driver.base.BaseActivity

/**
 * The main screen after sign-in: a drawer, the map and the container that the root screens are
 * added to. Every way in (splash, sign-in, deep links, notifications, the bubble) builds its intent
 * with the companion's functions, which carry their arguments as extras.
 */
class RootActivity : BaseActivity<DriverHomePresenter>(), RootScreen, RootListener, ScreenInjectorProvider, LifecycleEventSource, LocationHandler, DrawerController, NavigationFragment.Host {

    @JvmField var eventTracker: CompositeAnalyticsTracker? = null
    @JvmField var remoteConfigDelegate: ConversationViewModel? = null
    @JvmField var appConfig: DeviceInfo? = null
    @JvmField var readyBookingManager: BidManager? = null
    @JvmField var bookingManager: LocalBookingRepository? = null
    @JvmField var featureToggles: FeatureToggles? = null
    @JvmField var traceUploadManager: TelemetryUploader? = null
    @JvmField var taxiDisAssociationCard: Lazy<AssociateTaxiView>? = null
    @JvmField var benefitsClient: BenefitsApi? = null
    @JvmField var dataCollectorClient: DataCollectorContract? = null
    @JvmField var driverProfileUsecase: DriverSessionRepository? = null
    @JvmField var goDriverConfig: VehicleTypeHelper? = null
    @JvmField var bookingRouterFactory: BookingStateRouter? = null
    @JvmField var screenInjectorFactory: DispatchingScreenInjector? = null
    @JvmField var defaultMapLocation: DefaultMapLocation? = null
    @JvmField var primaryMenuItems: List<MenuItemModel>? = null
    @JvmField var secondaryMenuItems: List<MenuItemModel>? = null
    @JvmField var debugRouter: TelemetryTag? = null
    @JvmField var mapConfig: AsphaltMap.MapConfig? = null
    @JvmField var driverConfig: VehicleTypeHelper? = null
    @JvmField var locationProvider: LocationProvider? = null
    /** The fixes and updates that the map's locator follows. */
    @JvmField var locationSource: MapConfig? = null
    @JvmField var locationRequestProvider: LocationRequestFactory? = null
    @JvmField var bidStateMachineAnalyticsHelper: BidAnalytics? = null
    @JvmField var orderNumberRepo: OrderNumberStore? = null

    private val rootNavigator by lazy { RootActivityNavigator(this) }
    val screenNavigator by lazy { RootScreenNavigator(this, eventTracker!!, remoteConfigDelegate!!) }
    val bottomSheet = Pages()
    private var progress: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        findViewById<RecyclerView>(R.id.action_show_learning_space)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            val primaryHandler = RootMenuHandler(it, this)
            it.adapter = MenuAdapter(this, menuEntries, CountryCodeHolder.getCountryCode()) { entry ->
                if (entry.id == SecondaryMenuItemId.Referral.INSTANCE) closeDrawer { bottomSheet.openReferral() } else primaryHandler(entry)
            }
        }
        // The drawer's header is the driver's profile: a tap opens it as the profile link does.
        findViewById<android.view.View>(R.id.menu_primary)!!.setOnClickListener {
            presenter.trackRecogProfileSaya()
            closeDrawer { open(DriverProfileLink.INSTANCE) }
        }
        if (savedInstanceState == null) rootNavigator.openHomeScreen()
        if (savedInstanceState == null) showOffer(intent)
        if (savedInstanceState == null) showLink(intent)
        presenter.observeBids()
    }

    /**
     * A booking handed in (the bid manager, the bid notification, the bubble) shows its offer screen;
     * an auto bid's order (the bid manager without the bid state machine) opens its booking.
     */
    private fun showOffer(intent: Intent) {
        intent.getParcelableExtra<BookingDetailsModel>(EXTRA_BOOKING)?.let { rootNavigator.navigate(BookingFragment.createFragment(it), null) }
        intent.getStringExtra(EXTRA_ORDER_NUMBER)?.let { showTitleWithColor(it, intent.getIntExtra(EXTRA_SERVICE_TYPE, 0)) }
    }

    /**
     * A learning or recognition link handed in (the drawer's learning entry, a deep link) opens its
     * pages over the map: the learning programme's pages for the links they name, the badges' for the rest.
     * A badge link without the v2 profile names a tab (and badge) of the badge library, which opens on it.
     */
    private fun showLink(intent: Intent) {
        intent.getParcelableExtra<BaseLink>(EXTRA_LINK)?.let { open(it) }
        (intent.getSerializableExtra(EXTRA_TAB) as PriceEditTab?)?.let { open(ProfileBadgeLibraryFragment.newInstance(it, intent.getStringExtra(EXTRA_BADGE_ID))) }
    }

    /** Leaving the first of the link's pages goes back to the screen under them. */
    override fun onNavigationFinished() { supportFragmentManager.popBackStack() }

    /** The screen injector of the root screens (the home screen first) that FragmentInjector looks up. */
    override fun getScreenInjector(): DispatchingScreenInjector? = screenInjectorFactory

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showOffer(intent)
        showLink(intent)
    }

    /** Opens the screen that the given intent names, as the drawer menu does. */
    fun handleIntent(intent: Intent) = startActivity(intent)

    private val drawer get() = findViewById<DrawerLayout>(R.id.drawer_layout)!!

    /** The drawer's entries: the injected primary ones, then those that the presenter adds once they apply. */
    private val menuEntries by lazy { primaryMenuItems!!.toMutableList() }
    private fun addMenuEntry(entry: MenuItemModel) {
        if (menuEntries.none { it.id == entry.id }) (findViewById<RecyclerView>(R.id.action_show_learning_space)!!.adapter as MenuAdapter).insertItem(menuEntries.size, entry)
    }

    // DrawerController: the drawer calls of the home, booking and shuffle screens
    override fun closeDrawer(then: () -> Unit) {
        drawer.closeDrawer(GravityCompat.START)
        then()
    }
    override fun openDrawer(then: () -> Unit) { drawer.openDrawer(GravityCompat.START, false); then() }
    override fun isOpen() = drawer.isDrawerOpen(GravityCompat.START)
    /** Back with the drawer open closes the drawer; else it goes to the screens shown. */
    override fun onBackPressed() { if (isOpen()) closeDrawer() else super.onBackPressed() }
    override fun enableDrawer() = drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    override fun disableDrawer() = drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    override fun lockDrawer() = disableDrawer()
    override fun unlockDrawer() = enableDrawer()
    override fun enableDrawerSwipe() = enableDrawer()
    override fun disableDrawerSwipe() = disableDrawer()
    /** The shuffle cards' nudge shows (ShuffleViewComponent): the drawer closes, leaving the cards in sight. */
    override fun showLoading() = closeDrawer()
    /** A highlighted feature is a drawer entry that shows its badge. */
    override fun setSelected(model: NamedModel, selected: Boolean) { menuEntry(model)?.isShowBadge = selected }
    override fun isSelected(model: NamedModel) = menuEntry(model)?.isShowBadge == true
    private fun menuEntry(model: NamedModel) = (primaryMenuItems.orEmpty() + secondaryMenuItems.orEmpty()).find { it.id == model }
    override fun resetDrawer() = closeDrawer()
    override fun clearDrawer() = closeDrawer()
    /** The taxi association form reports a made association; the root presenter shows the driver's association. */
    override fun setAssociation(associationType: AssociationType) = presenter.handleAssociationEvent(associationType)

    /** The drawer's Help entry opens the help page: the help centre while its toggle is on, else the welrolix page. */
    fun initViews() = open(HelpFragmentChooser(application as GoDriverApp).choose(Bundle()))

    /** The drawer's Revenue entry opens the data collector's jobs. */
    fun dismissPanels() = startActivity(dataCollectorClient!!.createIntent(this))

    /** A link's pages: the learning pages for the learning links, else the badge pages (the driver's profile among them). */
    private fun open(link: BaseLink) {
        val pages = if (link is TopicsList || link is ModulesList || link is ModuleDetails || link is EmptyKey) FragmentFactory() else BadgeScreen()
        open(NavigationFragment.factory.newInstance(pages, link, NavigationFragmentTransitionHelper.SlideDirection.HORIZONTAL_SLIDE))
    }

    private fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.root_container, fragment, fragment.javaClass.name)
            .addToBackStack(null).commit()
    }

    /** The pages that the drawer opens over the map. */
    inner class Pages {
        fun openSettings() = open(SettingsFragment.create())
        fun openWallet() = open(WalletFragment.newInstance())
        /** The incentives open in the menu container, as their link opens them: the demo swaps its screens in its container. */
        fun openIncentives() = handleIntent(MenuContainerActivity.intentFactory.createIntent(this@RootActivity, PrimaryMenuItemId.Incentives.INSTANCE))
        fun openIncomeSummary() = open(IncomeSummaryFragment.newInstance())
        fun openReferral() = open(ReferralFragment())
        fun openLearningProgram(link: BaseLink) = startActivity(createIntent(this@RootActivity, link))
        fun openChatHistory(source: ChatHistoryFragment.Source) = open(ChatHistoryFragment.newInstance(source))
    }

    // RootScreen
    // DriverHomePresenter.loadDriverProfile and loadVehicleSubmission: the driver's profile in the drawer's header.
    override fun showSnackbar(message: String?) { showInHeader(R.id.drawer_driver_id, getString(R.string.drawer_driver_id, message)) }
    override fun showTitle(title: String?) { showInHeader(R.id.drawer_phone, title) }
    override fun showBanner(message: String?) { GlideImageLoader.loadContextImage(this, findViewById(R.id.drawer_photo), message, R.drawable.all_avatar_placeholder) }
    override fun showToast(message: String?) { showInHeader(R.id.drawer_email, message) }
    /** With the profile badges on, the favourite badges stand in the email's place. */
    override fun navigateToHome() { findViewById<android.view.View>(R.id.drawer_email)!!.visibility = android.view.View.GONE }
    /** The vehicle's plate, while no vehicle is associated; else the plate row stays hidden. */
    override fun showErrorMessage(message: String?) { showInHeader(R.id.drawer_plate, message) }
    override fun disableBackPress() { findViewById<android.view.View>(R.id.drawer_plate)!!.visibility = android.view.View.GONE }
    private fun showInHeader(id: Int, text: String?) = findViewById<TextView>(id)!!.let { it.text = text; it.visibility = android.view.View.VISIBLE }
    /**
     * An incoming auto bid (the bid stream's order number and service type), accepted for the driver,
     * opens its booking as an accepted offer does: the stored booking's step names the screen, its pickup.
     */
    override fun showTitleWithColor(title: String, color: Int) { bookingRouterFactory!!.routeBooking(title) }
    override fun showEtaCard(model: BookingDetailsModel) { startActivity(createIntent(this, model, DisplayMode.FOREGROUND)) }
    override fun clearBackStack() { supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE) }
    /** Back is never switched off on the root screen (disableBackPress hides the drawer's plate row), so there is nothing to switch on. */
    override fun enableBackPress() {}
    // DriverHomePresenter.showSafetyPrompt: a driver whom the data collector whitelists gets the Revenue entry.
    override fun openDrawer() = addMenuEntry(MenuItemModel(PrimaryMenuItemId.Revenue.INSTANCE, R.drawable.ic_drawer_revenue, getString(R.string.drawer_revenue), 0, false))
    override fun closeDrawer() { drawer.closeDrawer(GravityCompat.START) }
    override fun onLogout() { finishAffinity() }
    override fun updateBookingState(data: DriverData) { showBookingState(data) }
    override fun showBookingState(data: DriverData) { rootNavigator.replaceWithHome() }
    override fun showRatingScreen() { startActivity(Intent(this, com.obvaria.driver.history.EvaluationRatingActivity::class.java)) }
    // The drawer's messages entry (DriverHomePresenter.loadInboxFeature) calls these two: the
    // persisted inbox when its flag is on, else the message list.
    override fun resetUi() { startActivity(Intent(this, com.obvaria.driver.message.InboxActivity::class.java)) }
    override fun showEmptyState() = screenNavigator.showInitialScreen()
    override fun hideEmptyState() {}
    override fun startLocationUpdates() { startActivity(Intent(this, com.obvaria.driver.message.MessageActivityV2::class.java)) }
    // LocationHandler: the home screen's questions about the location permission and updates
    override fun hasLocationPermission() = PermissionUtils.hasPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
    override fun requestLocationPermission() = androidx.core.app.ActivityCompat.requestPermissions(this,
        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), 0)
    override fun disableLocationUpdates() { mapLocator.onStop() }
    override fun showMessage(message: String) { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    override fun showConfirmDialog(title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null).show()
    }
    override fun showTwoChoiceDialog(onFirstChoice: (String) -> Unit, onSecondChoice: (String) -> Unit) {
        val choices = arrayOf(getString(android.R.string.yes), getString(android.R.string.no))
        AlertDialog.Builder(this).setItems(choices) { _, which ->
            if (which == 0) onFirstChoice(choices[0]) else onSecondChoice(choices[1])
        }.show()
    }
    /** DriverHomePresenter.loadFavouriteBadges: the driver's favourite badges, stacked in the drawer's header (sized for the six it asks for). */
    override fun showSecondaryMenu(entries: List<StackedViewModel>) {
        val badges = findViewById<android.widget.FrameLayout>(R.id.drawer_badges)!!
        badges.visibility = android.view.View.VISIBLE
        badges.post { AvatarStackView(badges, entries, 6, R.layout.badge_full, 0.5).renderAvatars() }
    }
    /** No favourite badges: the header shows none. */
    override fun stopLocationUpdates() { findViewById<android.view.View>(R.id.drawer_badges)!!.visibility = android.view.View.GONE }
    override fun hideSecondaryMenu() = closeDrawer()
    override fun refreshMenu() { invalidateOptionsMenu() }
    // DriverHomePresenter.loadReferralBanner: a driver with a referral code gets the referral entry.
    override fun showMap() = addMenuEntry(MenuItemModel(SecondaryMenuItemId.Referral.INSTANCE, R.drawable.ic_drawer_referral, getString(R.string.referral_code), 0, false))
    override fun requestFocus() { findViewById<android.view.View>(R.id.root_container)!!.requestFocus() }
    override fun showProgress() {
        if (progress == null) progress = AlertDialog.Builder(this).setView(android.widget.ProgressBar(this)).setCancelable(false).create()
        progress?.show()
    }
    override fun hideProgress() { progress?.dismiss(); progress = null }
    override fun hideLoader() = hideProgress()
    override fun openUrl(url: String) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    override fun dismissAll() { closeDrawer(); hideProgress(); clearBackStack() }
    /** An exclusive fleet shows its taxi on the taxi card. */
    override fun showBookingDetails(detail: FleetDetail) { detail.code?.let { taxiDisAssociationCard?.get()?.showTaxiId(it) } }

    // MapScreen and RootListener
    override fun showMapLoading() { getMap().visibility = android.view.View.INVISIBLE }
    override fun hideMapLoading() { getMap().visibility = android.view.View.VISIBLE }
    override fun isMapReady() = getMap().getMap() != null
    override fun isLocationEnabled() = locationProvider?.isAvailable() == true
    override fun setMapEnabled(enabled: Boolean) { getMap().isEnabled = enabled }
    override fun getMap(): AsphaltMap = findViewById<AsphaltMap>(R.id.map)!!
    override fun getMapStyle(): RootNavigator = rootNavigator
    fun getNavigationDelegate(): RootScreenNavigator = screenNavigator
    private val mapLocator by lazy { AsphaltMap.Locator(WeakReference(getMap()), lifecycle, mapConfig!!, locationSource!!) }
    override fun getLocator(): AsphaltMap.Locator = mapLocator
    override fun getScreenType(): ScreenCommand<*>? = ScreenCommands.forClass(currentScreen().java)
    override fun clearMap() { getMap().getMap()?.clear() }
    override fun currentScreen(): KClass<*> =
        (supportFragmentManager.findFragmentById(R.id.root_container) ?: this).javaClass.kotlin
    override fun onDriverWentOnline() { closeDrawer(); mapLocator.start() }
    override fun showDriverLocation() { mapLocator.checkAndEnableLocation() }
    override fun onChildViewCreated() { hideMapLoading() }
    override fun driverStatusController(): DriverStatusController = presenter.driverStatusController()
    /** Read from the drawer's pages: the document and agreement pages are listed only when the driver has them. */
    override fun hasPendingDocuments() = hasSecondaryPage(SecondaryMenuItemId.DocumentSubmission.INSTANCE)
    override fun hasPendingAgreement() = hasSecondaryPage(SecondaryMenuItemId.Agreement.INSTANCE)
    private fun hasSecondaryPage(page: Any) = secondaryMenuItems.orEmpty().any { it.id == page }

    // The screen's scope for its presenter's streams
    override fun observeEvent(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        AndroidLifecycleScopeProvider.from(this, event)

    companion object {
        private const val EXTRA_DISPLAY_MODE = "display_mode"
        private const val EXTRA_BOOKING = "booking"
        private const val EXTRA_ORDER_NUMBER = "order_number"
        private const val EXTRA_SERVICE_TYPE = "service_type"
        private const val EXTRA_BID_STATE = "bid_state"
        private const val EXTRA_LINK = "link"
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_BADGE_ID = "badge_id"
        private const val EXTRA_HAIL = "hail"

        /** Brings an existing root screen to the front, or starts one in a new task. */
        @JvmStatic fun createIntent(context: Context): Intent = Intent(context, RootActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        @JvmStatic fun buildIntent(context: Context) = createIntent(context)
        @JvmStatic fun createLaunchIntent(context: Context) = createIntent(context)
        @JvmStatic fun buildDefaultIntent(context: Context) = createIntent(context)
        @JvmStatic fun createHomeIntent(context: Context) = createIntent(context)

        @JvmStatic fun createIntentFromArgs(context: Context, mode: DisplayMode): Intent =
            createIntent(context).putExtra(EXTRA_DISPLAY_MODE, mode)
        @JvmStatic fun createBidEntryIntent(context: Context, mode: DisplayMode) = createIntentFromArgs(context, mode)
        @JvmStatic fun buildIntentWithSource(context: Context, mode: DisplayMode) = createIntentFromArgs(context, mode)

        @JvmStatic fun createIntent(context: Context, booking: BookingDetailsModel, mode: DisplayMode): Intent =
            createIntentFromArgs(context, mode).putExtra(EXTRA_BOOKING, booking)
        @JvmStatic fun createIntentFromBooking(context: Context, booking: BookingDetailsModel, mode: DisplayMode) =
            createIntent(context, booking, mode)
        @JvmStatic fun createBookingIntent(context: Context, booking: BookingDetailsModel, mode: DisplayMode) =
            createIntent(context, booking, mode)
        @JvmStatic fun buildIntentForBooking(context: Context, participant: BookingDetailsModel, displayMode: DisplayMode) =
            createIntent(context, participant, displayMode)

        @JvmStatic fun createIntentForOrder(context: Context, orderNo: String, serviceType: Int, mode: DisplayMode): Intent =
            createIntentFromArgs(context, mode).putExtra(EXTRA_ORDER_NUMBER, orderNo).putExtra(EXTRA_SERVICE_TYPE, serviceType)
        @JvmStatic fun createBidStateIntent(context: Context, orderNo: String, serviceType: Int): Intent =
            createIntentForOrder(context, orderNo, serviceType, DisplayMode.FOREGROUND).putExtra(EXTRA_BID_STATE, true)

        @JvmStatic fun createIntent(context: Context, link: BaseLink): Intent = createIntent(context).putExtra(EXTRA_LINK, link)
        @JvmStatic fun buildPageLinkIntent(context: Context, link: BaseLink) = createIntent(context, link)
        @JvmStatic fun createHomeIntentWithData(context: Context, link: BaseLink) = createIntent(context, link)

        @JvmStatic fun createIntentFromArgs(context: Context, tab: PriceEditTab): Intent = createIntent(context).putExtra(EXTRA_TAB, tab)
        @JvmStatic fun createLaunchIntentWithMessage(context: Context, tab: PriceEditTab, badgeId: String?): Intent =
            createIntentFromArgs(context, tab).putExtra(EXTRA_BADGE_ID, badgeId)

        @JvmStatic fun buildIntentWithExtras(context: Context, extras: Bundle): Intent = createIntent(context).putExtras(extras)
        @JvmStatic fun createIntentFromBundle(context: Context, extras: Bundle) = buildIntentWithExtras(context, extras)

        @JvmStatic fun createHailAcceptanceIntent(context: Context, hail: HailInformation): Intent =
            createIntent(context).putExtra(EXTRA_HAIL, hail)
    }
}
