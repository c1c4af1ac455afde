package com.obvaria.driver.datacollector.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.obvaria.driver.R
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import dark.CollectorEvent
import dark.DataCollectorActivityPresenter
import dark.DataCollectorRegistry
import dark.DataCollectorActivityView
import dark.DialogHelper
import dark.EmptyState
import dark.ErrorHandler3
import dark.ErrorState
import dark.LearnMoreFragment
import dark.IdleEvent
import dark.Job
import dark.JobDetailsDialog
import dark.JobDetailsEvent
import dark.JobMapPanel
import dark.JobReservation
import dark.JobStatus
import dark.JobsTabsView
import dark.JobsViewType
import dark.LifecycleProvider
import dark.LifecycleProvider2
import dark.LoadedState
import dark.QuestionnaireFragment
import dark.ReasonEvent
import dark.ReasonListArgs
import dark.ReasonListEvent

/**
 * The data collector's screen: jobs as a list, a map or a history in one tab container, a job's
 * details, and the questionnaire of a reserved job. It is the presenter's view, and the lifecycle
 * and event callback of the panels that its component builds.
 */
class DataCollectorActivity : AppCompatActivity(), DataCollectorActivityView, LifecycleProvider,
    LifecycleProvider2, ErrorHandler3, HasSupportFragmentInjector {

    lateinit var presenter: DataCollectorActivityPresenter
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var jobsTabComponent: Lazy<JobsTabsView>
    lateinit var availableJobsMapComponent: Lazy<JobMapPanel>
    lateinit var jobsDetailsComponent: Lazy<JobDetailsDialog>
    lateinit var errorCard: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        DataCollectorRegistry.Companion.injectActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_collector)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.onResume()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::presenter.isInitialized) presenter.onCreate()
    }

    override fun onBackPressed() {
        if (jobsDetailsComponent.get().isDisabled()) return
        if (availableJobsMapComponent.get().isDisabled()) return
        super.onBackPressed()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun observeLifecycle(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        AndroidLifecycleScopeProvider.from(this, event)

    override fun lifecycleEvents(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        observeLifecycle(event)

    /** The panels report what the driver did here; each event goes to the presenter. */
    override fun handleEvent(collectorEvent: CollectorEvent) {
        when (collectorEvent) {
            is ErrorState -> presenter.onJobClicked(collectorEvent.screen, collectorEvent.message)
            is ReasonEvent -> presenter.onStatusChanged(collectorEvent.reason)
            is ReasonListEvent -> presenter.onJobsLoaded(collectorEvent.reasons)
            is ReasonListArgs -> displayJobs(JobsViewType.JOBS_LIST)
            is LoadedState -> presenter.onJobReserved(collectorEvent.result)
            is JobDetailsEvent -> presenter.onJobRefreshed(collectorEvent.job)
            is EmptyState, is IdleEvent -> presenter.onRefresh()
        }
    }

    override fun onError(throwable: Throwable, function0: Function0<Unit>) {
        presenter.onError(throwable, function0)
    }

    override fun showProgress() {
        findViewById<View>(R.id.dc_progress).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<View>(R.id.dc_progress).visibility = View.GONE
    }

    /** The presenter's answer to a first visit: the landing page in place of the jobs. */
    override fun hideLoading() {
        hideProgress()
        supportFragmentManager.beginTransaction()
            .replace(R.id.dc_jobs_tab_container, LearnMoreFragment())
            .commitAllowingStateLoss()
    }

    override fun displayJobs(view: JobsViewType) {
        hideProgress()
        jobsTabComponent.get().show(view)
        findViewById<View>(R.id.dc_jobs_map_container).visibility =
            if (view == JobsViewType.JOBS_MAP) View.VISIBLE else View.GONE
    }

    override fun showJobs(jobList: List<Job>) {
        val container = findViewById<ViewGroup>(R.id.dc_jobs_map_container)
        container.removeAllViews()
        availableJobsMapComponent.get().show(container, jobList)
    }

    override fun showJobAvailable(job: Job, actionType: String) {
        jobsDetailsComponent.get().showJob(job, actionType)
    }

    override fun showJobStatus(status: JobStatus) {
        if (status == JobStatus.RESERVED) {
            findViewById<View>(R.id.dc_jobs_map_container).visibility = View.GONE
        }
    }

    override fun showReservedJob(reservedJob: JobReservation) = displayJobs(JobsViewType.JOBS_LIST)

    override fun showJobReserved(reservedJob: JobReservation) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.dc_jobs_tab_container, QuestionnaireFragment.Companion.newInstance(this, reservedJob))
            .commitAllowingStateLoss()
    }

    override fun showAvailableJobs() = displayJobs(JobsViewType.JOBS_LIST)

    override fun showEmptyState() {
        findViewById<View>(R.id.dc_empty_state).visibility = View.VISIBLE
    }

    override fun showServerErrorCard() {
        findViewById<View>(R.id.dc_empty_state).visibility = View.GONE
        findViewById<View>(R.id.dc_error_card).visibility = View.GONE
    }

    override fun showInternetErrorCard(retryAction: Function0<Unit>, isActionBarErrorNeeded: Boolean) {
        hideProgress()
        val card = findViewById<View>(R.id.dc_error_card)
        card.visibility = View.VISIBLE
        card.setOnClickListener {
            card.visibility = View.GONE
            retryAction.invoke()
        }
    }

    override fun showGenericDCError(title: String, message: String, action: Function0<Unit>) {
        hideProgress()
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> action.invoke() }
            .show()
    }

    override fun showJobsTab() = errorCard.showForbiddenError({ finish() }, { finish() })

    override fun showLocationError() = errorCard.showRateLimitError({ finish() }, { finish() })

    override fun showUnknownError() = errorCard.showGenericError({ finish() }, { finish() })

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, DataCollectorActivity::class.java)
    }
}
