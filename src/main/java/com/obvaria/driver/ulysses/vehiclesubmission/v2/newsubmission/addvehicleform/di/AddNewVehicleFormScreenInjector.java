/*
 * Wires the add-vehicle form screen. `inject` casts the incoming Fragment to
 * AddVehicleSubmissionFragment and builds an AddVehicleFormComponent from that fragment and the
 * Dependencies held by BaseScreenInjector. The component then injects the fragment. Module builds
 * the form presenter with the fragment as its view, the five dependency services and a Provider of
 * SubmissionEntity. provideFormComponent returns the fragment's resubmission data as a
 * SubmissionEntity.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.addvehicleform.di;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dark.AddVehicleFormComponent;
import dark.AddVehicleSubmissionFragment;
import dark.BaseScreenInjector;
import dark.FormConfigService;
import dark.AppResourceProvider;
import dark.SubmissionEntity;
import dark.Timestamped;
import dark.VehicleSubmissionDetailsView;
import dark.VehicleSubmissionPresenter;
import dark.VehicleTypeHelper;
import javax.inject.Provider;

public final class AddNewVehicleFormScreenInjector extends BaseScreenInjector {

    /**
     * Contract for the component built in `inject`: the Builder receives the fragment and this
     * screen's Dependencies before `build()` is called.
     */
    public interface Component {
        void inject(AddVehicleSubmissionFragment fragment);

        interface Builder {
            Builder setFragment(AddVehicleSubmissionFragment view);

            Builder setDependencies(Dependencies dependency);

            Component build();
        }
    }

    public static final class Module {
        public final VehicleSubmissionPresenter provideFormPresenter(AddVehicleSubmissionFragment fragment,
                                                                     FormConfigService formRepository,
                                                                     Timestamped repository,
                                                                     AppResourceProvider tracker,
                                                                     VehicleTypeHelper dispatcher,
                                                                     Provider<SubmissionEntity> formComponent,
                                                                     Gson gson) {
            // The fragment is cast to VehicleSubmissionDetailsView, so
            // AddVehicleSubmissionFragment must implement that view or construction throws
            // ClassCastException.
            return new VehicleSubmissionPresenter((VehicleSubmissionDetailsView) fragment, formRepository, repository, tracker, dispatcher, formComponent, gson);
        }

        public final SubmissionEntity provideFormComponent(AddVehicleSubmissionFragment fragment) {
            // Whatever the fragment holds as resubmission data is returned as is; no value is
            // created here.
            return fragment.getResubmissionData();
        }
    }

    /**
     * These are the services this screen takes from outside. The constructor hands them to
     * BaseScreenInjector, and `inject` casts `getDependencies()` back to this type.
     */
    public interface Dependencies {
        FormConfigService getFormRepository();

        Timestamped getRepository();

        AppResourceProvider getTracker();

        VehicleTypeHelper getDispatcher();

        Gson getGson();
    }

    public AddNewVehicleFormScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Passing a fragment of any other type makes this cast throw ClassCastException.
        inject((AddVehicleSubmissionFragment) fragment);
    }

    public void inject(AddVehicleSubmissionFragment fragment) {
        // A fresh component is built for each call. The cast of `getDependencies()` holds only if
        // the constructor received this screen's Dependencies.
        AddVehicleFormComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }
}
