/*
 * Creates a ReferralCodePresenter and injects it into a ReferralFragment. inject() forwards to
 * injectReferral, which passes the fragment and the base class's Dependencies to
 * ReferralScreenComponent's builder, builds a component and injects the same fragment.
 */
package com.obvaria.driver.ulysses.referral.di;

import dark.BaseScreenInjector;
import dark.ReferralScreenComponent;
import dark.EnvironmentConfig;
import dark.CompositeAnalyticsTracker;
import dark.ReferralCodePresenter;
import dark.ReferralFragment;
import dark.ReferralRepository;

/**
 * Wires ReferralFragment. The repository, EnvironmentConfig and CompositeAnalyticsTracker all come from
 * Dependencies, and only the fragment is bound locally.
 */
public final class ReferralScreenInjector extends BaseScreenInjector<ReferralFragment, ReferralScreenInjector.Dependencies> {

    public static final class ReferralModule {

        /**
         * Hands its four inputs to the presenter in the order it receives them and creates nothing
         * itself, unlike the badge share screens, which build an ImageStore.
         */
        public final ReferralCodePresenter provideReferralPresenter(ReferralFragment referralFragment,
                                                                    ReferralRepository referralRepository,
                                                                    EnvironmentConfig environmentConfig,
                                                                    CompositeAnalyticsTracker analytics) {

            return new ReferralCodePresenter(referralFragment, referralRepository, environmentConfig, analytics);
        }
    }


    public interface Component {

        interface Builder {

            ReferralScreenInjector.Component.Builder screen(ReferralFragment referralFragment);

            ReferralScreenInjector.Component.Builder dependencies(ReferralScreenInjector.Dependencies dependencies);

            ReferralScreenInjector.Component build();
        }

        void inject(ReferralFragment screen);

    }

    /**
     * getNavigator returns the ReferralRepository, getRepository the EnvironmentConfig and
     * getAnalytics the CompositeAnalyticsTracker.
     */
    public interface Dependencies {

        ReferralRepository getNavigator();

        CompositeAnalyticsTracker getAnalytics();

        EnvironmentConfig getRepository();
    }

    public ReferralScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    /**
     * Each call builds a new component, with screen and dependencies set before build() and the
     * same fragment then injected.
     */
    public void injectReferral(ReferralFragment referralFragment) {
        ReferralScreenComponent.builder().screen(referralFragment).dependencies(getDependencies())
                .build()
                .inject(referralFragment);
    }

    @Override
    public void inject(ReferralFragment screen) {
        injectReferral(screen);
    }
}
