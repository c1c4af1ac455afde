/*
 * Injects the GoFood summary fragment. Each call builds a new component, bound to the fragment and
 * to the shared summary component, and injects the fragment. The module adds nothing, so every
 * object comes from the inherited summary providers.
 */
package com.obvaria.driver.ulysses.summary.shopping.food;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.FoodBookingSummaryInjectorComponent;
import dark.SendBookingGoFoodFragment;

/**
 * Graph for the GoFood booking summary screen, built from the summary screens' shared component.
 */
public final class FoodBookingSummaryInjector extends BaseScreenInjector<SendBookingGoFoodFragment, BookingSummaryComponent> {

    public FoodBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(SendBookingGoFoodFragment fragment) {
        // Both setters must be called before build. A new component is made for every fragment
        // this injects.
        FoodBookingSummaryInjectorComponent.builder().setFragmentFromInterface(fragment).setSummaryFromInterface(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(SendBookingGoFoodFragment fragment);

        interface Builder {
            Component build();

            Builder setSummaryFromInterface(BookingSummaryComponent component);

            Builder setFragmentFromInterface(SendBookingGoFoodFragment fragment);
        }
    }

    /**
     * Adds no providers of its own, leaving the inherited summary ones unchanged.
     */
    public static final class FoodBookingSummaryModule extends BookingSummaryModule {
    }
}
