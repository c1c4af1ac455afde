/*
 * Injects the Bird summary fragment. Each call builds a new component, bound to the fragment and
 * to the shared summary component, and injects the fragment. The module adds nothing, so every
 * object comes from the inherited summary providers.
 */
package com.obvaria.driver.ulysses.summary.transport.bird;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.DaggerBirdBookingSummaryComponent;
import dark.BirdBookingSummaryFragment;

/**
 * Graph for the GoBlue booking summary screen, built from the summary screens' shared component.
 */
public final class BirdBookingSummaryInjector extends BaseScreenInjector<BirdBookingSummaryFragment, BookingSummaryComponent> {

    public BirdBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(BirdBookingSummaryFragment fragment) {
        // The fragment and the dependencies must both be set before build. A new component is made
        // for every fragment injected.
        DaggerBirdBookingSummaryComponent.builder().fragment(fragment).dependencies(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(BirdBookingSummaryFragment fragment);

        interface Builder {
            Component build();

            Builder dependencies(BookingSummaryComponent dependencies);

            Builder fragment(BirdBookingSummaryFragment fragment);
        }
    }

    /**
     * Adds no providers of its own; every binding is inherited from the summary module.
     */
    public static final class BirdBookingSummaryModule extends BookingSummaryModule {
    }
}
