package com.obvaria.driver.ulysses.summary.transport.ride;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.RideBookingSummaryComponent;
import dark.RideSummaryFragment;

/**
 * Graph for the GoRide booking summary screen, built from the summary screens' shared component.
 */
public final class RideBookingSummaryInjector extends BaseScreenInjector<RideSummaryFragment, BookingSummaryComponent> {

    public RideBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(RideSummaryFragment fragment) {
        // A fresh component per screen, with the fragment and the shared component bound first.
        RideBookingSummaryComponent.builder().bindFragment(fragment).bindDependencies(getDependencies()).build().inject(fragment);
    }

    public interface SummaryComponent {
        void inject(RideSummaryFragment fragment);

        interface Builder {
            SummaryComponent build();

            Builder bindDependencies(BookingSummaryComponent dependencies);

            Builder bindFragment(RideSummaryFragment fragment);
        }
    }

    public static final class RideBookingSummaryModule extends BookingSummaryModule {
    }
}
