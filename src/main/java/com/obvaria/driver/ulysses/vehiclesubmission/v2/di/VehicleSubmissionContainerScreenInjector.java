/*
 * Builds and runs the member injection of VehicleSubmissionFragment. ParentComponent is the only
 * thing taken from outside, and it supplies the analytics tracker. VehicleSubmissionModule
 * combines that tracker with the fragment into an EditVehicleViewModel.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v2.di;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dark.BaseScreenInjector;
import dark.BaseView2;
import dark.DriverAnalyticsTracker;
import dark.EditVehicleViewModel;
import dark.VehicleSubmissionComponent;
import dark.VehicleSubmissionFragment;

/**
 * Injects the vehicle submission container screen: each inject call builds a new component over
 * the tracker given to the constructor.
 */
public final class VehicleSubmissionContainerScreenInjector extends BaseScreenInjector {

    public interface Component extends MembersInjector<VehicleSubmissionFragment> {
        interface Builder {
            Builder screen(VehicleSubmissionFragment fragment);

            Builder parentComponent(ParentComponent parentComponent);

            Component build();
        }
    }

    public interface ParentComponent {
        DriverAnalyticsTracker driverAnalyticsTracker();
    }

    public static final class VehicleSubmissionModule {
        public final EditVehicleViewModel provideEditVehicleViewModel(VehicleSubmissionFragment fragment,
                DriverAnalyticsTracker tracker) {
            // The fragment is cast to BaseView2, so a VehicleSubmissionFragment that does not
            // implement it fails here with ClassCastException.
            return new EditVehicleViewModel((BaseView2) fragment, tracker);
        }
    }

    public VehicleSubmissionContainerScreenInjector(ParentComponent parentComponent) {
        super(parentComponent);
    }

    @Override
    public void inject(Fragment fragment) {
        // Both casts go unchecked at compile time. A fragment of another class throws
        // ClassCastException, and getDependencies is cast back to the ParentComponent given to the
        // constructor.
        VehicleSubmissionComponent.builder()
                .screen((VehicleSubmissionFragment) fragment)
                .parentComponent((ParentComponent) getDependencies())
                .build()
                .injectMembers((VehicleSubmissionFragment) fragment);
    }
}
