/*
 * Shows a driver profile screen: a contact summary, a grid of achieved badges and an embedded
 * performance component. It is the view side of DriverProfilePresenter. The presenter pushes data
 * in through the show and hide callbacks, while taps and back-stack changes call back into the
 * presenter. The performance summary is refreshed only once both the enter animation and the badge
 * list are ready. Navigation either replaces the content of containerProfile through the fragment
 * manager or goes through a parent NavigationFragment.
 */
package com.obvaria.driver.ulysses.recognition.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.viewcomponent.ViewComponentLifeCycleAdapter
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dark.AchievedProfileBadge
import dark.BadgeDetailsFragment
import dark.BadgeLibraryFragment
import dark.ProfileBadgeLibraryFragment
import dark.BadgeLibraryTab
import dark.AchievedBadgeAdapter
import dark.BadgeStatus
import dark.AnimatedFragment
import dark.ContextResourceUtils
import dark.DriverProfilePresenter
import dark.DriverProfileView
import dark.GlideImageLoader
import dark.IllustrationDialog
import dark.LoadingButton
import dark.NavigationFragment
import dark.PerformanceProfileView
import dark.PerformanceRefreshable
import dark.PhoneNumberFormatter
import dark.ProfileBadgeShareFragment
import dark.ProfileBadgeType
import dark.RootListener
import dark.SingleBadgeView
import dark.BaseView
import dark.ViewLifecycleHandler
import dark.DebugUtilsKt
import dark.MiscUtilsKt
import dark.inflate
import dark.setOnClick
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class DriverProfileFragment : AnimatedFragment<DriverProfilePresenter>(), DriverProfileView,
    PerformanceRefreshable, BaseView {

    @Inject lateinit var performanceProfileViewComponent: PerformanceProfileView

    /**
     * Set once the badge adapter is installed; one of the two conditions checked by
     * showBadgesIfReady.
     */
    private var isListReady = false
    /**
     * True between the end of the enter animation and the start of the exit animation.
     */
    private var isResumed = false
    /**
     * Ensures the performance refresh in showBadgesIfReady runs at most once for this instance.
     */
    private var badgesShown = false
    /**
     * The same key goes to the badge adapter and to presenter.refreshPerformance, so both refer to
     * the same first grid item.
     */
    private val firstItemKey = "badges_first_item"
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Resolved on first use; a host context that is not a RootListener turns the cast failure into
     * an IllegalArgumentException.
     */
    private val rootListener : RootListener by lazy {
        try {
            context as RootListener
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$activity must implement RootListener interface")
        }
    }

    /**
     * Built on first use. Both the dialog callback and its positive button leave the screen
     * through handleBack.
     */
    private val errorDialog: IllustrationDialog by lazy {
        val context = requireContext()
        IllustrationDialog(requireActivity(), ContextResourceUtils.getString(context, R.string.ulysses_recognition_generic_error_heading),
            ContextResourceUtils.getString(context, R.string.ulysses_recognition_generic_error_description),
            R.drawable.ulysses_illustration_spot_hero_something_wrong,
            ContextResourceUtils.getString(context, R.string.ulysses_recognition_try_again), { handleBack() }).apply{
            setPositiveCallback { handleBack() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.driver_profile_fragment_view)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Attaches the injected performance component to this fragment's lifecycle and hosts it
        // inside the performanceComponent frame.
        ViewComponentLifeCycleAdapter(this, performanceProfileViewComponent as ViewLifecycleHandler, requireView().findViewById<FrameLayout>(R.id.performanceComponent)).register()
        // Every back-stack change reloads badges, for example after returning from the detail
        // screen pushed by refresh. The null-context check skips reloads while the fragment is
        // detached.
        requireFragmentManager().addOnBackStackChangedListener(object :
            FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (context != null) {
                    presenter.reloadBadges()
                }
            }
        }.also { backStackListener = it })
    }


    override fun showAchievedBadges(achievedBadges: List<AchievedProfileBadge>) {
        requireView().findViewById<RecyclerView>(R.id.profileFavouriteBadgesRecycler).apply {
            // Three badges per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = AchievedBadgeAdapter(
                requireContext(),
                achievedBadges,
                firstItemKey,
                { presenter.setFavouriteBadge(it) })
        }
        isListReady=true
        // Posting defers the check until the RecyclerView has been laid out. If the enter
        // animation has not finished yet, the check does nothing, and the animation callback runs
        // it later.
        requireView().findViewById<RecyclerView>(R.id.profileFavouriteBadgesRecycler).post { showBadgesIfReady() }
    }

    override fun showProfileSummary(personData: String, emailData: String, mobileData: String, plateNumber:String, imageUrl: String?) {
        requireView().findViewById<TextView>(R.id.driverName).text = personData
        requireView().findViewById<TextView>(R.id.driverPhone).text =
            PhoneNumberFormatter.formatPhoneNumber(mobileData)
        MiscUtilsKt.setTextOrHide(requireView().findViewById<TextView>(R.id.driverEmail), emailData)
        MiscUtilsKt.setTextOrHide(requireView().findViewById<TextView>(R.id.licensePlate), plateNumber)
        GlideImageLoader.loadFragmentImage(
            this, requireView().findViewById<CircleImageView>(R.id.profileAvatar),
            imageUrl, R.drawable.all_avatar_placeholder
        )
    }

    /**
     * Always returns true. It navigates back inside a NavigationFragment parent; in every other
     * case it goes to the home screen through the host's RootListener.
     */
    fun handleBack(): Boolean {
        when(parentFragment) {
            is NavigationFragment -> {
                (parentFragment as NavigationFragment).navigateBack()
                return true
            }
        }
        rootListener.mapStyle.navigateToHomeScreen()
        return true
    }

    override fun onDetachFromActivity() {
        super<DriverProfileView>.onDetachFromActivity()
        // The flag is set only when the enter animation completes. The readiness check then runs
        // in case the badge list arrived first.
        animateIn {
            isResumed = true
            showBadgesIfReady()
        }
    }

    override fun showDialog(postExitCallback: () -> Unit) {
        super<DriverProfileView>.showDialog(postExitCallback)
        // Clearing isResumed before the callback stops any later readiness check from refreshing
        // during or after the exit.
        animateOut {
            isResumed = false
            postExitCallback()
        }
    }

    override fun hideLoading() {
        // INVISIBLE keeps the shimmer's layout space, so the surrounding views do not shift.
        requireView().findViewById<View>(R.id.profileFavouriteBadgesShimmer).visibility = View.INVISIBLE
    }

    override fun showBadgesLoadError() {
        errorDialog.show(null)
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.profileFavouriteBadgesShimmer).visibility = View.VISIBLE
    }

    override fun hideEmptyState() {
        requireView().findViewById<View>(R.id.profileFavouriteBadges).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.profileFavouriteBadgesRecycler).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.profileBadgesEmpty).visibility = View.GONE
    }

    override fun showEmptyState() {
        // Makes the badge container visible first, then hides the recycler and shows the empty
        // view. The result is the container holding only the empty message.
        hideEmptyState()
        hideBadgesRecycler()
        requireView().findViewById<View>(R.id.profileBadgesEmpty).visibility = View.VISIBLE
    }

    fun hideBadgesRecycler() {
        requireView().findViewById<RecyclerView>(R.id.profileFavouriteBadgesRecycler).visibility = View.INVISIBLE
    }

    override fun openBadgesLibrary() {
        // Replaces the profile content without adding to the back stack.
        requireFragmentManager().beginTransaction().replace(
            R.id.containerProfile, BadgeLibraryFragment.Companion(null).newInstance(BadgeLibraryTab.ONGOING_TAB, false)
        ).commit()
    }

    override fun openBadgesLibraryV2() {
        // The parent, when present, must be a NavigationFragment. With no parent, nothing happens.
        parentFragment?.let { (it as NavigationFragment).showFragment(ProfileBadgeLibraryFragment.newInstance(), false) }
    }

    override fun markFavouriteBadgeV2(achievedBadge: AchievedProfileBadge){
        parentFragment?.let { (it as NavigationFragment).showFragment(BadgeDetailsFragment.Companion(null).newInstance(achievedBadge.id, BadgeStatus.ACHIEVED, false, true, false), false) }
    }

    // Refreshes once, after both the enter animation and the badge list are ready
    @Synchronized
    private fun showBadgesIfReady() {
        // Example: the list arrives at 200 ms, but the post finds isResumed false, so nothing
        // happens. The animation ends at 300 ms, the callback runs this check, and the refresh
        // happens once.
        if (isResumed && isListReady && !badgesShown) {
            presenter.refreshPerformance(
                R.id.containerPerformanceSummary, firstItemKey,
                R.id.profileFavouriteBadges, R.id.containerShimmerPerformanceNew
            )
            badgesShown = true
        }
    }

    override fun markFavouriteBadge(achievedBadge: AchievedProfileBadge) {
        // The card's action opens the share fragment for this badge.
        SingleBadgeView(
            requireContext(),
            achievedBadge.title,
            achievedBadge.description,
            requireContext().getString(R.string.share),
            achievedBadge.imageUrl, { openFavouriteBadge(achievedBadge) }).setActionListener(null)
    }

    override fun isDeeplinkArrival(): Boolean {
        // Reads the flag written by createInstance; it is false when the fragment has no
        // arguments.
        return arguments?.getBoolean("is_deeplink")?:false
    }

    private fun openFavouriteBadge(badge: AchievedProfileBadge) {
        showBadgeFragment(ProfileBadgeType.SINGLE_FAVOURITE, presenter.serializeBadge(badge))
    }

    override fun refresh() {
        // Fade animations apply both on entry and on pop. Adding the transaction to the back stack
        // means that returning from it also fires the badge reload listener.
        requireFragmentManager().beginTransaction().setCustomAnimations(R.anim.ulysses_fade_in, R.anim.ulysses_fade_out, R.anim.ulysses_fade_in, R.anim.ulysses_fade_out)
            .replace(R.id.containerProfile, DriverPerformanceDetailFragment.Companion(null).newInstance(), DebugUtilsKt.getClassName(DriverPerformanceDetailFragment.Companion))
            .addToBackStack(DebugUtilsKt.getClassName(DriverPerformanceDetailFragment.Companion)).commit()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FloatingActionButton>(R.id.backButton).setOnClick {
            handleBack()
        }
        requireView().findViewById<LoadingButton>(R.id.badgeLibraryLink).setOnClick {
            presenter.openBadgesLibrary()
        }
    }

    private fun showBadgeFragment(profileBadgeType: ProfileBadgeType, serializedData: String) {
        // The share screen is added as a child fragment in containerProfile.
        addChildFragment(ProfileBadgeShareFragment.Companion(null).newInstance(profileBadgeType, serializedData), R.id.containerProfile, false)
    }

    override fun onDestroyView() {
        // Removed before the view is destroyed, so the fragment manager stops calling
        // presenter.reloadBadges for a view that is gone.
        backStackListener?.let { requireFragmentManager().removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this to create the fragment. It stores whether it was opened from a deep link, which
         * isDeeplinkArrival reports.
         */
        fun createInstance(isDeeplink:Boolean = false) =
            DriverProfileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_deeplink", isDeeplink)
                }
            }

    }
}
