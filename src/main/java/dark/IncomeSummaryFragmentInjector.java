/*
 * Fills an IncomeSummaryFragment's dependencies: injectMembers casts the target, then
 * injectFragment reads one value from each provider per call. It first hands the presenter to
 * ReflectiveMembersInjector, then assigns the screen injector factory, calendar widget and feature
 * toggles straight to the fragment's fields. The static inject methods can also be called alone to
 * set a single field.
 */
package dark;

import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;
import com.obvaria.driver.ulysses.wallet.incomeSummary.calenderWidget.IncomeSummaryCalenderWidget;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomeSummaryFragmentInjector implements MembersInjector {
    private Provider<IncomeSummaryCalenderWidget> calenderWidgetProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<IncomeSummaryScreenPresenter> recapDateProvider;
    private Provider<DispatchingScreenInjector> screenInjectorFactoryProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException if the object is not an IncomeSummaryFragment.
        injectFragment((IncomeSummaryFragment) o);
    }

    public void injectFragment(IncomeSummaryFragment incomeSummaryFragment) {
        // recapDateProvider supplies an IncomeSummaryScreenPresenter, which is passed along with
        // the fragment.
        ReflectiveMembersInjector.injectMembers(incomeSummaryFragment, this.recapDateProvider.get());
        injectScreenInjectorFactory(incomeSummaryFragment, this.screenInjectorFactoryProvider.get());
        injectCalenderWidget(incomeSummaryFragment, this.calenderWidgetProvider.get());
        injectFeatureToggles(incomeSummaryFragment, this.featureTogglesProvider.get());
    }

    public static void injectScreenInjectorFactory(IncomeSummaryFragment incomeSummaryFragment, DispatchingScreenInjector dispatchingScreenInjector) {
        incomeSummaryFragment.screenInjectorFactory = dispatchingScreenInjector;
    }

    public static void injectCalenderWidget(IncomeSummaryFragment incomeSummaryFragment, IncomeSummaryCalenderWidget calenderWidget) {
        incomeSummaryFragment.calenderWidget = calenderWidget;
    }

    public static void injectFeatureToggles(IncomeSummaryFragment incomeSummaryFragment, FeatureToggles featureToggles) {
        incomeSummaryFragment.featureToggles = featureToggles;
    }
}
