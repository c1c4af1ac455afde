/*
 * Injects TransactionHistoryFragment with two parallel history chains. In the first, an endpoint
 * built from the network factory feeds TransactionHistoryRepoImpl, then RepoHistorySource, then
 * HistoryStateHolder, then DriverWalletHistoryViewModel. In the second, a HistoryComponent feeds
 * ClientHistorySource, then ClientHistoryFactory, then GopayHistoryViewModel. Both sources take
 * the fragment's Resources, so injection requires an attached fragment. The fragment is also bound
 * as the view of WalletStateController.
 */
package com.obvaria.driver.ulysses.wallet.transactionHistory.di;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;

import dark.CompositeAnalyticsTracker;
import dark.ApiUrlProvider;
import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.ClientHistoryFactory;
import dark.ClientHistorySource;
import dark.CrashReporter;
import dark.TransactionHistoryComponent;
import dark.DriverWalletHistoryViewModel;
import dark.GopayHistoryViewModel;
import dark.HistoryComponent;
import dark.HistoryStateHolder;
import dark.NetworkFactory;
import dark.RepoHistorySource;
import dark.TransactionHistoryEndpoint;
import dark.TransactionHistoryRepo;
import dark.TransactionHistoryRepoImpl;
import dark.WalletStateController;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryInjector
        extends BaseScreenInjector<TransactionHistoryFragment, TransactionHistoryInjector.TransactionHistoryDependencies> {
    public TransactionHistoryInjector(TransactionHistoryDependencies dependencies) {
        super(dependencies);
    }


    @Override
    public void injectFragment(TransactionHistoryFragment fragment) {
        // Inside this class the nested TransactionHistoryComponent interface shadows the imported
        // type of the same name. The generated builder therefore has to be named with its full
        // package.
        dark.TransactionHistoryComponent.builder()
                .fragment(fragment)
                .dependencies(getDependencies())
                .build()
                .inject(fragment);
    }

    public interface TransactionHistoryComponent {
        void inject(TransactionHistoryFragment fragment);

        interface Builder {
            Builder fragment(TransactionHistoryFragment fragment);

            TransactionHistoryComponent build();

            Builder dependencies(TransactionHistoryDependencies dependencies);
        }
    }

    /**
     * What the host supplies. The analytics tracker is reached through getSchedulers.
     */
    public interface TransactionHistoryDependencies {
        CompositeAnalyticsTracker getSchedulers();

        CrashReporter getErrorReporter();

        DriverSessionRepository getAuthRepository();

        NetworkFactory getRetrofitFactory();

        ApiUrlProvider getNetworkProvider();
    }

    public static final class TransactionHistoryModule {
        public final TransactionHistoryRepo provideTransactionHistoryRepository(
                NetworkFactory retrofitBuilder) {
            // The endpoint is built against an explicit Service2 entry, whereas the income summary
            // provider passes null in that position.
            TransactionHistoryEndpoint endpoint = NetworkFactory
                    .createService$default(
                            retrofitBuilder,
                            NetworkFactory.Service2.GOJEK,
                            null, TransactionHistoryEndpoint.class, 2, null
                    );
            return new TransactionHistoryRepoImpl(endpoint);
        }
        
        public final DriverWalletHistoryViewModel provideWalletHistoryPresenter(
                HistoryStateHolder walletHistoryUseCase) {
            return new DriverWalletHistoryViewModel(walletHistoryUseCase);
        }

        /**
         * The fragment itself serves as the controller's view.
         */
        public final WalletStateController provideTransactionHistoryView(
                TransactionHistoryFragment view) {
            return new WalletStateController(view);
        }

        public final GopayHistoryViewModel provideGoPayHistoryPresenter(
                ClientHistoryFactory goPayHistoryUseCase) {
            return new GopayHistoryViewModel(goPayHistoryUseCase);
        }

        public final RepoHistorySource provideWalletHistoryFormatter(
                TransactionHistoryRepo transactionHistoryRepository,
                TransactionHistoryFragment fragment) {
            // requireContext throws if the fragment is detached, so this provider needs an
            // attached fragment.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(
                    requireContext,
                    "fragment.requireContext()"
            );
            Resources resources = requireContext.getResources();
            Intrinsics.checkNotNullExpressionValue(
                    resources,
                    "fragment.requireContext().resources"
            );
            // The repository chain's source takes the repository plus the fragment's Resources.
            return new RepoHistorySource(transactionHistoryRepository, resources);
        }

        public final HistoryStateHolder provideWalletHistoryUseCase(
                RepoHistorySource repositoryDataFormatter) {
            // The state holder wraps the repository source and is in turn wrapped by
            // DriverWalletHistoryViewModel in provideWalletHistoryPresenter.
            return new HistoryStateHolder(repositoryDataFormatter);
        }

        public final ClientHistorySource provideGoPayHistoryFormatter(
                HistoryComponent apiClient,
                TransactionHistoryFragment fragment) {
            // Same attachment precondition as provideWalletHistoryFormatter, since this also reads
            // resources from the fragment's context.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(
                    requireContext,
                    "fragment.requireContext()"
            );
            Resources resources = requireContext.getResources();
            Intrinsics.checkNotNullExpressionValue(
                    resources,
                    "fragment.requireContext().resources"
            );
            return new ClientHistorySource(apiClient, resources);
        }

        public final ClientHistoryFactory provideGoPayHistoryUseCase(
                ClientHistorySource apiDataFormatter
        ) {
            // The factory wraps the client source and is handed to GopayHistoryViewModel by
            // provideGoPayHistoryPresenter.
            return new ClientHistoryFactory(apiDataFormatter);
        }
    }
}
