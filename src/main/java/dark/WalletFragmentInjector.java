/*
 * Fills a WalletFragment's members from two providers: the presenter through
 * ReflectiveMembersInjector and the screen injector factory by direct field assignment.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.WalletFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletFragmentInjector implements MembersInjector<WalletFragment> {
    private Provider<DispatchingScreenInjector> factoryProvider;
    private Provider<WalletBalancePresenter> presenterProvider;

    @Override
    public void injectMembers(WalletFragment walletFragment) {
        injectFragment(walletFragment);
    }

    public void injectFragment(WalletFragment walletFragment) {
        ReflectiveMembersInjector.injectPresenter(walletFragment, this.presenterProvider.get());
        injectScreenInjectorFactory(walletFragment, this.factoryProvider.get());
    }

    /**
     * This method is static so the component can set the field without providers; the field is
     * written directly, so it must be visible from this package.
     */
    public static void injectScreenInjectorFactory(WalletFragment walletFragment, DispatchingScreenInjector dispatchingScreenInjector) {
        walletFragment.screenInjectorFactory = dispatchingScreenInjector;
    }
}
