/*
 * Loads incentive schemes when the screen starts, moves the view through its loading, list, empty
 * and error states, and reports renders and scheme clicks to analytics. The repository stream is
 * observed on the main thread and tied to the presenter's scope provider, so view calls run on the
 * UI thread and the subscription ends with that scope. When the screen stops while any flag in
 * IncentiveFlags reports visible, the view is asked to refresh.
 */
package dark

import com.obvaria.driver.network.NetworkError
import com.uber.autodispose.AutoDispose
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers

class IncentivesPresenter(
    view: ShipmentView,
    private val analytics: DriverAnalyticsTracker,
    private val incentivesUsecase: IncentiveSchemesRepository,
    private val viewState: IncentiveFlags
) : BasePresenter5<ShipmentView>(view) {

    override fun onStart() {
        loadIncentives()
    }

    override fun onStop() {
        if (viewState.isAnyVisible()) {
            view.refresh()
        }
    }

    fun onDetailsClicked(item: Scheme, position: Int) {
        trackSchemeClick(item, position)
        view.openScheme(item)
    }

    private fun loadIncentives() {
        // The placeholder is shown on subscribe and hidden on the first success or error event,
        // before the subscriber's own branch runs.
        incentivesUsecase.getSchemeUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.hideSchemeList() }
            .doOnEvent { _, _ -> view.hideLoader() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(
                { response ->
                    if (response.schemes.isEmpty()) {
                        view.showEmpty()
                    } else {
                        view.hideLoading()
                        view.showSchemeList(response.schemes)
                    }
                    analytics.trackSchemesRendered(response.schemes.size)
                },
                { error ->
                    DebugUtilsKt.getClassName(this)
                    error.message
                    // Only a NetworkError carries an error model for the failure dialog; any other
                    // error opens the retry sheet.
                    if (error is NetworkError) {
                        view.showFailure(error.errorModel)
                    } else {
                        view.showRetry()
                    }
                }
            )
    }

    private fun trackSchemeClick(scheme: Scheme, position: Int) {
        // Reports the first IN_PROGRESS tier, or the last tier if none is in progress. For
        // example, bonuses 100, 200 and 300 with the second tier in progress give a total of 600
        // and the second tier's criteria. An empty tier list throws here.
        val it = findInProgress(scheme.tiers) ?: scheme.tiers.last()

        val totalBonusPerScheme =
            scheme.tiers
                .map { it.bonus.amount }
                .reduce { acc, i -> acc + i }
        val acceptanceCriteria = it.acceptanceCriterion
        val eligibilityCriteria = it.eligibilityCriteria[0]
        analytics.trackIncentiveDetails(
            scheme.name,
            position,
            totalBonusPerScheme,
            acceptanceCriteria.label.name.lowercase(Locale.getDefault()),
            acceptanceCriteria.value,
            acceptanceCriteria.threshold,
            eligibilityCriteria.label,
            eligibilityCriteria.threshold,
            eligibilityCriteria.value
        )
    }

    private fun findInProgress(scheme: List<Tier>) =
        scheme.find { it.status == TierStatus.IN_PROGRESS }
}
