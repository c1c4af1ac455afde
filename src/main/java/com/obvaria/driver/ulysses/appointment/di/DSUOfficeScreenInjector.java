/*
 * Works like the appointment injector but with one extra dependency, a VehicleTypeHelper,
 * alongside the network and analytics pair. Each injection builds a fresh component from
 * DSUOfficeScreenInjectorImpl's builder. Module reduces the helper to its legacy vehicle type when
 * it builds the DsuListPresenter.
 */
package com.obvaria.driver.ulysses.appointment.di;

import androidx.fragment.app.Fragment;

import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.ConversationRepository;
import dark.DSUOfficeScreenInjectorImpl;
import dark.DsuListPresenter;
import dark.DsuOfficesFragment;
import dark.VehicleTypeHelper;

/**
 * Injects DsuOfficesFragment using the network, analytics and driver config dependencies given at
 * construction.
 */
public final class DSUOfficeScreenInjector extends BaseScreenInjector {
    public DSUOfficeScreenInjector(OfficeDependencies dependencies) {
        super(dependencies);
    }

    public void injectOfficeFragment(DsuOfficesFragment officeFragment) {
        // A new component is built on every call. The cast expects getDependencies to return the
        // OfficeDependencies handed to the constructor.
        DSUOfficeScreenInjectorImpl.builder().setFragment(officeFragment).setDependencies((OfficeDependencies) getDependencies()).build().inject(officeFragment);
    }

    public static final class Module {
        public final DsuListPresenter providePresenter(DsuOfficesFragment officeFragment, ConversationRepository conversationRepository, CompositeAnalyticsTracker analyticsTracker5, VehicleTypeHelper vehicleTypeHelper) {
            // getLegacyVehicleType is called once here. The presenter keeps that result rather than the
            // helper itself.
            DsuListPresenter dsuListPresenter = new DsuListPresenter(officeFragment, conversationRepository, analyticsTracker5, vehicleTypeHelper.getLegacyVehicleType());
            return dsuListPresenter;
        }
    }

    /**
     * The builder methods return the builder, so setFragment and setDependencies can be chained
     * before build, as injectOfficeFragment does.
     */
    public interface OfficeScreenComponent {
        void inject(DsuOfficesFragment officeFragment);

        public interface OfficeScreenBuilder {
            OfficeScreenComponent build();

            OfficeScreenBuilder setDependencies(OfficeDependencies officeDependencies);

            OfficeScreenBuilder setFragment(DsuOfficesFragment officeFragment);
        }
    }

    /**
     * OfficeDependenciesProvider implements this, returning the three values it was constructed
     * with.
     */
    public interface OfficeDependencies {
        VehicleTypeHelper getDriverConfig();

        ConversationRepository getNetwork();

        CompositeAnalyticsTracker getSession();
    }

    @Override
    public void inject(Fragment fragment) {
        // The cast throws ClassCastException for any fragment that is not an DsuOfficesFragment.
        injectOfficeFragment((DsuOfficesFragment) fragment);
    }
}
