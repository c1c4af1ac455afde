/*
 * Injects WithdrawalFragment's presenter and screen injector factory from two providers. The
 * static injectScreenInjectorFactory is shared with WithdrawalComponent, which passes built values
 * instead of provider output.
 */
package dark;

import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithdrawalFragmentInjector implements MembersInjector {
    private Provider<WithdrawPresenter> presenterProvider;
    private Provider<DispatchingScreenInjector> screenInjectorFactoryProvider;

    @Override
    public void injectMembers(Object instance) {
        // Anything other than a WithdrawalFragment throws a ClassCastException here.
        injectFragment((WithdrawalFragment) instance);
    }

    /**
     * The presenter is set through ReflectiveMembersInjector, and the screen injector factory is set
     * directly. WithdrawalComponent follows these same two steps.
     */
    public final void injectFragment(WithdrawalFragment withdrawalFragment) {
        ReflectiveMembersInjector.injectMembers(withdrawalFragment, this.presenterProvider.get());
        injectScreenInjectorFactory(withdrawalFragment, this.screenInjectorFactoryProvider.get());
    }

    public static final void injectScreenInjectorFactory(WithdrawalFragment withdrawalFragment, DispatchingScreenInjector dispatchingScreenInjector) {
        // The field is written directly from another package, so it must stay public on
        // WithdrawalFragment.
        withdrawalFragment.screenInjectorFactory = dispatchingScreenInjector;
    }
}
