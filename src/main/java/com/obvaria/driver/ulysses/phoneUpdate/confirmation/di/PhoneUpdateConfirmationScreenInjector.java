/*
 * Sets up the phone update confirmation screen. inject builds a new component from the fragment
 * and the Dependencies passed to the constructor, and that component injects the fragment. The
 * module creates a PhoneUpdateInfoPresenter from the fragment as view, the phone update use case
 * and the analytics tracker.
 */
package com.obvaria.driver.ulysses.phoneUpdate.confirmation.di;

import dark.BaseScreenInjector;
import dark.DriverAnalyticsTracker;
import dark.PhoneUpdateConfirmationComponent;
import dark.PhoneUpdateConfirmationFragment;
import dark.PhoneUpdateInfoPresenter;
import dark.PhoneUpdateUsecase;
import dark.PhoneUpdateView;

/**
 * The generic parameters type getDependencies() as Dependencies, so unlike the raw-typed phone update
 * injectors, no casts are needed.
 */
public final class PhoneUpdateConfirmationScreenInjector extends
        BaseScreenInjector<PhoneUpdateConfirmationFragment, PhoneUpdateConfirmationScreenInjector.Dependencies> {

    /**
     * getNavigator returns the analytics tracker, which the module's presenter receives as its
     * analytics argument.
     */
    public interface Dependencies {

        DriverAnalyticsTracker getNavigator();

        PhoneUpdateUsecase getPhoneUpdateData();
    }

    public PhoneUpdateConfirmationScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(PhoneUpdateConfirmationFragment instance) {
        Component.Builder builder = PhoneUpdateConfirmationComponent.builder();
        // The fragment and the dependencies are both bound before build, and the component injects
        // the same instance it was built with.
        builder
                .fragment(instance)
                .dependencies(getDependencies())
                .build()
                .inject(instance);
    }

    public interface Component {

        void inject(PhoneUpdateConfirmationFragment activity);

        public interface Builder {

            Builder fragment(PhoneUpdateConfirmationFragment fragment);

            Builder dependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class PhoneUpdateConfirmationModule {

        public final PhoneUpdateInfoPresenter providePresenter(PhoneUpdateConfirmationFragment view,
                                                               PhoneUpdateUsecase interactor,
                                                               DriverAnalyticsTracker analytics) {
            // Casting to PhoneUpdateView throws ClassCastException unless the confirmation
            // fragment implements that interface.
            return new PhoneUpdateInfoPresenter((PhoneUpdateView) view,
                    interactor,
                    analytics
            );
        }
    }
}
