/*
 * Injects the GoMart summary fragment. Each call builds a new component, bound to the fragment and
 * to the shared summary component, and injects the fragment. The module adds nothing, so every
 * object comes from the inherited summary providers.
 */
package com.obvaria.driver.ulysses.summary.shopping.gomart;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.GoMartBookingSummaryComponent;
import dark.GoMartBookingSummaryFragment;

/**
 * Graph for the GoMart booking summary screen, built from the summary screens' shared component.
 */
public final class GoMartBookingSummaryInjector extends BaseScreenInjector<GoMartBookingSummaryFragment, BookingSummaryComponent> {

    public GoMartBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(GoMartBookingSummaryFragment fragment) {
        // The fragment and the shared component must both be set before build. A new component is
        // made per fragment.
        GoMartBookingSummaryComponent.builder().fragment(fragment).component(getDependencies()).build().inject(fragment);
    }

    public interface SummaryComponent {
        void inject(GoMartBookingSummaryFragment fragment);

        interface Builder {
            SummaryComponent build();

            Builder component(BookingSummaryComponent component);

            Builder fragment(GoMartBookingSummaryFragment fragment);
        }
    }

    /**
     * Adds no providers of its own; every binding is inherited from the summary module.
     */
    public static final class GoMartBookingSummaryModule extends BookingSummaryModule {
    }
}
