/*
 * Shows a list of jobs as clustered markers on a map, inside a view that is inflated once and
 * reused. show() clears any card and detaches the view, rebinds the pill click, re-adds the view
 * and attaches the map, whose callback rebuilds clustering and then fits the camera to the jobs
 * plus the device location. Tapping a cluster opens a full-screen card listing its jobs through
 * one shared adapter, and tapping a single marker dispatches that job as an event. isDisabled()
 * undoes one open layer per call, the card before the content view.
 */
package dark

import androidx.lifecycle.Lifecycle
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import java.util.concurrent.TimeUnit
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import dark.setOnClick as onClick
import dark.setOnClick as onGroupClick

class JobMapPanel(
    context: Context,
    private val activity: Activity,
    private val dispatcher: ErrorHandler3,
    private val mapController: MapOverlay,
    lifecycleProvider: LifecycleProvider2,
    currencyFormatter: CurrencyFormatter3
) : ScreenHost(context, lifecycleProvider) {

    private lateinit var contentView: View

    private val adapterLazy = lazy {
        JobListAdapter(currencyFormatter, dispatcher, context)
    }

    private lateinit var card: FullScreenCardController

    private lateinit var clusterManager: ClusterManager<JobClusterItem>

    fun refresh() {
        dismissCard()
        removeContentView()
    }

    /**
     * The content view is inflated only on the first call, and refresh() runs before addView
     * because a view that still has a parent cannot be added to another one.
     */
    fun show(container: ViewGroup, jobs: List<Job>) {
        if (!::contentView.isInitialized) {
            contentView =
                LayoutInflater.from(context).inflate(R.layout.jobs_map_view, null, false)
        }

        refresh()

        bindListClick(jobs)

        container.addView(contentView)
        val mapViewHolder = contentView.findViewById<FrameLayout>(R.id.job_list_map_view)
        mapController.attach(mapViewHolder) { updateMap(jobs) }
    }

    /**
     * Returns true only when a call actually closed something, so a second call after a card was
     * dismissed removes the content view, and a third returns false.
     */
    override fun isDisabled(): Boolean {
        if (dismissCard()) return true
        if (removeContentView()) return true
        return false
    }

    // ============= Implementation Detials ===============

    private fun bindListClick(jobs: List<Job>) {
        val pillView = contentView.findViewById<Chip>(R.id.jobsPill)
        pillView.onGroupClick {
            dispatcher.handleEvent(ReasonListArgs(jobs))
        }
    }

    private fun updateMap(jobs: List<Job>) {
        // A new ClusterManager is created on each map callback, and listeners are bound after it
        // so they register the current instance.
        mapController.mapView?.map?.let { map ->
            setupClusterManager(map)

            bindClusterListeners(map)
        }
        val clusterLocations = buildClusterItems(jobs)
        fetchCurrentLocation(clusterLocations)
    }

    /**
     * Each job adds one cluster item and one LatLng; the list stays mutable so the device location
     * can be appended later, so three jobs give four bounds points.
     */
    private fun buildClusterItems(jobs: List<Job>): MutableList<LatLng> {
        val jobLocations = mutableListOf<LatLng>()
        for (job in jobs) {
            val location = job.location
            jobLocations.add(location)
            clusterManager.addItem(
                JobClusterItem(
                    location,
                    job.merchant.name,
                    job.name,
                    job
                )
            )
        }
        return jobLocations
    }

    private fun setupClusterManager(map: GoogleMap) {
        clusterManager = ClusterManager(context, map)
        // The cluster manager reclusters its markers when the camera comes to rest.
        map.setOnCameraIdleListener(clusterManager)
        clusterManager.setRenderer(ClusterIconRenderer(clusterManager, context, map))
    }

    private fun bindClusterListeners(map: GoogleMap) {
        map.setOnMarkerClickListener(clusterManager)
        clusterManager.run {
            // Both listeners return true to consume the tap, so the map's default marker handling
            // does not run.
            setOnClusterClickListener {
                showJobListCard(it.items.map { it.job })
                true
            }
            setOnClusterItemClickListener {
                dispatchJobSelected(it.job)
                true
            }
        }
    }

    private fun dispatchJobSelected(job: Job) {
        // "MAP" is passed with the job so the handler can tell a map selection apart from other
        // sources.
        dispatcher.handleEvent(ErrorState(job, "MAP"))
    }

    /**
     * A fresh card is built on every cluster tap and replaces the card field, so dismissCard() and
     * the close button act on the latest one.
     */
    private fun showJobListCard(jobs: List<Job>) {
        val cardContentView =
            LayoutInflater.from(context).inflate(R.layout.job_list_view, null, false)
        setupRecycler(cardContentView, jobs)
        val jobsCountView: TextView = cardContentView.findViewById(R.id.no_of_jobs)
        val jobsCount = cardContentView.context.getString(R.string.dc_jobs_available_count)
        // The format string receives the job count, so a cluster of 5 shows 5.
        jobsCountView.text = String.format(jobsCount, jobs.size)
        val dismissView = cardContentView.findViewById<ImageView>(R.id.iv_dialog_dismiss)
        dismissView.onClick { card.hide() }
        card = FullScreenCardController(activity, cardContentView, null, false)
        card.show()
    }

    private fun setupRecycler(cardContentView: View, jobs: List<Job>) {
        val listView = cardContentView.findViewById<RecyclerView>(R.id.jobsList)
        listView.layoutManager = LinearLayoutManager(listView.context)
        // Every card reuses the same lazily created adapter, and setJobs replaces its contents
        // with the tapped cluster's jobs.
        listView.adapter = adapter
        adapter.setJobs(jobs)
    }

    private val adapter by adapterLazy

    /**
     * Each attempt times out after 1 second. Three retries give at most four attempts, about 4
     * seconds. On error tracking is paused and the camera is left as is. The subscription is disposed
     * on ON_DESTROY.
     */
    private fun fetchCurrentLocation(locations: MutableList<LatLng>) {
        // Tracking is resumed so a location can be fetched, and both subscriber branches pause it
        // again.
        mapController.locator?.resumeTracking()
        mapController.locator?.getLastLocationSingle()
            ?.timeout(1L, TimeUnit.SECONDS)
            ?.retry(3L)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(lifecycleProvider.observeLifecycle(Lifecycle.Event.ON_DESTROY)))
            ?.subscribe(
                {
                    val currentLatLng = LatLng(it.latitude, it.longitude)
                    // This mutates the list built from the jobs, so the bounds cover the jobs and
                    // the user.
                    locations.add(currentLatLng)
                    mapController.animateToBounds(bounds = mapController.buildBounds(locations))
                    mapController.locator?.pauseTracking()
                }, {
                    mapController.locator?.pauseTracking()
                })
    }

    private fun removeContentView(): Boolean {
        if (::contentView.isInitialized) {
            // Returns true only when the view was attached and has now been detached; an
            // uninflated or already detached view gives false.
            if (contentView.parent != null) {
                val viewParent = contentView.parent as ViewGroup
                viewParent.removeView(contentView)
                return true
            }
        }
        return false
    }

    private fun dismissCard(): Boolean {
        // Hides only a card that exists and is visible, and reports whether it did.
        if (::card.isInitialized && card.isShowing()) {
            card.hide()
            return true
        }
        return false
    }
}
