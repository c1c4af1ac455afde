/*
 * Builds the wallet screen's object graph: a builder collects the wallet fragment and the external
 * dependencies, requires both, and creates the component with a new screen module. Each injection
 * builds a presenter from the dependencies and a view from the screen module, then a dispatching
 * injector keyed by child fragment class, and writes both into the fragment. Every dependency
 * getter is null-checked at injection time, not at build time, so a null from the dependencies
 * makes the inject call fail rather than build().
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.wallet.WalletFragment;
import com.obvaria.driver.ulysses.wallet.di.WalletInjector;
import com.obvaria.driver.ulysses.wallet.transactionHistory.view.TransactionHistoryFragment;
import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;

import java.util.Map;
import dagger.internal.Preconditions;
import kotlin.collections.MapsKt;
import dagger.internal.MapBuilder;

public final class DaggerWalletComponent implements WalletInjector.WalletComponent {
    private final WalletInjector.WalletDependencies dependencies;
    private final WalletFragment fragment;
    private final WalletInjector.WalletScreenModule screenModule;

    @Override
    public void inject(WalletFragment fragment) {
        injectFragment(fragment);
    }

    static final class Builder implements WalletInjector.WalletComponent.WalletComponentBuilder {
        private WalletInjector.WalletDependencies dependencies;
        private WalletFragment fragment;

        private Builder() {
        }

        @Override
        public WalletInjector.WalletComponent.WalletComponentBuilder setFragment(WalletFragment fragment) {
            return bindFragment(fragment);
        }

        @Override
        public WalletInjector.WalletComponent.WalletComponentBuilder setDependencies(WalletInjector.WalletDependencies dependencies) {
            return bindDependencies(dependencies);
        }

        @Override
        public WalletInjector.WalletComponent build() {
            // Both setters must have been called first; each check throws, naming the missing
            // class, if its field is still null.
            Preconditions.checkBuilderRequirement(this.fragment, WalletFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, WalletInjector.WalletDependencies.class);
            return new DaggerWalletComponent(new WalletInjector.WalletScreenModule(), this.dependencies, this.fragment);
        }

        public Builder bindFragment(WalletFragment fragment) {
            // Null is rejected when set, so once bound, the field never holds null.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder bindDependencies(WalletInjector.WalletDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    public static WalletInjector.WalletComponent.WalletComponentBuilder builder() {
        return new Builder();
    }

    private DaggerWalletComponent(WalletInjector.WalletScreenModule screenModule, WalletInjector.WalletDependencies dependencies, WalletFragment walletFragment) {
        this.fragment = walletFragment;
        this.dependencies = dependencies;
        this.screenModule = screenModule;
    }

    private WalletOnboardingView provideWalletView() {
        // The view always comes from the stored builder fragment, not from the fragment being
        // injected.
        return this.screenModule.provideViewModel(this.fragment);
    }

    private WalletBalancePresenter provideWalletPresenter() {
        // Each getter result is checked in argument order and throws with the given message on
        // null; provideWalletView() is called here, so every presenter gets its own new view.
        return this.screenModule.providePresenter(this.fragment, Preconditions.checkNotNull(this.dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSchedulers(), "Cannot return null from a non-@Nullable component method"), provideWalletView(), Preconditions.checkNotNull(this.dependencies.getRemoteSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getRouter(), "Cannot return null from a non-@Nullable component method"));
    }

    private Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> provideFragmentInjectors() {
        // The map is sized for exactly two entries; only TransactionHistoryFragment and
        // WithdrawalFragment get injectors, and any other child fragment class has no entry.
        return MapBuilder.<Class<?>, BaseScreenInjector<? extends Fragment, ?>>newMapBuilder(2).put(TransactionHistoryFragment.class, Preconditions.checkNotNull(this.dependencies.getTransactionHistoryInjector(), "Cannot return null from a non-@Nullable component method")).put(WithdrawalFragment.class, Preconditions.checkNotNull(this.dependencies.getWithdrawalRouter(), "Cannot return null from a non-@Nullable component method")).build();
    }

    private DispatchingScreenInjector provideFragmentFactory() {
        // A new map and dispatcher are created on every injection.
        return new DispatchingScreenInjector((Map) provideFragmentInjectors());
    }

    private WalletFragment injectFragment(WalletFragment walletFragment) {
        // The presenter is set before the screen injector factory, and the same fragment instance
        // is returned unchanged.
        ReflectiveMembersInjector.injectPresenter(walletFragment, provideWalletPresenter());
        WalletFragmentInjector.injectScreenInjectorFactory(walletFragment, provideFragmentFactory());
        return walletFragment;
    }
}
