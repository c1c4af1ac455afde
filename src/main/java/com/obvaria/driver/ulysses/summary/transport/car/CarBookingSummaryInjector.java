/*
 * Injects the car summary fragment. Each call builds a new component, bound to the fragment and to
 * the shared summary component, and injects the fragment with it. The module adds nothing, so
 * every object comes from the inherited summary providers.
 */
package com.obvaria.driver.ulysses.summary.transport.car;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.CarBookingSummaryComponent;
import dark.CarBookingSummaryFragment;

/**
 * Graph for the GoCar booking summary screen (GoCar, GoCar SG and GoCar Bird bookings), built from
 * the summary screens' shared component.
 */
public final class CarBookingSummaryInjector extends BaseScreenInjector<CarBookingSummaryFragment, BookingSummaryComponent> {

    public CarBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(CarBookingSummaryFragment fragment) {
        // Both the fragment and the shared component must be set before build. A new component is
        // made per fragment.
        CarBookingSummaryComponent.builder().fragment(fragment).bookingSummaryComponent(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(CarBookingSummaryFragment fragment);

        interface Builder {
            Component build();

            Builder bookingSummaryComponent(BookingSummaryComponent component);

            Builder fragment(CarBookingSummaryFragment fragment);
        }
    }

    /**
     * Adds no providers of its own; every binding is inherited from the summary module.
     */
    public static final class CarBookingSummaryModule extends BookingSummaryModule {
    }
}
