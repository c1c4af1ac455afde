/*
 * Injects the GoMed summary fragment. Each call builds a new component, bound to the fragment and
 * to the shared summary component, and injects the fragment with it. The module adds nothing, so
 * every object comes from the inherited summary providers.
 */
package com.obvaria.driver.ulysses.summary.shopping.gomed;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.GoMedBookingSummaryComponent;
import dark.GoMedBookingSummaryFragment;

/**
 * Graph for the GoMed and Apotik Antar booking summary screen, built from the summary screens'
 * shared component.
 */
public final class GoMedBookingSummaryInjector extends BaseScreenInjector<GoMedBookingSummaryFragment, BookingSummaryComponent> {

    public GoMedBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(GoMedBookingSummaryFragment fragment) {
        // Both the fragment and the shared component must be set before build. A new component is
        // made for each fragment.
        GoMedBookingSummaryComponent.builder().fragment(fragment).component(getDependencies()).build().inject(fragment);
    }

    public interface SummaryComponent {
        void inject(GoMedBookingSummaryFragment fragment);

        interface Builder {
            SummaryComponent build();

            Builder component(BookingSummaryComponent component);

            Builder fragment(GoMedBookingSummaryFragment fragment);
        }
    }

    /**
     * Adds no providers of its own; every binding is inherited from the summary module.
     */
    public static final class GoMedBookingSummaryModule extends BookingSummaryModule {
    }
}
