/*
 * Adds cash tier handling to the quick-view onboarding presenter: it loads the tiers and the
 * chosen one into the view, and submits a new choice. Every subscription delivers on the main
 * thread and is disposed when the view reaches ON_DESTROY. Both paths cast the inherited view to
 * CashTierView.
 */
package dark

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.Lifecycle

open class CashPreferencePresenter(
        private val cashPreferenceUsecase: CashTierInteractor,
        performanceService: PerformanceService,
        driverStatusStore: DriverStatusStore2,
        bookingRepository: DriverSessionRepository,
        driverStatusController: DriverStatusController,
        display: QuickViewOnBoardingDisplay,
        performanceRequester: PerformanceRequester,
        featureToggles: FeatureToggles,
        itemSource: QuickViewItemSource
) :
        QuickViewOnBoardingPresenter(performanceService, driverStatusStore, bookingRepository, driverStatusController, display, performanceRequester, featureToggles, itemSource) {

    fun loadCashPreference() {
        // When the interactor reports the feature disabled, nothing is requested and the view is
        // left as it is.
        if (cashPreferenceUsecase.isEnabled()) {
            // No subscribeOn is applied here, so upstream work runs wherever observeCashTiers
            // schedules it, or on the caller's thread.
            cashPreferenceUsecase.observeCashTiers()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`<SingleSubscribeProxy<CashTiers>>(AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
                    .subscribe({ preferenceWithTiers ->
                        (view as CashTierView).showCashTiers(preferenceWithTiers.cashTiers)
                        (view as CashTierView).showSelectedTier(preferenceWithTiers.preference.id)
                    }) { ErrorLogger.INSTANCE.logError(it) }
        }
    }

    fun setCashPreference(tierId: Int) {
        cashPreferenceUsecase.getCashTier(tierId)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<CompletableSubscribeProxy>(AutoDispose.autoDisposable<Any>(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
                .subscribe({ }) {
                    // A failed submit is logged and then the stored preference is read again on
                    // the io scheduler. Errors from that second read are swallowed by its empty
                    // handler, so the view keeps whatever selection it shows.
                    ErrorLogger.INSTANCE.logError(it)
                    // Restore the stored selection after a failed update
                    cashPreferenceUsecase.observePreference()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`<SingleSubscribeProxy<CashTierPreference>>(AutoDispose.autoDisposable(view.observeEvent(Lifecycle.Event.ON_DESTROY)))
                            .subscribe({ cashPreference -> (view as CashTierView).showSelectedTier(cashPreference.id) }) {}
                }
    }
}
