/*
 * Sets up the container screen of the phone update flow. inject casts the Fragment to the
 * container fragment, builds a new component bound to it and to the Dependencies, and injects it.
 * The module makes a PhoneUpdateBasePresenter from the container fragment alone.
 */
package com.obvaria.driver.ulysses.phoneUpdate.di;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.BaseView2;
import dark.PhoneUpdateBasePresenter;
import dark.PhoneUpdateContainerComponent;
import dark.PhoneUpdateContainerFragment;

/**
 * The raw BaseScreenInjector makes getDependencies() untyped, hence the casts below.
 */
public final class PhoneUpdateContainerScreenInjector extends BaseScreenInjector {

    /**
     * Empty, so the component takes nothing from outside. The builder still expects an instance,
     * which the screen injector module supplies as an empty anonymous object.
     */
    public interface Dependencies {

    }

    public interface Component {

        void inject(PhoneUpdateContainerFragment fragment);

        public interface Builder {

            PhoneUpdateContainerScreenInjector.Component.Builder containerScreen(PhoneUpdateContainerFragment containerScreen);

            PhoneUpdateContainerScreenInjector.Component.Builder dependencies(PhoneUpdateContainerScreenInjector.Dependencies dependencies);

            PhoneUpdateContainerScreenInjector.Component build();
        }
    }

    public PhoneUpdateContainerScreenInjector(PhoneUpdateContainerScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    public void injectContainer(PhoneUpdateContainerFragment container) {
        Component.Builder builder = PhoneUpdateContainerComponent.builder();
        builder.containerScreen(container)
                .dependencies((Dependencies) getDependencies())
                .build()
                .inject(container);
    }

    @Override
    public void inject(Fragment fragment) {
        // A Fragment that is not a container fragment throws ClassCastException here.
        this.injectContainer((PhoneUpdateContainerFragment) fragment);
    }

    public static final class PhoneUpdateContainerModule {

        public final PhoneUpdateBasePresenter providePresenter(PhoneUpdateContainerFragment view) {
            // The fragment must implement BaseView2, or this cast throws ClassCastException.
            return new PhoneUpdateBasePresenter((BaseView2) view);
        }
    }
}
