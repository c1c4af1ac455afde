/*
 * Injects WithdrawalFragment: each inject builds a new WithdrawalComponent from the fragment and
 * the base class's dependencies, then injects the fragment. Dependencies lists what the withdrawal
 * graph needs from outside. Component and its Builder are the contract WithdrawalComponent
 * implements.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;

public final class WithdrawalInjector extends BaseScreenInjector {
    public WithdrawalInjector(WithdrawalInjector.Dependencies dependencies) {
        super(dependencies);
    }

    public void inject(WithdrawalFragment withdrawalFragment) {
        // The cast requires that the base class was given a Dependencies instance; any other
        // object throws a ClassCastException.
        WithdrawalComponent.builder().withFragment(withdrawalFragment).withDependencies((Dependencies) getDependencies()).build().inject(withdrawalFragment);
    }

    @Override
    public void inject(Fragment fragment) {
        // A fragment of any other type throws a ClassCastException.
        inject((WithdrawalFragment) fragment);
    }

    /**
     * WithdrawalComponent null-checks each getter when inject runs, not when the component is
     * built.
     */
    public interface Dependencies {
        NetworkFactory getStorage();

        WalletState getSettings();

        DriverSessionRepository getSession();

        CompositeAnalyticsTracker getNetwork();

        TopUpGateway getAppInfo();

        ErrorHandler4 getErrorMapper();
    }

    public interface Component {
        void inject(WithdrawalFragment withdrawalFragment);

        interface Builder {
            Builder withDependencies(WithdrawalInjector.Dependencies dependencies);
            Builder withFragment(WithdrawalFragment withdrawalFragment);
            Component build();
        }
    }
}
