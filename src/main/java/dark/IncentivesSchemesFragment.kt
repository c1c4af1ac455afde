/*
 * Hosts the scheme list screen and implements ShipmentView, so IncentivesPresenter can switch
 * between a loading placeholder, an empty view, the scheme list and two error presentations. Views
 * are bound in onViewCreated. Clicks on a scheme row go to the presenter, which tracks them and
 * calls back openScheme to show that scheme in a child fragment. Back navigation is consumed only
 * when the host activity is a RootListener, and refresh swaps this screen for
 * IncentivesSummaryFragment in the same container.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dark.R.drawable
import dark.R.id
import dark.R.layout
import dark.R.string
import dark.SchemeAdapter.OnSchemeClickListener

class IncentivesSchemesFragment : CachedViewFragment<IncentivesPresenter>(), ShipmentView, BaseView2 {

    companion object {
        fun newInstance() = IncentivesSchemesFragment()
    }

    /**
     * Cast lazily and read only after handleBackPress has checked the activity type, so other
     * hosts never reach the cast.
     */
    private val rootListener by lazy { activity as RootListener }
    /**
     * Built on first use, once the fragment is attached and resources are available; passed to
     * IncentiveFormatter for relative-day and amount-scale text.
     */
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
    private lateinit var rootView: View
    private lateinit var toolbar: AppToolbar
    private lateinit var schemesRecyclerView: RecyclerView
    private lateinit var detailsClickListener: OnSchemeClickListener
    private lateinit var schemesPlaceholder: View
    private lateinit var noShemesView: ViewGroup
    private lateinit var incentivesErrorDialog: CardBottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = container?.inflate(layout.fragment_incentives_scheme_list) as ViewGroup
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findViews must run first, because setupToolbar uses the toolbar it assigns, and view is
        // non-null only after onCreateView has returned.
        super.onViewCreated(view, savedInstanceState)
        findViews()
        setupToolbar()
        setupErrorDialog()
    }

    override fun showEmpty() {
        schemesRecyclerView.hide()
        noShemesView.show()
    }

    /**
     * Reverses showEmpty; the presenter calls it just before showSchemeList when the result has
     * schemes.
     */
    override fun hideLoading() {
        noShemesView.hide()
        schemesRecyclerView.show()
    }

    override fun showSchemeList(schemes: List<Scheme>) {
        // A new adapter is built for each result, so each load replaces the whole list rather than
        // updating it.
        schemesRecyclerView.adapter = SchemeAdapter(
            IncentiveFormatter(
                schemes,
                dayLabels,
                amountLabels,
                getString(string.lbl_active)
            ),
            detailsClickListener
        )
    }

    override fun openScheme(scheme: Scheme) {
        val tierFragment = IncentiveSchemeFragment.FACTORY.create(scheme)
        replaceChildFragment(R.id.container, tierFragment)
    }

    override fun showRetry() {
        // The bottom sheet is created once in setupErrorDialog and shown again on each non-network
        // error.
        incentivesErrorDialog.showDialog(null)
    }

    override fun showFailure(error: ErrorModel) {
        IllustrationDialog(
            requireContext(),
            getString(string.generic_server_error_title),
            error.message,
            drawable.spot_hero_server_error,
            getString(string.ok)
        ) {}.apply {
            show(null)
        }
    }

    override fun hideSchemeList() {
        // The presenter calls this on subscribe, and hideLoader on the first result or error.
        schemesPlaceholder.show()
    }

    override fun hideLoader() {
        schemesPlaceholder.hide()
    }

    /**
     * On the root screen, consumes the back press and leaves navigation to its navigator; any other
     * host (the menu container) is left to close.
     */
    override fun handleBackPress(): Boolean {
        if (activity !is RootListener) return false
        rootListener.mapStyle.navigateBack()
        return true
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(drawable.ic_back_ulysses)
        toolbar.title = getString(string.lbl_schemes_screen)
        // The navigation icon falls back to the activity's own back handling when this screen does
        // not consume the press.
        toolbar.setNavigationOnClickListener { if (!handleBackPress()) activity?.onBackPressed() }
    }

    private fun findViews() {
        view?.let { v ->
            schemesPlaceholder = v.findViewById(R.id.schemesPlaceholder)
            toolbar = v.findViewById(R.id.toolbar)
            schemesRecyclerView = v.findViewById(R.id.schemes)
            noShemesView = v.findViewById(R.id.noSchemes)
            // Kept for the life of the view; showSchemeList hands it to each new adapter.
            detailsClickListener =
                object : OnSchemeClickListener {
                    override fun onSchemeClick(
                        scheme: Scheme,
                        position: Int
                    ) {
                        presenter.onDetailsClicked(scheme, position)
                    }
                }
        }
    }

    private fun setupErrorDialog() {
        val dialogView =
            LayoutInflater.from(activity).inflate(layout.layout_incentives_retry, null)
        incentivesErrorDialog = CardBottomSheetDialog(requireActivity(), dialogView)
    }

    override fun refresh() {
        fragmentManager?.run {
            val transaction = beginTransaction()
            transaction.replace(R.id.container, IncentivesSummaryFragment.newInstance())
            // Called as the screen stops (IncentivesPresenter.onStop), when its manager has already stopped.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
