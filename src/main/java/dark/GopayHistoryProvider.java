/*
 * Builds a GopayHistoryPresenter for dependency injection. get() delegates to the instance method,
 * which pulls a TransactionHistoryActivity2 from the stored provider and hands it, with the stored
 * module, to the static method that null-checks the module's result.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.gopay.di.GopayHistoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GopayHistoryPresenter by passing the activity to
 * GopayHistoryModule.provideGoPayHistoryRepository.
 */
public final class GopayHistoryProvider implements Factory {
    private GopayHistoryModule module;

    private Provider<TransactionHistoryActivity2> activityProvider;

    @Override
    public Object get() {
        return provideGopayHistory();
    }

    public GopayHistoryPresenter provideGopayHistory() {
        return provideGopayHistory(this.module, this.activityProvider.get());
    }

    public static GopayHistoryPresenter provideGopayHistory(final GopayHistoryModule gopayHistoryModule, final TransactionHistoryActivity2 transactionHistoryActivity) {
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
        // the module returns null, so callers never receive null from here.
        return Preconditions.checkNotNull(gopayHistoryModule.provideGoPayHistoryRepository(transactionHistoryActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
