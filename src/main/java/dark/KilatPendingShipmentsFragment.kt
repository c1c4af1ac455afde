/*
 * Shows a list of pending shipments and carries out the display calls its presenter makes: a
 * loading shimmer, an empty-state text, error toasts, dialing, SMS, a navigation chooser and a
 * slide-up drop-off panel in a child container. The list is an ActiveBookingAdapter built over the
 * presenter, so showList only tells it to redraw. onViewCreated binds the views and sets up the
 * toolbar and list before super.onViewCreated runs. showDialog unlocks the drawer and darkens the
 * status bar, and onDetachFromActivity locks the drawer and restores the primary colour. Back,
 * from the key or the toolbar arrow, always returns to the map.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment
import com.google.android.gms.maps.model.LatLng
import kotlin.Unit
import dark.ContextResourceUtils.getColor
import dark.ContextResourceUtils.getString

class KilatPendingShipmentsFragment : BaseFragment<ShipmentListPresenter>(), ShipmentsView, BaseView, BackPressHandler {

    private lateinit var container: FrameLayout
    private lateinit var shimmer: LinearLayout
    private lateinit var toolbar: AppToolbar
    private lateinit var tvNoPendingShipments: TextView
    private lateinit var rvPendingShipments: RecyclerView

    /**
     * Resolved on first use, not at attach; a context that is not a DrawerController turns the
     * ClassCastException into an IllegalArgumentException naming the activity.
     */
    private val drawerHandler by lazy {
        try {
            context as DrawerController
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$activity must implement DrawerHandler interface")
        }
    }

    /**
     * Cast on first back press, so an activity that is not a RootListener fails only then.
     */
    private val rootListener by lazy {
        activity as RootListener
    }

    /**
     * Built once per fragment instance over the presenter cast to MapContracts.MapState; it reads
     * its rows from there.
     */
    private val adapter: ActiveBookingAdapter by lazy {
        ActiveBookingAdapter(presenter as MapContracts.MapState)
    }

    companion object {
        fun newInstance(): KilatPendingShipmentsFragment {
            return KilatPendingShipmentsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent nothing is inflated and the fragment has no view.
        return container?.inflate(R.layout.ulysses_fragment_pending_shipment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        setupToolbar()
        setupRecyclerView()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Always true, so the press is consumed and never reaches the activity's own back handling.
     */
    override fun onBackPressed(): Boolean {
        rootListener.mapStyle.navigateToMap()
        return true
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        rvPendingShipments = view.findViewById(R.id.rvPendingShipments)
        container = view.findViewById(R.id.container)
        shimmer = view.findViewById(R.id.shimmer)
        tvNoPendingShipments = view.findViewById(R.id.tvNoPendingShipments)
    }

    override fun onDetachFromActivity() {
        super<BaseFragment>.onDetachFromActivity()
        drawerHandler.lockDrawer()
        activity?.run {
            ActivityUtils.setStatusBarColor(this, getColor(this, R.color.color_status_bar_primary))
        }
    }

    override fun showDialog(callback: () -> Unit) {
        // Base handling runs first, then the drawer is unlocked and the status bar darkened before
        // the slide starts.
        super<BaseFragment>.showDialog(callback)
        drawerHandler.unlockDrawer()
        activity?.let { ActivityUtils.setStatusBarColor(it, getColor(it, R.color.color_black_59)) }
        // Slides the view out to the right, then runs the callback
        view?.let {
            it.createTranslationXAnimator(
                from = 0f,
                to = it.width.toFloat(),
                duration = 300
            ) { callback() }.start()
        } ?: callback()
    }

    override fun showList() {
        adapter.notifyDataSetChanged()
    }

    override fun callPhone(msg: String) {
        startActivity(AndroidUtils.dialIntent(msg))
    }

    override fun sendSms(msg: String) {
        startActivity(AndroidUtils.smsIntent(msg))
    }

    override fun showMarkerAt(lng: LatLng) {
        val context = requireContext()
        openNavigationChooser(
            context,
            lng,
            getString(context, R.string.cb_title_location_detail)
        )
    }

    /**
     * A null message falls back to the no-internet string; nothing is shown once detached from the
     * activity.
     */
    override fun showError(msg: String?) {
        activity?.let {
            CompatToast.makeText(it, msg ?: getString(it, R.string.no_internet), Toast.LENGTH_LONG).show()
        }
    }

    override fun showRoute(title: String, distance: String) {
        container.show()
        // Built fresh on each call; its onClose removes it again through removeDropOffFragment.
        val pickup = KilatDropOffFragment.newInstance(title, distance)
        pickup.setCallback(object : KilatDropOffFragment.Callback {
            override fun onClose() {
                removeDropOffFragment()
            }
        })
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0)
        // replace swaps out any fragment already in the container, so repeated calls leave one
        // panel; the tag is what removeDropOffFragment looks up.
        transaction.replace(
            R.id.container,
            pickup,
            KilatDropOffFragment.getClassName()
        )
        // Not added to the back stack, so only the panel's own close callback takes it away.
        transaction.commit()
    }

    private fun removeDropOffFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val dropoffFragment = childFragmentManager.findFragmentByTag(
            KilatDropOffFragment.getClassName()
        )
        // The panel may already be gone; the removal is committed only when it is found, but the
        // container is hidden either way.
        if (dropoffFragment != null) {
            transaction.setCustomAnimations(0, R.anim.ulysses_slide_out_to_bottom)
            transaction.remove(dropoffFragment)
            transaction.commit()
        }
        container.hide()
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_ulysses)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        toolbar.title = getString(toolbar.context, R.string.pending_shipments)
    }

    private fun setupRecyclerView() {
        rvPendingShipments.layoutManager = LinearLayoutManager(rvPendingShipments.context)
        rvPendingShipments.adapter = adapter
    }

    override fun showLoading() {
        shimmer.show()
        // Hides the empty text so it never shows under the shimmer; hideLoading does not bring it
        // back, so showEmpty must be called separately.
        tvNoPendingShipments.hide()
    }

    override fun hideLoading() {
        shimmer.hide()
    }

    override fun showEmpty() {
        tvNoPendingShipments.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
