/*
 * Shows a paged transaction history and acts as the view driven by TransactionHistoryPresenter.
 * initialize must be called first. It inflates and binds the child views, attaches the adapter
 * with a linear layout, registers with the presenter, subscribes, and then wires the retry button.
 * After that, the presenter toggles the shimmer, list, error and no-history panels through the
 * show and hide calls. getContentView hands the inflated root to the caller.
 */
package dark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class TransactionsSection(
    private val lifecycleProvider: LifecycleEventSource,
    private val presenter: TransactionHistoryPresenter
) : TransactionListView {
    /**
     * All lateinit views are set in bindViews. Calling any view method before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: ViewGroup
    private lateinit var shimmerLayout: View
    private lateinit var transactionTiles: RecyclerView
    private lateinit var transactionAdapter: TransactionHistoryAdapter
    private lateinit var noHistoryView: View
    private lateinit var errorView: View
    private var autoRefresh: Boolean = false

    fun getContentView() = contentView

    /**
     * Views and adapter are set before presenter.subscribe, so any callback the presenter makes
     * while subscribing finds them ready.
     */
    fun initialize(context: Context,
                   group: ViewGroup,
                   autoRefresh: Boolean){
        bindViews(context, group)
        transactionAdapter = TransactionHistoryAdapter(context)
        this.autoRefresh = autoRefresh
        transactionTiles.layoutManager = LinearLayoutManager(context)
        transactionTiles.adapter = transactionAdapter
        presenter.setView(this)
        presenter.subscribe()
        setupRetryButton()
    }

    override fun setTransactionItems(items: PagedList<TransactionItem>) {
        transactionAdapter.submitList(items)
    }

    /**
     * Each show or hide call changes one panel only. None hides the others, so the presenter must
     * choose the combination.
     */
    override fun showShimmer() {
        shimmerLayout.visibility = View.VISIBLE
    }

    override fun hideShimmer() {
        shimmerLayout.visibility = View.GONE
    }

    override fun showError() {
        errorView.visibility = View.VISIBLE
    }

    override fun showNoHistory() {
        noHistoryView.visibility = View.VISIBLE
    }

    override fun hideError() {
        errorView.visibility = View.GONE
    }

    override fun hideNoHistory() {
        noHistoryView.visibility = View.GONE
    }

    override fun hideTransactions() {
        transactionTiles.visibility = View.GONE
    }

    override fun showTransactions() {
        transactionTiles.visibility = View.VISIBLE
    }

    /**
     * Passes the network state to the adapter; no list filtering happens here.
     */
    override fun setFilter(state: NetworkState2) {
        transactionAdapter.setNetworkState(state)
    }

    override fun isAutoRefresh() = autoRefresh

    // Always bound to ON_DESTROY, whatever event is requested.
    override fun lifecycleEvents(event: Lifecycle.Event) =
        lifecycleProvider.observeEvent(Lifecycle.Event.ON_DESTROY)

    private fun bindViews(context: Context, group: ViewGroup) {
        // With attachToRoot false, group only supplies layout params. The caller must add
        // getContentView() itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.content_payment_history_item, group, false) as ViewGroup
        transactionTiles = contentView.findViewById(R.id.transactions)
        shimmerLayout = contentView.findViewById(R.id.shimmerLayout)
        errorView = contentView.findViewById(R.id.errorView)
        noHistoryView = contentView.findViewById(R.id.noHistoryView)
    }

    private fun setupRetryButton() {
        // The button is looked up inside errorView, so it can only be tapped while the error panel
        // is visible.
        errorView.findViewById<LoadingButton>(R.id.btnReload).setOnClickListener { presenter.retry() }
    }
}
