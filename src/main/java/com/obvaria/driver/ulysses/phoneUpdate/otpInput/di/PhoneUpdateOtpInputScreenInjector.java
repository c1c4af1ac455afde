/*
 * Wires the one-time-code input step of the phone update flow. The base class's untyped inject
 * narrows the fragment and forwards it to injectScreen. injectScreen passes the fragment and the
 * phone update dependencies to a generated component builder and injects the built component back
 * into the fragment. The module builds the code-entry presenter from the fragment, the use case
 * and three services.
 */
package com.obvaria.driver.ulysses.phoneUpdate.otpInput.di;

import androidx.fragment.app.Fragment;

import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.PhoneUpdateDependencies;
import dark.PhoneUpdateOtpPresenter;
import dark.PhoneUpdateOtpView;
import dark.PhoneUpdateUsecase;
import dark.OtpInputFragment;
import dark.BaseScreenInjector;
import dark.AppResourceProvider;

public final class PhoneUpdateOtpInputScreenInjector extends BaseScreenInjector {
    public void injectScreen(OtpInputFragment screen) {
        // The cast of the dependencies matches the constructor, which accepts only
        // PhoneUpdateDependencies.
        dark.OtpInputScreenComponent.builder().screen(screen).dependencies((PhoneUpdateDependencies) getDependencies()).build().inject(screen);
    }

    @Override // dark.BaseScreenInjector
    public void inject(Fragment screen) {
        // Any fragment other than OtpInputFragment throws ClassCastException here, before a
        // component is built.
        injectScreen((OtpInputFragment) screen);
    }

    public PhoneUpdateOtpInputScreenInjector(PhoneUpdateDependencies dependencies) {
        super(dependencies);
    }

    public interface OtpInputScreenComponent {
        void inject(OtpInputFragment otpInputFragment);

        public interface OtpInputScreenComponentBuilder {
            OtpInputScreenComponent build();

            OtpInputScreenComponentBuilder dependencies(PhoneUpdateDependencies phoneUpdateDependencies);

            OtpInputScreenComponentBuilder screen(OtpInputFragment otpInputFragment);
        }
    }

    public static final class PhoneUpdateOtpInputModule {
        public final PhoneUpdateOtpPresenter provideOtpInputScreen(OtpInputFragment view, PhoneUpdateUsecase updateUsecase, DriverSessionRepository authUtil, AppResourceProvider navigationUtil, DriverAnalyticsTracker scheduler) {
            // The view cast requires the fragment to implement PhoneUpdateOtpView, or construction
            // fails with ClassCastException.
            return new PhoneUpdateOtpPresenter((PhoneUpdateOtpView) view, updateUsecase, authUtil, navigationUtil, scheduler);
        }
    }
}
