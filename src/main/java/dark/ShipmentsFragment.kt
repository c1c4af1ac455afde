/*
 * Shows the shipments of one booking, named by an order number kept in the fragment arguments, in
 * a list backed by an ActiveBookingAdapter over the presenter, and carries out the
 * MapContracts.MapScreen calls. showRoute and showDistance slide a pickup or drop-off panel into
 * one shared child container, each under its own tag. The remove helpers find a panel by that tag,
 * take it out and hide the container. Back is always consumed and closes panels before anything
 * else, while the toolbar icon opens the drawer. Unlike the pending-shipments list,
 * super.onViewCreated runs before the views are bound.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.dropoff.kilat.KilatDropOffFragment
import com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment
import com.google.android.gms.maps.model.LatLng
import kotlin.Unit
import dark.ContextResourceUtils.getColor
import dark.ContextResourceUtils.getString

class ShipmentsFragment : BaseFragment<KilatShipmentsPresenter>(), MapContracts.MapScreen,
    BaseView, BackPressHandler {

    private lateinit var rvShipments: RecyclerView
    private lateinit var toolbar: AppToolbar
    private lateinit var container: FrameLayout

    /**
     * Resolved on first use, which here is the first tap on the toolbar icon; a context that is
     * not a DrawerController raises IllegalArgumentException.
     */
    private val drawerHandler by lazy {
        try {
            context as DrawerController
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$activity must implement DrawerHandler interface")
        }
    }

    private val adapter: ActiveBookingAdapter by lazy {
        ActiveBookingAdapter(presenter as MapContracts.MapState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.ulysses_layout_shipment_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs before bindViews, so the lateinit views are not yet assigned during
        // super.onViewCreated.
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupToolbar()
        setupRecyclerView()
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        rvShipments = view.findViewById(R.id.rvShipments)
        container = view.findViewById(R.id.container)
    }

    override fun onDetachFromActivity() {
        super<BaseFragment>.onDetachFromActivity()
        activity?.run {
            ActivityUtils.setStatusBarColor(this, getColor(this, R.color.color_status_bar_primary))
        }
    }

    override fun showDialog(callback: () -> Unit) {
        super<BaseFragment>.showDialog(callback)
        activity?.let { ActivityUtils.setStatusBarColor(it, getColor(it, R.color.color_black_59)) }
        // Runs the callback at once, with no slide animation and no drawer change.
        callback()
    }

    /**
     * Returning true consumes the back press: Back stays on the booking's list, popping the list's
     * own back stack (a leg's cancellation reasons, back to its panel), else closing the panel shown.
     */
    override fun onBackPressed(): Boolean {
        // False when the child back stack is empty; then both removals run. With only the pickup
        // shown, the first removes it, the second finds no drop-off panel, and both hide the
        // container.
        if (!childFragmentManager.popBackStackImmediate()) {
            removePickupFragment()
            removeDropOffFragment()
        }
        return true
    }

    /**
     * Reads back the value newInstance stored; with no argument or a null order number, !! throws
     * NullPointerException.
     */
    override fun readQuery(): String = arguments?.getString("extras_order_number")!!

    // MapContracts.MapScreen
    override fun showMessage(msg: String) {
        // Starts the dial intent AndroidUtils builds from msg; showMapTitle below starts the SMS
        // intent the same way.
        startActivity(AndroidUtils.dialIntent(msg))
    }

    override fun showMapTitle(msg: String) {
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

    override fun showDistance(title: String, distance: String) {
        container.show()
        // Both panels use the same container id, so replace also drops a pickup panel shown there:
        // at most one panel is visible at a time.
        val pickup = KilatDropOffFragment.newInstance(title, distance)
        pickup.setCallback(object : KilatDropOffFragment.Callback {
            override fun onClose() {
                removeDropOffFragment()
            }
        })
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0)
        transaction.replace(
            R.id.container,
            pickup,
            KilatDropOffFragment.getClassName()
        )
        // Not on the back stack; Back reaches it through onBackPressed's fallback removals.
        transaction.commit()
    }

    override fun showRoute(title: String, distance: String) {
        container.show()
        val pickup = KilatPickupFragment.newInstance(title, distance)
        pickup.setCallback(object : KilatPickupFragment.Callback {
            override fun onClose() {
                removePickupFragment()
            }
        })
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0)
        transaction.replace(
            R.id.container, pickup,
            KilatPickupFragment.getClassName()
        )
        // The pickup tag differs from the drop-off tag, so each remove helper finds only its own
        // panel.
        transaction.commit()
    }

    private fun removeDropOffFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val dropoffFragment = childFragmentManager.findFragmentByTag(
            KilatDropOffFragment.getClassName()
        )
        if (dropoffFragment != null) {
            transaction.setCustomAnimations(0, R.anim.ulysses_slide_out_to_bottom)
            transaction.remove(dropoffFragment)
            transaction.commit()
        }
        container.hide()
    }

    private fun removePickupFragment() {
        val transaction = childFragmentManager.beginTransaction()
        val dropoffFragment = childFragmentManager.findFragmentByTag(
            KilatPickupFragment.getClassName()
        )
        if (dropoffFragment != null) {
            transaction.setCustomAnimations(0, R.anim.ulysses_slide_out_to_bottom)
            transaction.remove(dropoffFragment)
            transaction.commit()
        }
        // Hidden even when no pickup panel was found, which also hides a drop-off panel still in
        // the container.
        container.hide()
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ulysses_ic_drawer)
        toolbar.setNavigationOnClickListener {
            drawerHandler.openDrawer {}
        }

        toolbar.title = getString(toolbar.context, R.string.i_title_shipment)
        // The booking number comes from the presenter, so the presenter must be set by the time
        // onViewCreated reaches this.
        toolbar.subtitle = getString(R.string.bookingNumberTemplate, presenter.bookingId.toString())
    }

    private fun setupRecyclerView() {
        rvShipments.layoutManager = LinearLayoutManager(rvShipments.context)
        rvShipments.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(orderNumber: String?) =
            ShipmentsFragment().apply {
                val bundle = Bundle().apply {
                    putString("extras_order_number", orderNumber)
                }
                arguments = bundle
            }
    }
}
