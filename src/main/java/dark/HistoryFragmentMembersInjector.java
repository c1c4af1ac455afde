/*
 * Dagger members injector for HistoryFragment. injectMembers casts the object and hands it to
 * inject. inject sets the fragment's presenter through BaseFragmentMembersInjector and writes its
 * currency formatter field directly, taking each value from its provider on every call.
 */
package dark;

import com.obvaria.driver.datacollector.jobs.jobHistory.view.HistoryFragment;


import javax.inject.Provider;
import dagger.MembersInjector;

public final class HistoryFragmentMembersInjector implements MembersInjector {
    private Provider<OngoingJobPresenter> presenterProvider;
    private Provider<CurrencyFormatter3> currencyUtilsProvider;

    @Override
    public void injectMembers(Object object) {
        // The cast throws ClassCastException for any object that is not a HistoryFragment.
        inject((HistoryFragment) object);
    }

    public void inject(HistoryFragment instance) {
        BaseFragmentMembersInjector.setPresenter(instance, presenterProvider.get());
        setCurrencyUtils(instance, currencyUtilsProvider.get());
    }

    public static void setCurrencyUtils(HistoryFragment instance, CurrencyFormatter3 currencyUtils) {
        instance.currencyUtils = currencyUtils;
    }
}
