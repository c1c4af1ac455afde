/*
 * Shows a list of jobs inside a container chosen by the caller, inflating its layout only once and
 * reusing it on later calls. Each show call detaches the view from any earlier parent, adds it to
 * the new container, passes the jobs to an adapter created on first use, and rebinds the dismiss
 * chip so that a click sends the current jobs to the dispatcher.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class JobListPanel(
    context: Context,
    private val presenter: CurrencyFormatter3,
    private val dispatcher: ErrorHandler3,
    lifecycleProvider: LifecycleProvider2
) : ScreenHost(context, lifecycleProvider) {

    fun show(container: ViewGroup,jobs: List<Job>) {
        // The RecyclerView setup runs only with the first inflation; later calls reuse the same
        // view and adapter.
        if (!::contentView.isInitialized) {
            contentView =
                LayoutInflater.from(context).inflate(R.layout.jobs_layout, null, true)
            val jobListView = contentView.findViewById<RecyclerView>(R.id.jobsList)
            jobListView.layoutManager = LinearLayoutManager(jobListView.context)
            jobListView.adapter = adapter
        }
        // A view that still has a parent can't be added to another ViewGroup, because addView
        // would throw, so it is detached first.
        removeContentView()
        container.addView(contentView)
        adapter.setJobs(jobs)
        // The listener is replaced on every call, so a click always carries the list from the
        // latest show.
        bindDismissClick(jobs)
    }

    private fun removeContentView() {
        if (contentView.parent != null) {
            val viewParent = contentView.parent as ViewGroup
            viewParent.removeView(contentView)
        }
    }

    private fun bindDismissClick(jobs: List<Job>) {
        val dismissBtn = contentView.findViewById<Chip>(R.id.dismissButton)
        dismissBtn.setOnClickListener { _ ->
            dispatcher.handleEvent(ReasonListEvent(jobs))
        }
    }

    // ======= Implementation Details =======

    private lateinit var contentView: View

    /**
     * The adapter is built on first access, which is the adapter assignment during the first show.
     */
    private val adapterLazy = lazy {
        JobListAdapter(presenter, dispatcher,context)
    }

    private val adapter by adapterLazy
}
