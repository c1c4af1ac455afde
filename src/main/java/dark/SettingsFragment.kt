/*
 * Shows the settings list whose sections the presenter pushes through showItems. The first push
 * sets up the list, and later pushes swap in a new adapter. After each push the fragment waits for
 * a measured view, then offers the presenter an onboarding target. A tap sets shouldAnimateOut and
 * routes to the presenter by item layout, so a later showDialog slides the view out before running
 * its callback. showLoading and hideLoading toggle isPaused, which keeps the back press from going
 * home while the dialog is up. The drawer is locked on detach and unlocked in showDialog through
 * the host's DrawerHandler.
 */
package dark

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.root.RootActivity
import kotlin.Unit

class SettingsFragment :
    CachedViewFragment<SettingsPresenter>(),
    BaseView2,
    SettingsView {

    companion object Factory {
        fun create() = SettingsFragment()
    }

    private val binding by viewBinding(UlyssesSettingsLayoutBinding::inflate)

    /**
     * Null unless the host is a RootActivity; the drawer methods then do nothing and
     * handleBackPress returns false.
     */
    private val rootListener : RootListener? by lazy {
        if (activity is RootActivity) (activity as RootListener) else null
    }

    /**
     * The cast runs lazily, so a host that is not a DrawerHandler fails on first use with
     * IllegalArgumentException.
     */
    private val drawerHandler : DrawerHandler by lazy {
        try {
            context as DrawerHandler
        } catch (ce : ClassCastException) {
            throw IllegalArgumentException("$activity must implement DrawerHandler interface")
        }
    }

    /**
     * Chooses between the first setup of the list and an adapter swap.
     */
    private var isListInitialized = false
    /**
     * True from showLoading until hideLoading; while set, handleBackPress does not replace the
     * screen with home.
     */
    private var isPaused = false
    /**
     * Set by any item tap and never cleared here, so every showDialog after the first tap takes
     * the animated path.
     */
    private var shouldAnimateOut = false

    /**
     * Built once on first use, so showLoading and hideLoading always act on the same dialog
     * instance.
     */
    private val alertDialog by lazy {
        TitledDialog(
            requireActivity(),
            requireActivity().getString(2131887036),
            requireActivity().getString(2131887035)
        )
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View = binding.root

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.start()
    }

    override fun onDetachFromActivity() {
        super<CachedViewFragment>.onDetachFromActivity()
        // Locked on detach; showDialog is where it gets unlocked again.
        drawerHandler.lockDrawer()
    }

    override fun showDialog(onCancel : () -> Unit) {
        drawerHandler.unlockDrawer()
        if (shouldAnimateOut) {
            super<CachedViewFragment>.showDialog(onCancel)
            view?.apply {
                // Slides the view left by its own width over 300 ms, so a 1080-pixel-wide view
                // ends at x = -1080, then runs onCancel; with no view, onCancel runs at once.
                startTranslationX(
                    from = 0f,
                    to = -width.toFloat(),
                    duration = 300L,
                    onEnd = { onCancel() }
                )
            } ?: kotlin.run { onCancel() }
        }
        else {
            // Without a prior tap the callback goes only to the base class.
            super<CachedViewFragment>.showDialog(onCancel)
        }
    }

    override fun showItems(items : List<SettingsSection>) {
        if (!isListInitialized) {
            with(binding.settingsList) {
                layoutManager = LinearLayoutManager(context)
                adapter = SettingsAdapter(items, ::onItemSelected)
            }
            isListInitialized = true
        } else {
            with(binding.settingsList) {
                // Passing true removes and recycles the views of the old adapter, so no holders
                // are reused across the swap.
                swapAdapter(SettingsAdapter(items, ::onItemSelected), true)
            }
        }

        view?.apply {
            // Each showItems call adds its own listener, and each one removes itself after its
            // first run with a measured view.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Wait until the view has been measured
                    if (measuredWidth <= 0 || measuredHeight <= 0) {
                        // Stays registered while width or height is still zero.
                        return
                    }

                    when {
                        // The newer removal method exists from API 16; older devices use the
                        // deprecated name.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        else -> viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }

                    // Onboarding is requested only when a Secondary item is found.
                    pickOnboardingItem(items = items)?.let {
                        presenter.showOnboarding(it)
                    }
                }
            })
        }
    }

    override fun showLoading() {
        isPaused = true
        alertDialog.show()
    }

    override fun hideLoading() {
        isPaused = false
        alertDialog.dismiss()
    }

    override fun openNumberUpdate() {
        startActivity(VehicleListActivity.createIntent(requireContext()))
    }

    override fun openDrawer() {
        rootListener?.getMapStyle()?.attachAMeScreen()
    }

    override fun closeDrawer() {
        rootListener?.getMapStyle()?.attachAncScreen()
    }

    override fun handleBackPress() : Boolean {
        // True whenever a RootListener exists, even while paused and nothing navigates; false lets
        // the toolbar fall back to the activity's back handling.
        return rootListener?.apply {
            if (!isPaused) {
                getMapStyle().replaceWithHome()
            }
        } != null
    }

    private fun onItemSelected(item : SettingsSubSection) {
        shouldAnimateOut = true
        // Primary items lead to the number change and Secondary items to the vehicle edit; any
        // other layout only sets the flag.
        if (item.layout == ItemLayout.Primary.INSTANCE) {
            presenter.onChangeNumber()
        }
        else if (item.layout == ItemLayout.Secondary.INSTANCE) {
            presenter.onEditVehicle()
        }
    }

    // Only the first section is searched
    private fun pickOnboardingItem(items : List<SettingsSection>) : SettingsSubSection? {
        // The return inside forEach leaves the function on the first section, so when that section
        // has no Secondary item the result is null even if a later section has one.
        items.forEach {
            return it.subsections.firstOrNull { sub -> sub.layout == ItemLayout.Secondary.INSTANCE }
        }

        return null
    }

    private fun setupToolbar() {
        with(binding.toolbarLayout.toolbar) {
            setNavigationIcon(R.drawable.ic_back_ulysses)
            title = getString(2131888364)
            setNavigationOnClickListener {
                // Reaches the activity's own back handling only when there is no RootListener.
                if (!handleBackPress()) {
                    requireActivity().onBackPressed()
                }
            }
        }
    }
}
