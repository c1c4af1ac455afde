/*
 * Adds nothing to TransactionHistoryPresenter: it passes its four dependencies up unchanged,
 * giving the presenter its own type.
 */
package dark;

public final class WalletHistoryPresenter extends TransactionHistoryPresenter {

	public WalletHistoryPresenter(DriverSessionRepository bookingRepository, CompositeAnalyticsTracker analyticsService, CrashReporter errorReporter, HistoryViewModel viewModel) {
		super(bookingRepository, analyticsService, errorReporter, viewModel);
	}
}
