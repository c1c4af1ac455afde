package com.obvaria.driver.ulysses.summary.shopping.goshop;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BaseScreenInjector;
import dark.BookingSummaryComponent;
import dark.GoShopBookingSummaryComponent;
import dark.GoShopSummaryFragment;

/**
 * Graph for the GoShop booking summary screen, built from the summary screens' shared component.
 */
public final class GoShopBookingSummaryInjector extends BaseScreenInjector<GoShopSummaryFragment, BookingSummaryComponent> {

    public GoShopBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(GoShopSummaryFragment fragment) {
        // A fresh component per screen, with the fragment and the shared component bound first.
        GoShopBookingSummaryComponent.builder().bindFragment(fragment).bindDependencies(getDependencies()).build().inject(fragment);
    }

    public interface SummaryComponent {
        void inject(GoShopSummaryFragment fragment);

        interface Builder {
            SummaryComponent build();

            Builder bindDependencies(BookingSummaryComponent dependencies);

            Builder bindFragment(GoShopSummaryFragment fragment);
        }
    }

    public static final class GoShopBookingSummaryModule extends BookingSummaryModule {
    }
}
