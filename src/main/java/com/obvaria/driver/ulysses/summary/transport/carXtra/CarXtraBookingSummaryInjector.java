/*
 * Injects the CarXtra summary fragment. Each call builds a new component, bound to the fragment
 * and to the shared summary component, and injects the fragment. The module adds nothing, so every
 * object comes from the inherited summary providers.
 */
package com.obvaria.driver.ulysses.summary.transport.carXtra;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.CarXtraBookingSummaryComponent;
import dark.CarXtraFragment;

/**
 * Graph for the GoCar Xtra booking summary screen, built from the summary screens' shared component.
 */
public final class CarXtraBookingSummaryInjector extends BaseScreenInjector<CarXtraFragment, BookingSummaryComponent> {

    public CarXtraBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(CarXtraFragment fragment) {
        // The fragment and the shared component must both be set before build. A new component is
        // made for each fragment.
        CarXtraBookingSummaryComponent.builder().fragment(fragment).bookingSummaryComponent(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(CarXtraFragment fragment);

        interface Builder {
            Component build();

            Builder bookingSummaryComponent(BookingSummaryComponent component);

            Builder fragment(CarXtraFragment fragment);
        }
    }

    /**
     * Adds no providers of its own; every binding is inherited from the summary module.
     */
    public static final class CarXtraBookingSummaryModule extends BookingSummaryModule {
    }
}
