/*
 * Base fragment for booking screens that creates a notification manager in onCreate and, on each
 * resume, cancels notification 9005 only if the device is interactive and unlocked. The host
 * drawer is disabled when the fragment detaches and enabled after a dialog is shown. The context
 * must implement DrawerController.
 */
package dark

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.ulysses.util.NotImplementedException
import kotlin.Unit

abstract class BookingDrawerFragment<T : BaseActiveBookingPresenter<out ActiveBookingView>> : BaseFragment<T>() {

    lateinit var notificationManager: NotificationManager
    /**
     * Resolved on first drawer call, not at attach; a host that does not implement
     * DrawerController throws NotImplementedException only then.
     */
    private val drawerHandler by lazy {
        context as? DrawerController ?: throw NotImplementedException("$activity must implement DrawerHandler interface")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Notification 9005 is only cancelled while the screen is on and unlocked
        if (AndroidUtils.isScreenInteractive(requireContext()) && !AndroidUtils.isKeyguardLocked(
                requireContext()
            )
        ) notificationManager.cancel(9005)
    }

    override fun onDetachFromActivity() {
        super.onDetachFromActivity()
        drawerHandler.disableDrawer()
    }

    override fun showDialog(dismissCallback: (() -> Unit)?) {
        super.showDialog(dismissCallback)
        drawerHandler.enableDrawer()
    }
}
