/*
 * Serves IncomeSummaryUsecase by forwarding each call to IncomeSummaryDataSource or WalletState,
 * with no state or caching of its own.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public final class WalletRepository2 implements IncomeSummaryUsecase
{
    private final IncomeSummaryDataSource walletRepo;
    private final WalletState config;
    
    public WalletRepository2(final IncomeSummaryDataSource walletRepo, final WalletState config) {
        this.walletRepo = walletRepo;
        this.config = config;
    }
    
    @Override
    public Single<List<IncomeSummary>> getIncomeSummaryList() {
        return this.walletRepo.getWeeklySummaries();
    }
    
    @Override
    public Single<IncomeSummary> getIncomeSummary() {
        return this.walletRepo.getSummary();
    }
    
    @Override
    public boolean hasIncomeSummary() {
        return this.walletRepo.isFeatureEnabled();
    }
    
    /**
     * Reports WalletState's transaction-history flag; nothing in this class tracks loading
     * progress.
     */
    @Override
    public boolean isLoading() {
        return this.config.isTransactionHistoryEnabled();
    }
    
    @Override
    public void refresh() {
        // Only clears the data source's cache; the next get call goes back to the data source.
        this.walletRepo.clearCache();
    }
}
