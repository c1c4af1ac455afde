/*
 * Injects the appointment fragment by building a new component from
 * DSUAppointmentScreenInjectorImpl's builder on each call. The constructor's dependencies supply
 * the network repository and analytics tracker. Module builds an AppointmentPresenter from the
 * fragment and those same two types.
 */
package com.obvaria.driver.ulysses.appointment.di;

import androidx.fragment.app.Fragment;

import dark.CompositeAnalyticsTracker;
import dark.AppointmentFragment;
import dark.AppointmentPresenter;
import dark.BaseScreenInjector;
import dark.ConversationRepository;
import dark.DSUAppointmentScreenInjectorImpl;

public final class DSUAppointmentScreenInjector extends BaseScreenInjector {
    public DSUAppointmentScreenInjector(AppointmentDependencies dependencies) {
        super(dependencies);
    }

    public void injectAppointmentScreen(AppointmentFragment fragment) {
        // The cast requires getDependencies to return the AppointmentDependencies handed to the
        // constructor.
        DSUAppointmentScreenInjectorImpl.builder().setFragment(fragment).setDependencies((AppointmentDependencies) getDependencies()).build().inject(fragment);
    }

    public static final class Module {
        public final AppointmentPresenter providePresenter(AppointmentFragment fragment, ConversationRepository network, CompositeAnalyticsTracker session) {
            return new AppointmentPresenter(fragment, network, session);
        }
    }

    public interface AppointmentScreenComponent {
        void inject(AppointmentFragment fragment);

        public interface AppointmentScreenBuilder {
            AppointmentScreenComponent build();

            AppointmentScreenBuilder setDependencies(AppointmentDependencies dependencies);

            AppointmentScreenBuilder setFragment(AppointmentFragment fragment);
        }
    }

    public interface AppointmentDependencies {
        CompositeAnalyticsTracker getSession();

        ConversationRepository getNetwork();
    }

    @Override
    public void inject(Fragment fragment) {
        // The generic entry point casts, so any fragment other than an AppointmentFragment throws
        // ClassCastException here.
        injectAppointmentScreen((AppointmentFragment) fragment);
    }
}
