/*
 * Shows a summary screen with only the first incentive scheme and lets IncentivesDemoPresenter
 * step through it once the list has been laid out. The presenter draws into this view through
 * showSchemes and updates the visible row in place through setSelectedScheme. It moves on to the
 * full scheme list through showTierProgress, which replaces this fragment in the same container.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import dark.R.id
import dark.R.layout
import dark.R.string

class IncentivesSummaryFragment : CachedViewFragment<IncentivesDemoPresenter>(), IncentivesDemoView {

    companion object {
        fun newInstance() = IncentivesSummaryFragment()
    }

    private val dayLabels: Map<RelativeDay, String> by lazy {
        mapOf(
            RelativeDay.TODAY to resources.getString(string.lbl_today),
            RelativeDay.TOMORROW to resources.getString(string.lbl_tomorrow)
        )
    }

    private val amountLabels: Map<AmountScale, String> by lazy {
        mapOf(
            AmountScale.THOUSAND to resources.getString(string.lbl_k),
            AmountScale.MILLION to resources.getString(string.lbl_mn)
        )
    }

    private lateinit var schemesRecyclerView: RecyclerView
    private lateinit var schemesPlaceholder: View
    private lateinit var toolbar: AppToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return container?.inflate(layout.fragment_incentives_scheme_list) as ViewGroup
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        findViews()
        setupToolbar()
        // Rendering happens at once, so the loading placeholder is hidden here rather than after a
        // stream event.
        presenter.render()
        schemesPlaceholder.hide()
    }

    private fun findViews() {
        view?.let { v ->
            schemesPlaceholder = v.findViewById(R.id.schemesPlaceholder)
            toolbar = v.findViewById(R.id.toolbar)
            schemesRecyclerView = v.findViewById(R.id.schemes)
            val observer = schemesRecyclerView.viewTreeObserver
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first call, so the steps start exactly once, after the list's
                    // first layout has created its row holders.
                    schemesRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    presenter.showIncentiveSteps()
                }
            })
        }
    }

    override fun showSchemes(schemes: List<Scheme>) {
        schemesRecyclerView.show()
        // Only the first scheme is shown; an empty list throws on the index.
        schemesRecyclerView.adapter = SchemeAdapter(
            IncentiveFormatter(
                listOf(schemes[0]), dayLabels, amountLabels, getString(string.lbl_active)
            )
        )
    }

    override fun setSelectedScheme(scheme: Scheme) {
        // Rebinds the row at position 0 in place instead of resetting the adapter. If that row is
        // not laid out yet, the holder is null and the cast fails.
        val item = schemesRecyclerView.findViewHolderForAdapterPosition(0)
        IncentiveFormatter(
            listOf(scheme), dayLabels, amountLabels, getString(string.lbl_active)
        ).bindItem(item as SchemeItemView, 0)
    }

    override fun showTierProgress() {
        fragmentManager?.run {
            val transaction = beginTransaction()
            transaction.replace(R.id.container, IncentivesSchemesFragment.newInstance())
            // Uses a plain commit, unlike refresh in IncentivesSchemesFragment, so this must run
            // before the fragment manager saves its state.
            transaction.commit()
        }
    }

    private fun setupToolbar() {
        toolbar.setTitle(toolbar.context.getString(string.lbl_incentives_screen))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
