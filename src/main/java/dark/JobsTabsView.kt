package dark

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.obvaria.driver.R
import com.obvaria.driver.datacollector.jobs.JobsFragment

/**
 * The data collector's jobs tab: puts a JobsFragment for the chosen view into the activity's tab
 * container, with the activity as the fragment's event callback.
 */
class JobsTabsView(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val callback: ErrorHandler3,
    private val analyticsReporter: AnalyticsReporter
) {
    var shownType: JobsViewType? = null
        private set

    fun show(type: JobsViewType) {
        shownType = type
        fragmentManager.beginTransaction()
            .replace(R.id.dc_jobs_tab_container, JobsFragment.Companion.newInstance(callback, type))
            .commitAllowingStateLoss()
    }
}
