/*
 * Presenter for an income summary screen. When the view is ready, it starts two subscriptions tied
 * to scopeProvider and observed on the main thread: one loads the income summary, the other tracks
 * whether the wallet is linked. A loaded summary is shown as the TODAY period and then triggers
 * the income and weekly onboarding hints, each only while lifecycleView reports it as not yet
 * shown. The wallet flag from the second stream is passed to showLoading when history is clicked.
 * formatLabel and formatAmount turn an IncomeSummary into display strings.
 */
package dark

import android.util.Log
import com.obvaria.driver.network.NetworkError
import com.uber.autodispose.AutoDispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit
import com.uber.autodispose.AutoDispose

class IncomeSummaryScreenPresenter(
    view: IncomeSummaryScreen,
    private val incomeSummaryUsecase: IncomeSummaryUsecase,
    private val analytics: DriverAnalyticsTracker,
    private val lifecycleView: IncomeSummaryOnboardingView,
    private val featureToggle: FeatureToggles,
    private val lifecycleProvider: AppResourceProvider,
    private val walletUsecase: WalletState
) : BasePresenter5<IncomeSummaryScreen>(view) {

    enum class Period { TODAY, WEEK_DAY }

    /**
     * Epoch millis of the last click seen by isClickAllowed, ignored clicks included; the initial
     * 0 lets the first click pass.
     */
    private var lastClickTime = 0L
    /**
     * Stays false until the wallet stream emits.
     */
    private var isCustomer = false

    /**
     * Set by the caller; a debounced click refreshes the view when this is false and hides the
     * calendar when it is true.
     */
    var expanded: Boolean = false

    override fun onViewReady() {
        loadIncomeSummary()
        loadWalletStatus()
    }

    override fun onDestroy() {}

    override fun onResume() {}

    override fun onStop() {}

    fun trackIncomeSummarySelected() {
        // The event source is "Left Drawer" when the "ulysses" toggle is on, otherwise "Saldo".
        val source = if (featureToggle.isEnabled("ulysses")) "Left Drawer" else "Saldo"
        analytics.sendEvents(
            AnalyticsEvent("Income Summary Selected", mutableMapOf<String, Any?>("Source" to source))
        )
    }

    fun onCalendarOpened() {
        analytics.trackIncomeRecapClicked()
    }

    private fun loadIncomeSummary() {
        // Content is shown on subscribe, and doOnEvent calls view.onBackPressed once the source
        // succeeds or fails, before the subscriber's callbacks run.
        val flow = incomeSummaryUsecase.getIncomeSummary()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showContent() }
            .doOnEvent { _, _ -> view.onBackPressed() }

        // autoDisposable ties the subscription to scopeProvider, so it is disposed together with
        // that scope.
        flow.`as`(autoDisposable(scopeProvider))
            .subscribe(
                { item ->
                    view.populateDailyItem(item, Period.TODAY)
                    this@IncomeSummaryScreenPresenter.onClick()
                },
                { t ->
                    Log.e(TAG(), t.message)

                    // Only a NetworkError carries an errorModel to show; any other failure just
                    // hides loading.
                    if (t is NetworkError) {
                        view.showError(t.errorModel)
                    } else {
                        view.hideLoading()
                    }
                }
            )
    }

    private fun loadWalletStatus() {
        walletUsecase.observeLinkedStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(autoDisposable(scopeProvider))
            .subscribe(
                { linked ->
                    isCustomer = linked
                },
                { t ->
                    Log.e(TAG(), t.message)
                }
            )
    }

    fun onClickDebounced(onClickAction: () -> Unit) {
        if (isClickAllowed()) {
            when {
                !expanded -> {
                    view.onRefresh()
                }
                else -> {
                    view.hideCalendar()
                }
            }
            // The action runs only for an allowed click, after the view update that depends on
            // expanded.
            onClickAction()
        }
    }

    fun onHistoryClicked() {
        trackTransactionHistorySelected()

        // While the use case is loading, showLoading receives the wallet link flag; otherwise an
        // empty message is shown.
        if (incomeSummaryUsecase.isLoading()) {
            view.showLoading(isCustomer)
        } else {
            view.showEmptyMessage()
        }
    }

    private fun onClick() {
        if (!lifecycleView.isIncomeSummaryOnboardingShown()) {
            lifecycleView.showIncomeSummary(R.id.tvIncomeValue, R.id.tvPeriod)
        } else {
            Log.d(TAG(), "income summary onboarding already shown")
        }

        // The weekly hint is checked whether or not the income hint was shown.
        showWeeklyOnboarding()
    }

    fun showWeeklyOnboarding() {
        // Needs both conditions: the weekly hint not yet shown, and the use case reporting a
        // summary through isFeatureEnabled.
        if (!lifecycleView.isWeeklyOnboardingShown() && isFeatureEnabled()) {
            lifecycleView.showWeeklyIncomeSummary(R.id.hintWeeklySummary)
        } else {
            Log.d(TAG(), "weekly onboarding not shown")
        }
    }

    fun formatLabel(item: IncomeSummary?, period: Period?): String {
        // A null argument of either kind yields the empty status text.
        if (item == null || period == null) {
            return lifecycleProvider.getString(R.string.gj_income_summary_empty_status)
        }

        val locale = LocaleManager.INSTANCE.loadLocale()

        return when (period) {
            // day is lowercased, then its first character is titlecased in the loaded locale, so
            // "MONDAY" becomes "Monday".
            Period.TODAY -> item.day.lowercase(locale).replaceFirstChar { it.titlecase(locale) }
            Period.WEEK_DAY -> {
                // The week label format gets two arguments, the titlecased day and item.date
                // converted from the "yyyy-MM-dd" pattern to "dd MMM".
                val format = lifecycleProvider.getString(R.string.gj_income_summary_week_label)
                val start = item.date
                String.format(
                    format,
                    item.day.lowercase(locale).replaceFirstChar { it.titlecase(locale) },
                    DateFormatExtensions.convertDate(start, "yyyy-MM-dd", "dd MMM", locale, locale, null)
                )
            }
        }
    }

    fun formatAmount(item: IncomeSummary, period: Period): String {
        return when {
            // Only TODAY with zero or fewer completed trips shows the unavailable text; a week, or
            // a day with trips, shows the formatted totalIncome even when it is zero.
            period == Period.TODAY && item.completedTrips <= 0 -> {
                lifecycleProvider.getString(R.string.income_summary_unavailable_data)
            }
            else -> CurrencyFormatter.format(item.totalIncome)
        }
    }

    fun onWeekSelected(item: IncomeSummary) {
        view.populateDailyItem(item, Period.WEEK_DAY)
    }

    private fun trackTransactionHistorySelected() {
        analytics.sendEvents(
            AnalyticsEvent(
                "Transaction History Selected",
                mutableMapOf<String, Any?>("Source" to "Income Summary")
            )
        )
    }

    // Ignores clicks that come within 500 ms of the previous one
    private fun isClickAllowed(): Boolean {
        // The time is stored even for ignored clicks, so clicks at 1000, 1400 and 1800 ms are 400
        // ms apart each and the last two are dropped, though the third comes 800 ms after the
        // first.
        val previous = lastClickTime
        lastClickTime = System.currentTimeMillis()
        val allowed = lastClickTime - previous >= 500L

        if (!allowed) {
            Log.d(TAG(), "click ignored")
            return false
        }

        return true
    }

    fun isFeatureEnabled(): Boolean = incomeSummaryUsecase.hasIncomeSummary()
}
