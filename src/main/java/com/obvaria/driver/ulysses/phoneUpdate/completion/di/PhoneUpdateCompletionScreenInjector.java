/*
 * Injects the phone-update completion fragment. inject receives a plain Fragment, casts it to
 * PhoneUpdateCompletionFragment and hands it to injectCompletion. injectCompletion binds the
 * fragment and the stored Dependencies into a PhoneUpdateCompletionComponent builder before
 * injecting. The module's providePresenter then builds the presenter from that fragment, the use
 * case, the analytics tracker and the resource provider that the Dependencies expose.
 */
package com.obvaria.driver.ulysses.phoneUpdate.completion.di;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverAnalyticsTracker;
import dark.PhoneUpdateCompletionComponent;
import dark.PhoneUpdateCompletionFragment;
import dark.PhoneUpdateCompletionPresenter;
import dark.PhoneUpdateCompletionView;
import dark.PhoneUpdateUsecase;
import dark.AppResourceProvider;

/**
 * This class extends the raw BaseScreenInjector, so getDependencies() is untyped and must be cast to
 * Dependencies before it reaches the builder.
 */
public final class PhoneUpdateCompletionScreenInjector extends BaseScreenInjector {

    /**
     * The three values the completion screen takes from its parent: getAppContext supplies the
     * DriverAnalyticsTracker and getNavigator the AppResourceProvider.
     */
    public interface Dependencies {

        DriverAnalyticsTracker getAppContext();

        PhoneUpdateUsecase getPhoneUpdateData();

        AppResourceProvider getNavigator();
    }

    public interface Component {

        void inject(PhoneUpdateCompletionFragment activity);

        public interface Builder {

            PhoneUpdateCompletionScreenInjector.Component.Builder fragment(PhoneUpdateCompletionFragment presenter);

            PhoneUpdateCompletionScreenInjector.Component.Builder dependencies(PhoneUpdateCompletionScreenInjector.Dependencies dependencies);

            PhoneUpdateCompletionScreenInjector.Component build();
        }
    }

    public PhoneUpdateCompletionScreenInjector(PhoneUpdateCompletionScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    public void injectCompletion(PhoneUpdateCompletionFragment view) {
        Component.Builder builder = PhoneUpdateCompletionComponent.builder();
        builder
                .fragment(view)
                .dependencies((Dependencies) getDependencies())
                .build()
                .inject(view);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any other Fragment subtype throws ClassCastException here, before any component is
        // built.
        this.injectCompletion((PhoneUpdateCompletionFragment) fragment);
    }

    public static final class PhoneUpdateCompletionModule {

        public final PhoneUpdateCompletionPresenter providePresenter(PhoneUpdateCompletionFragment view,
                                                                     PhoneUpdateUsecase interactor,
                                                                     DriverAnalyticsTracker analytics,
                                                                     AppResourceProvider args) {
            // The cast to PhoneUpdateCompletionView is checked at run time and throws
            // ClassCastException if the fragment does not implement that view type.
            return new PhoneUpdateCompletionPresenter((PhoneUpdateCompletionView) view,
                    interactor,
                    analytics,
                    args);
        }
    }
}
