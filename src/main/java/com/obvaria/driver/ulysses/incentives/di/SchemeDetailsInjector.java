package com.obvaria.driver.ulysses.incentives.di;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.IncentivePresenter;
import dark.IncentiveSchemeFragment;
import dark.SchemeDetailsComponent;

/** Injects a scheme's detail screen: each fragment gets a fresh component with its presenter. */
public final class SchemeDetailsInjector extends BaseScreenInjector<Fragment, SchemeDetailsInjector.Injector> {

    public interface Component {

        interface Builder {
            Builder injector(Injector injector);

            Builder view(IncentiveSchemeFragment view);

            Component build();
        }

        void inject(IncentiveSchemeFragment view);
    }

    /** What the detail screen needs from its parent: nothing beyond the screen itself. */
    public interface Injector {
    }

    public static final class SchemeDetailsModule {
        public final IncentivePresenter providePresenter(IncentiveSchemeFragment view) {
            return new IncentivePresenter(view);
        }
    }

    public SchemeDetailsInjector(Injector injector) {
        super(injector);
    }

    @Override
    public void inject(Fragment fragment) {
        IncentiveSchemeFragment view = (IncentiveSchemeFragment) fragment;
        SchemeDetailsComponent.builder().injector(getDependencies()).view(view).build().inject(view);
    }
}
