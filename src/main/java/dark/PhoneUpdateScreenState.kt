package dark

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * The toolbar of a step-by-step flow. The host attaches the container that holds it; each step
 * then sets what it shows. Its back arrow goes back one step through the host's navigator, or
 * leaves the screen when the host has none.
 */
class PhoneUpdateScreenState {
    private var toolbar: Toolbar? = null

    fun attach(container: ViewGroup, host: Any) {
        val bar = Toolbar(container.context)
        bar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        bar.setNavigationOnClickListener {
            if (host is PhoneUpdateNavigator) host.goBack()
            else (host as? Fragment)?.activity?.onBackPressed()
        }
        container.removeAllViews()
        container.addView(bar)
        toolbar = bar
    }

    /** Shows the toolbar with its back arrow and no title. */
    fun show(): PhoneUpdateScreenState = setTitle("")

    fun setTitle(title: String): PhoneUpdateScreenState {
        toolbar?.let {
            it.title = title
            it.visibility = View.VISIBLE
        }
        return this
    }

    /** A step with a help action shows it on the toolbar; a tap on it runs the action. */
    fun setOnActionListener(action: () -> Unit) {
        toolbar?.let {
            it.menu.clear()
            it.menu.add(R.string.action_container_help).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.setOnMenuItemClickListener { action(); true }
        }
    }

    /** The code-entry step keeps the toolbar as the step before left it. */
    fun setup() {
        toolbar?.visibility = View.VISIBLE
    }

    /** The number-entry step keeps the toolbar as the step before left it. */
    fun loadCountries() {
        toolbar?.visibility = View.VISIBLE
    }

    /** A step that handles back itself hides the toolbar. */
    fun clear() {
        toolbar?.visibility = View.GONE
    }
}
