/*
 * Wires the multi-factor step of the phone update flow. inject hands the fragment and the
 * dependency set given to the constructor to a generated component builder, and the built
 * component fills the fragment's injected members. The dependencies interface lists the four
 * services the screen draws on. The module turns the fragment plus those services into the
 * screen's presenter.
 */
package com.obvaria.driver.ulysses.phoneUpdate.mfa.di;

import dark.DriverSessionRepository;
import dark.BaseScreenInjector;
import dark.DriverAnalyticsTracker;
import dark.MfaChallengeService;
import dark.MultiFactorView;
import dark.PhoneUpdateErrorFragment;
import dark.PhoneUpdateMfaComponent;
import dark.PhoneUpdateMfaPresenter;
import dark.AppResourceProvider;

public final class PhoneUpdateMfaScreenInjector extends BaseScreenInjector<PhoneUpdateErrorFragment, PhoneUpdateMfaScreenInjector.MfaScreenDependencies> {
    public PhoneUpdateMfaScreenInjector(MfaScreenDependencies dependencies) {
        super(dependencies);
    }

    @Override // dark.BaseScreenInjector
    public void inject(PhoneUpdateErrorFragment screen) {
        // Both the screen and the dependencies are set on the builder before build, and every call
        // builds a fresh component from the same dependency set.
        PhoneUpdateMfaComponent.builder().screen(screen).dependencies(getDependencies()).build().inject(screen);
    }

    public interface MfaScreenDependencies {
        DriverSessionRepository getAnalytics();

        AppResourceProvider getNavigation();

        MfaChallengeService getPhoneSession();

        DriverAnalyticsTracker getScheduler();
    }

    public interface MfaScreenComponent {
        void inject(PhoneUpdateErrorFragment phoneUpdateErrorFragment);

        /**
         * Each setter returns the builder so calls chain, and build ends the chain once the
         * fragment and dependencies are supplied.
         */
        public interface MfaScreenComponentBuilder {
            MfaScreenComponent build();

            MfaScreenComponentBuilder dependencies(MfaScreenDependencies mfaScreenDependencies);

            MfaScreenComponentBuilder screen(PhoneUpdateErrorFragment phoneUpdateErrorFragment);
        }
    }

    public static final class MultiFactorAuthenticationScreenModule {
        public final PhoneUpdateMfaPresenter provideMultiFactorAuthenticationScreen(PhoneUpdateErrorFragment view, MfaChallengeService phoneSession, AppResourceProvider navigation, DriverAnalyticsTracker scheduler, DriverSessionRepository analytics) {
            // The fragment is cast to MultiFactorView, so a fragment that does not implement it
            // fails here with ClassCastException; the other four arguments pass through in the
            // order received.
            return new PhoneUpdateMfaPresenter((MultiFactorView) view, phoneSession, navigation, scheduler, analytics);
        }
    }
}
