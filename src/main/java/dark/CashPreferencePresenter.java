package dark;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Quick view presenter with the driver's cash preference: it shows the tiers with the chosen one
 * highlighted, and sends the tier that the driver picks.
 */
public class CashPreferencePresenter extends QuickViewOnBoardingPresenter {
    private final CashTierInteractor cashTierInteractor;

    public CashPreferencePresenter(CashTierInteractor cashTierInteractor,
            PerformanceService performanceService, DriverStatusStore2 driverStatusStore2,
            BookingRepository3 bookingRepository3, DriverStatusController driverStatusController,
            QuickViewOnBoardingDisplay quickViewOnBoardingDisplay,
            PerformanceRequester performanceRequester, FeatureToggles featureToggles,
            QuickViewItemSource quickViewItemSource) {
        super(performanceService, driverStatusStore2, bookingRepository3, driverStatusController,
                quickViewOnBoardingDisplay, performanceRequester, featureToggles, quickViewItemSource);
        this.cashTierInteractor = cashTierInteractor;
    }

    public final void loadCashPreference() {
        cashTierInteractor.observeCashTiers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cashTiers -> {
                    CashTierView view = (CashTierView) getView();
                    view.showCashTiers(cashTiers.getCashTiers());
                    view.showSelectedTier(cashTiers.getPreference().getId());
                }, DebugUtilsKt::logThrowable);
    }

    public final void selectCashTier(int tierId) {
        cashTierInteractor.getCashTier(tierId)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, DebugUtilsKt::logThrowable);
    }
}
