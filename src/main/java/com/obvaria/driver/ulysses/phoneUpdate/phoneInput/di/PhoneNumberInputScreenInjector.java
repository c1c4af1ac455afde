/*
 * Wires the phone number input step of the phone update flow along the same path as the code-entry
 * injector. inject narrows the fragment, and injectScreen passes it with the phone update
 * dependencies to a generated component builder. The built component then injects into the
 * fragment. The module supplies the screen's view model, built from the fragment seen through its
 * view contract plus the use case and three services.
 */
package com.obvaria.driver.ulysses.phoneUpdate.phoneInput.di;

import androidx.fragment.app.Fragment;

import dark.DriverSessionRepository;
import dark.DriverAnalyticsTracker;
import dark.PhoneUpdateDependencies;
import dark.PhoneUpdateUsecase;
import dark.PhoneNumberInputViewModel;
import dark.PhoneNumberInputFragment;
import dark.PhoneNumberInputViewContract;
import dark.BaseScreenInjector;
import dark.AppResourceProvider;

public final class PhoneNumberInputScreenInjector extends BaseScreenInjector {
    public void injectScreen(PhoneNumberInputFragment screen) {
        // This builder takes the screen through fragment rather than screen; the dependencies cast
        // matches the constructor, which accepts only PhoneUpdateDependencies.
        dark.PhoneNumberInputScreenComponent.builder().fragment(screen).dependencies((PhoneUpdateDependencies) getDependencies()).build().inject(screen);
    }

    @Override // dark.BaseScreenInjector
    public void inject(Fragment screen) {
        // A fragment of any other type throws ClassCastException before a component is built.
        injectScreen((PhoneNumberInputFragment) screen);
    }

    public PhoneNumberInputScreenInjector(PhoneUpdateDependencies dependencies) {
        super(dependencies);
    }

    public interface PhoneNumberInputScreenComponent {
        void inject(PhoneNumberInputFragment phoneNumberInputFragment);

        /**
         * Both setters return the builder so they chain, and build is called once both are set, as
         * injectScreen does.
         */
        public interface Builder {
            PhoneNumberInputScreenComponent build();

            Builder dependencies(PhoneUpdateDependencies phoneUpdateDependencies);

            Builder fragment(PhoneNumberInputFragment phoneNumberInputFragment);
        }
    }

    public static final class PhoneNumberInputModule {
        public final PhoneNumberInputViewModel providePhoneNumberInputScreen(PhoneNumberInputFragment view, PhoneUpdateUsecase updateUsecase, DriverSessionRepository authUtil, AppResourceProvider navigationUtil, DriverAnalyticsTracker scheduler) {
            // The view cast requires the fragment to implement PhoneNumberInputViewContract, or
            // construction fails with ClassCastException.
            return new PhoneNumberInputViewModel((PhoneNumberInputViewContract) view, updateUsecase, authUtil, navigationUtil, scheduler);
        }
    }
}
