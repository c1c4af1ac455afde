/*
 * Shows a two-tab badge library, ongoing and achieved, in a ViewPager linked to a TabLayout, with
 * a presenter that pushes data back through the view methods here. onViewCreated binds the views,
 * sets up the toolbar and stores any pending action from the arguments in the presenter. When
 * showAchievedBadges runs, it builds the pages and tabs and then asks the presenter to replay that
 * pending action. Back presses close the share popup first. If an action is pending and the host
 * is a MapScreen, they open the home screen; otherwise they pop this fragment.
 */
package dark

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.obvaria.driver.car.R
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Unit
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class ProfileBadgeLibraryFragment : AnimatedFragment<ProfileBadgeLibraryPresenter>(), ProfileBadgeLibraryView, BaseView2,
    ItemSelectionListener, BackPressHandler {
    private lateinit var badgeLibraryTabLayout: TabLayout
    private lateinit var badgeLibraryViewPager: ViewPager
    private lateinit var badgeLibraryShimmer: ConstraintLayout
    private lateinit var shareButton: ImageView
    private var badgeDialog: ProfileBadgeSharePopup? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private lateinit var ongoingBadgesTab: BadgeRenderer
    private lateinit var achievedBadgesTab: PriceEditReasonsView
    private lateinit var toolbar: AppToolbar

    /**
     * The context is cast once, on first access, and the result is kept. A host that is not a
     * MapScreen gives null, and callers then skip the home-screen path.
     */
    private val rootListenerLazy: MapScreen? by lazy {
        context as? MapScreen
    }

    /**
     * Built once, on first access, so the fragment must be attached by then. Both the trailing
     * lambda and the positive callback lead back through onBackPressed.
     */
    private val errorDialogLazy: IllustrationDialog? by lazy {
        val ctx = requireContext()
        val host = requireActivity()
        IllustrationDialog(
            host,
            ContextResourceUtils.getString(ctx, 2131887700),
            ContextResourceUtils.getString(ctx, 2131888357),
            R.drawable.ulysses_illustration_spot_hero_something_wrong,
            ContextResourceUtils.getString(ctx, 2131886573)
        ) {
            onBackPressed()
        }.apply {
            setPositiveCallback { onBackPressed() }
        }
    }

    /**
     * Built once, like the error dialog. The trailing lambda switches the pager to the ongoing
     * tab, while the positive button backs out of the screen.
     */
    private val notFoundDialogLazy: IllustrationDialog? by lazy {
        val ctx = requireContext()
        val host = requireActivity()
        IllustrationDialog(
            host,
            ContextResourceUtils.getString(ctx, 2131888283),
            ContextResourceUtils.getString(ctx, 2131888282),
            R.drawable.id_common_spot_hero_general_search_not_found,
            ContextResourceUtils.getString(ctx, 2131888281)
        ) {
            selectTab(BadgeTab.ONGOING)
        }.apply {
            setPositiveCallback { onBackPressed() }
        }
    }

    /**
     * Inflates only when a container is given; with a null container no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.let { it.inflate(2131559200) }
    }

    /**
     * Order matters: the lateinit views must be bound before setupToolbar touches the toolbar. The
     * pending action is also stored in the presenter before super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        setupToolbar()
        handleArguments()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Passes an empty callback, so detaching still plays the exit animation.
     */
    override fun onDetachFromActivity() {
        super<BaseView2>.onDetachFromActivity()
        showDialog {}
    }

    /**
     * The caller's callback is handed to animateOut rather than called directly here.
     */
    override fun showDialog(callback: () -> Unit) {
        super<BaseView2>.showDialog(callback)
        animateOut { callback() }
    }

    override fun showAchievedBadges(
        achievedBadges: List<AchievedProfileBadge>,
        groups: ProfileBadgeGroups,
        badgeArrived: Boolean
    ) {
        // setupTabs also assigns the two tab fields, so showFavourites and showOngoingBadges work
        // only after this method has run once.
        val ctx = requireContext()
        val tabs = setupTabs(groups)
        badgeLibraryViewPager.setAdapter(
            BadgePagerAdapter2(
                ctx,
                tabs,
                achievedBadges,
                groups,
                badgeArrived,
                {
                    presenter.onEditFavouritesClicked()
                }
            )
        )

        // This must follow setAdapter, because setupWithViewPager builds its tabs from the pager's
        // adapter. Without that, getTabAt would find no tabs.
        setupTabLayout(groups)
        showTabLoading(BadgeTab.ONGOING)

        shareButton.setOnClick {
            presenter.onShareAllClicked()
        }

        // Deferred to a later main-thread turn, so the presenter's pending action, such as a
        // selectTab, runs after the adapter and tabs from this method exist.
        badgeLibraryViewPager.post {
            presenter.onPendingActionRequested()
        }
    }

    override fun showFavourites(favouriteBadges: List<AchievedProfileBadge>) {
        // Does nothing when the fragment has no context.
        context?.let { achievedBadgesTab.showReasonsList(it, favouriteBadges) }
    }

    override fun showOngoingBadges(badges: List<OngoingProfileBadge>) {
        context?.let { ongoingBadgesTab.renderBadges(it, badges) }
    }

    override fun showLoading() {
        badgeLibraryShimmer.show()
    }

    override fun hideLoading() { badgeLibraryShimmer.visibility = View.GONE }

    /**
     * Every path returns true, so the back event is always consumed here.
     */
    override fun onBackPressed(): Boolean {
        badgeDialog?.apply {
            if (isShowing()) {
                hide(null)
                return true
            }
        }

        // The apply block's return leaves onBackPressed. If there is no MapScreen host, control
        // falls through to the normal pop.
        if (presenter.hasPendingAction()) {
            getRootListener()?.apply {
                mapStyle.openHomeScreen()
                return true
            }
        }

        // Sets a status bar colour before leaving; it is a different resource from the one
        // setupToolbar applies.
        val controller = requireActivity()
        ActivityUtils.setStatusBarColor(
            controller,
            ContextResourceUtils.getColor(controller, 2131100048)
        )
        popBackStack()
        return true
    }

    override fun onItemSelected(tag: String) {
        presenter.onNewBannerCheck(tag)
    }

    /**
     * The badge travels to the detail fragment as JSON made by the presenter and is placed in this
     * screen's parent container.
     */
    override fun showOngoingBadgeDetails(badge: OngoingProfileBadge) {
        addChildFragment(OngoingBadgeDetailFragment.companion.newInstance(
            presenter.ongoingBadgeToJson(badge)), R.id.clRecogBadgeLibraryFragmentParent, false)
    }

    override fun showEmptyState() {
        getNotFoundDialog()?.show(null)
    }

    /**
     * Tapping the action, labelled with the share string, opens the share sheet for this single
     * badge.
     */
    override fun showAchievedBadgeDetails(badge: AchievedProfileBadge,
                                          groups: ProfileBadgeGroups) {
        SingleBadgeView(requireContext(),
            badge.getTitle(),
            badge.getDescription(),
            requireContext().getString(R.string.share),
            badge.getImageUrl(),
            {
                openAchievedBadge(badge, groups)
            }
        ).setActionListener(null)
    }

    override fun selectTab(tab: BadgeTab) {
        badgeLibraryViewPager.setCurrentItem(tab.position)
    }

    /**
     * Each call makes a new popup and replaces the earlier reference, and onBackPressed checks
     * that reference. Confirming a selection sends it to the presenter before hiding the popup.
     */
    override fun showFavouriteEditor(achievedBadges: List<AchievedProfileBadge>, favouriteBadges: List<AchievedProfileBadge>) {
        badgeDialog = ProfileBadgeSharePopup(activity as Activity, achievedBadges, favouriteBadges)
        badgeDialog?.setListener(object : ProfileBadgeSharePopup.Listener {
            override fun onSelectionConfirmed(list: List<AchievedProfileBadge>) {
                presenter.updateFavourites(list)
                badgeDialog?.hide(null)
            }

            override fun onCancelled() {
                badgeDialog?.hide(null)
            }
        })
        badgeDialog?.show(null)
    }

    override fun showShareSheet(type: ProfileBadgeType, badgeJson: String, groups: ProfileBadgeGroups) {
        addChildFragment(ProfileBadgeShareFragment.Companion(null).newInstance(
            type,
            badgeJson
        ), R.id.clRecogBadgeLibraryFragmentParent, false)
    }

    /**
     * view is null before onCreateView returns a view; in that case nothing is bound.
     */
    private fun bindViews() {
        view?.apply {
            badgeLibraryShimmer = findViewById(R.id.badgeLibraryShimmer)
            badgeLibraryViewPager = findViewById(R.id.badgeLibraryViewPager)
            badgeLibraryTabLayout = findViewById(R.id.badgeLibraryTabLayout)
            shareButton = findViewById(R.id.share)
            toolbar = findViewById(R.id.toolbar)
        }
    }

    /**
     * The list order sets the page order: ongoing first, achieved second. Both click handlers
     * capture groups, so the presenter gets the same groups object that was passed here.
     */
    private fun setupTabs(groups: ProfileBadgeGroups): List<ContainerProvider> {
        ongoingBadgesTab = OngoingBadgesRenderer { presenter.onOngoingBadgeClicked(it, groups) }
        achievedBadgesTab = FavouriteBadgesPresenter { presenter.onAchievedBadgeClicked(it, groups) }
        return listOf(ongoingBadgesTab, achievedBadgesTab)
    }

    private fun setupTabLayout(groups: ProfileBadgeGroups) {
        // Tab texts and icons are set after setupWithViewPager, which rebuilds the tabs from the
        // adapter.
        badgeLibraryTabLayout.setupWithViewPager(badgeLibraryViewPager)
        setAchievedCount(badgeLibraryTabLayout.getTabAt(BadgeTab.ACHIEVED.position), groups.achieved.size)
        setOngoingCount(badgeLibraryTabLayout.getTabAt(BadgeTab.ONGOING.position), groups.ongoing.size)
        // The old listener is removed before a new one is added, so repeated calls do not stack
        // listeners that hold outdated groups.
        tabSelectedListener?.let { badgeLibraryTabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = tabListener(groups).also { badgeLibraryTabLayout.addOnTabSelectedListener(it) }
    }

    private fun showTabLoading(tab: BadgeTab) {
        val selectedTab = badgeLibraryTabLayout.getTabAt(tab.position)
        // Posted so that the selection happens once the tabs are laid out. If the tab is already
        // selected, TabLayout reports a reselection, which the listener ignores.
        badgeLibraryTabLayout.post { selectedTab?.select() }
    }

    private fun tabListener(groups: ProfileBadgeGroups): TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            setActiveIcon(tab, groups)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            setInactiveIcon(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private fun setInactiveIcon(tab: TabLayout.Tab) {
        // Positions other than the two BadgeTab values leave the icon unchanged.
        when (tab.position) {
            BadgeTab.ACHIEVED.position -> tab.icon = ContextResourceUtils.getDrawable(requireContext(),
                                                                     R.drawable.recog_ic_achieved_tab_inactive)
            BadgeTab.ONGOING.position -> tab.icon = ContextResourceUtils.getDrawable(requireContext(),
                                                                    R.drawable.recog_ic_ongoing_tab_inactive)
        }
    }

    private fun setActiveIcon(tab: TabLayout.Tab, groups: ProfileBadgeGroups) {
        // Only an actual selection is tracked; reselecting the same tab reaches neither this
        // method nor the tracking call.
        when (tab.position) {
            BadgeTab.ACHIEVED.position -> {
                tab.icon = ContextResourceUtils.getDrawable(requireContext(), R.drawable.recog_ic_achieved_tab_active)
                presenter.trackTabClicked(BadgeTab.ACHIEVED, groups)
            }
            BadgeTab.ONGOING.position -> {
                tab.icon = ContextResourceUtils.getDrawable(requireContext(), R.drawable.recog_ic_ongoing_tab_active)
                presenter.trackTabClicked(BadgeTab.ONGOING, groups)
            }
        }
    }

    private fun setAchievedCount(tab: TabLayout.Tab?, count: Int) {
        tab?.apply {
            // The count fills the format string's placeholder; for example, 3 achieved badges put
            // 3 into the tab label.
            text = String.format(ContextResourceUtils.getString(requireContext(), 2131888272),
                                 count)
            icon = ContextResourceUtils.getDrawable(requireContext(), R.drawable.recog_ic_achieved_tab_inactive)
        }
    }

    private fun setOngoingCount(tab: TabLayout.Tab?, count: Int) {
        tab?.apply {
            text = String.format(ContextResourceUtils.getString(requireContext(),
                                                     2131888284), count)
            // The ongoing tab starts with its active icon and the achieved tab with its inactive
            // one. This matches the ongoing tab being selected first in showAchievedBadges.
            icon = ContextResourceUtils.getDrawable(requireContext(), R.drawable.recog_ic_ongoing_tab_active)
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back_ulysses)
        toolbar.setTitle(getString(2131888294))
        // The toolbar's back arrow goes through the same onBackPressed logic as the back key.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val controller = requireActivity()
        ActivityUtils.setStatusBarColor(
            controller,
            ContextResourceUtils.getColor(controller, 2131100359)
        )
    }

    private fun openAchievedBadge(badge: AchievedProfileBadge, groups: ProfileBadgeGroups) {
        showShareSheet(ProfileBadgeType.SINGLE_ACHIEVED, presenter.achievedBadgeToJson(badge), groups)
    }

    /**
     * A pending action is stored only when the OPEN_TYPE value matches a PriceEditTab; the badge
     * id may still be null.
     */
    private fun handleArguments() {
        arguments?.also {
            val selectedTab = readWhichBadgeId(it)
            val badgeId = readOpenType(it)
            badgeId?.let { tab -> presenter.setPendingAction(tab, selectedTab) }
        }
    }

    private fun readWhichBadgeId(arguments: Bundle?) =
        arguments?.takeIf { it.containsKey(WHICH_BADGE_ID) }?.getString(WHICH_BADGE_ID)

    /**
     * Matches by the enum's toString. A missing key or an unknown string gives null, and then no
     * pending action is set.
     */
    private fun readOpenType(arguments: Bundle?) = arguments?.run {
        takeIf { containsKey(OPEN_TYPE) }?.getString(OPEN_TYPE)?.let { serializedValue ->
            PriceEditTab.values().find { value ->
                value.toString() == serializedValue
            }
        }
    }

    private fun getNotFoundDialog(): IllustrationDialog? {
        return notFoundDialogLazy
    }

    private fun getErrorDialog(): IllustrationDialog? {
        return errorDialogLazy
    }

    private fun getRootListener(): MapScreen? {
        return rootListenerLazy
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * OPEN_TYPE is always written, with DEFAULT when not given. A null or empty badge id
         * leaves WHICH_BADGE_ID out, so readWhichBadgeId returns null.
         */
        fun newInstance(openType: PriceEditTab = PriceEditTab.DEFAULT, whichBadgeId: String? = null):
            ProfileBadgeLibraryFragment {
            return ProfileBadgeLibraryFragment().also {
                it.arguments = Bundle().apply {
                    putString(OPEN_TYPE, openType.name)
                    whichBadgeId?.takeIf { badgeId -> badgeId.isNotEmpty() }?.let { badgeId ->
                        putString(WHICH_BADGE_ID, badgeId)
                    }
                }
            }
        }

        private const val OPEN_TYPE = "open_type"
        /**
         * Internal, so other code in the same module can build or read this argument key.
         */
        internal const val WHICH_BADGE_ID = "which_badge_id"
    }
}
