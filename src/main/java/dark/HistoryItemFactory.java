/*
 * Supplies TransactionHistoryItemView instances by passing a fragment and a
 * DriverHistoryPresenter, both pulled from providers, to the item module's provider method.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.transactionHistory.di.HistoryItemModule;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryItemFactory implements Factory<TransactionHistoryItemView> {

    private final HistoryItemModule module;

    private final Provider<TransactionHistoryFragment> fragmentProvider;

    private final Provider<DriverHistoryPresenter> presenterProvider;

    @Override
    public TransactionHistoryItemView get() {
        return provide();
    }

    public HistoryItemFactory(HistoryItemModule module, Provider<TransactionHistoryFragment> provider,
                              Provider<DriverHistoryPresenter> provider2) {
        this.module = module;
        this.fragmentProvider = provider;
        this.presenterProvider = provider2;
    }

    /**
     * Each call pulls from both providers and builds a new item; any caching comes from wrappers
     * such as DoubleCheck.lazy placed around this factory.
     */
    public TransactionHistoryItemView provide() {
        HistoryItemModule itemModule = module;
        TransactionHistoryFragment cardFragment = fragmentProvider.get();
        return provideHistoryItem(itemModule, cardFragment, presenterProvider.get());
    }

    /**
     * Stores the module and providers without calling them, so nothing is built until get runs.
     */
    public static HistoryItemFactory create(HistoryItemModule module, Provider<TransactionHistoryFragment> provider,
                                            Provider<DriverHistoryPresenter> provider2) {
        return new HistoryItemFactory(module, provider, provider2);
    }

    public static TransactionHistoryItemView provideHistoryItem(HistoryItemModule module,
                                                     TransactionHistoryFragment cardFragment,
                                                     DriverHistoryPresenter paytmHistoryPresenter) {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of passing null on.
        return Preconditions.checkNotNull(module.provideGoPayHistoryItem(cardFragment, paytmHistoryPresenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
