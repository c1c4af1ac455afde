package com.obvaria.driver.ulysses.vehiclesubmission.v2.di;

import android.content.Context;

import com.google.gson.Gson;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.addvehicleform.di.AddNewVehicleFormScreenInjector;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di.VehicleSubmissionPhotoPickerScreenInjector;
import com.obvaria.driver.ulysses.vehiclesubmission.v2.submissiondetails.di.VehicleSubmissionDetailsScreenInjector;

import dark.AssociatedVehicleData2;
import dark.ConversationViewModel;
import dark.DefaultMasterListParser;
import dark.DefaultMasterListValidator;
import dark.DeviceInfo;
import dark.DriverAnalyticsTracker;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.FormConfigService;
import dark.ImageStore;
import dark.MasterListParser;
import dark.NetworkFactory;
import dark.ParsedMasterList;
import dark.ProfileRepository;
import dark.AppResourceProvider;
import dark.SubmissionConfigResponse;
import dark.Timestamped;
import dark.ValueStore;
import dark.ValueStoreFactory;
import dark.VehiclePhotoUploadApi;
import dark.VehicleResources;
import dark.VehicleResourcesImpl;
import dark.VehicleSubmissionApi;
import dark.VehicleSubmissionInteractor;
import dark.VehicleSubmissionManager;
import dark.VehicleSubmissionRepository;
import dark.VehicleSubmissionSourceImpl;
import dark.VehicleSubmissionService;
import dark.VehicleSubmissionSource;
import dark.VehicleSubmissionUseCase;
import dark.VehicleTypeHelper;

/**
 * The vehicle submission graph: its stores, repositories and use cases, and the injectors of its
 * container, form, photo picker and details screens.
 */
public final class VehicleSubmissionModule {
    private static final String PREFERENCES = "vehicle_submission";

    private static final long ONE_HOUR = 60L * 60L * 1000L;

    public final ValueStore<AssociatedVehicleData2> provideAssociatedVehicleStore(ConversationViewModel remoteConfig,
            ValueStoreFactory valueStoreFactory) {
        return valueStoreFactory.create("associated_vehicle", ONE_HOUR, PREFERENCES);
    }

    public final ValueStore<AssociatedVehicleData2> provideAssociatedVehicleDataStore(ConversationViewModel remoteConfig,
            ValueStoreFactory valueStoreFactory) {
        return valueStoreFactory.create("associated_vehicle_copy", Long.MAX_VALUE, PREFERENCES);
    }

    public final ValueStore<SubmissionConfigResponse> provideSubmissionConfigStore(ValueStoreFactory valueStoreFactory) {
        return valueStoreFactory.create("submission_config", ONE_HOUR, PREFERENCES);
    }

    public final ValueStore<ParsedMasterList> provideParsedMasterListStore(ValueStoreFactory valueStoreFactory) {
        return valueStoreFactory.create("parsed_master_list", ONE_HOUR, PREFERENCES);
    }

    public final MasterListParser provideMasterListParser() {
        return new DefaultMasterListParser();
    }

    public final VehicleResources provideVehicleResources(AppResourceProvider resourceProvider, VehicleTypeHelper vehicleTypeHelper) {
        return new VehicleResourcesImpl(resourceProvider, vehicleTypeHelper);
    }

    public final VehicleSubmissionService provideVehicleSubmissionService(NetworkFactory networkFactory,
            ValueStore<SubmissionConfigResponse> submissionConfigStore, ValueStore<ParsedMasterList> parsedMasterListStore,
            MasterListParser masterListParser, AppResourceProvider resourceProvider, Context context, ErrorHandler4 errorHandler,
            ConversationViewModel remoteConfig, VehicleTypeHelper vehicleTypeHelper) {
        return new VehicleSubmissionRepository(networkFactory.createDefaultService(VehicleSubmissionApi.class),
                networkFactory.createDefaultService(VehiclePhotoUploadApi.class), submissionConfigStore, vehicleTypeHelper, masterListParser,
                parsedMasterListStore, new DefaultMasterListValidator(), resourceProvider, new ImageStore(context), errorHandler,
                remoteConfig);
    }

    public final VehicleSubmissionSource provideVehicleSubmissionSource(FeatureToggles featureToggles,
            ValueStore<AssociatedVehicleData2> selectedVehicleStore, ValueStore<AssociatedVehicleData2> defaultVehicleStore,
            NetworkFactory networkFactory, ConversationViewModel remoteConfig, ErrorHandler4 errorHandler) {
        return new VehicleSubmissionSourceImpl(networkFactory.createDefaultService(VehicleSubmissionApi.class), featureToggles,
                selectedVehicleStore, defaultVehicleStore, remoteConfig, errorHandler);
    }

    public final VehicleSubmissionUseCase provideVehicleSubmissionUseCase(VehicleSubmissionSource source,
            ProfileRepository profileRepository, FeatureToggles featureToggles) {
        return new VehicleSubmissionInteractor(source, profileRepository, featureToggles);
    }

    public final FormConfigService provideFormConfigService(VehicleSubmissionService vehicleSubmissionService) {
        return new VehicleSubmissionManager(vehicleSubmissionService);
    }

    public final VehicleSubmissionContainerScreenInjector provideVehicleSubmissionContainerScreenInjector(
            final DriverAnalyticsTracker tracker) {
        return new VehicleSubmissionContainerScreenInjector(new VehicleSubmissionContainerScreenInjector.ParentComponent() {
            @Override
            public DriverAnalyticsTracker driverAnalyticsTracker() {
                return tracker;
            }
        });
    }

    public final AddNewVehicleFormScreenInjector provideAddNewVehicleFormScreenInjector(final FormConfigService formConfigService,
            final Timestamped timestamped, final AppResourceProvider resourceProvider, DeviceInfo deviceInfo, final Gson gson,
            final VehicleTypeHelper vehicleTypeHelper) {
        return new AddNewVehicleFormScreenInjector(new AddNewVehicleFormScreenInjector.Dependencies() {
            @Override
            public FormConfigService getFormRepository() {
                return formConfigService;
            }

            @Override
            public Timestamped getRepository() {
                return timestamped;
            }

            @Override
            public AppResourceProvider getTracker() {
                return resourceProvider;
            }

            @Override
            public VehicleTypeHelper getDispatcher() {
                return vehicleTypeHelper;
            }

            @Override
            public Gson getGson() {
                return gson;
            }
        });
    }

    public final VehicleSubmissionPhotoPickerScreenInjector provideVehicleSubmissionPhotoPickerScreenInjector(
            final AppResourceProvider resourceProvider, final FormConfigService formConfigService, final DriverAnalyticsTracker tracker,
            final VehicleResources vehicleResources) {
        return new VehicleSubmissionPhotoPickerScreenInjector(new VehicleSubmissionPhotoPickerScreenInjector.Dependencies() {
            @Override
            public FormConfigService getMediaRepository() {
                return formConfigService;
            }

            @Override
            public AppResourceProvider getGson() {
                return resourceProvider;
            }

            @Override
            public DriverAnalyticsTracker getPermissions() {
                return tracker;
            }

            @Override
            public VehicleResources getAnalytics() {
                return vehicleResources;
            }
        });
    }

    public final VehicleSubmissionDetailsScreenInjector provideVehicleSubmissionDetailsScreenInjector(
            final VehicleSubmissionUseCase useCase, final AppResourceProvider resourceProvider, final DriverAnalyticsTracker tracker,
            final VehicleResources vehicleResources) {
        return new VehicleSubmissionDetailsScreenInjector(new VehicleSubmissionDetailsScreenInjector.Dependencies() {
            @Override
            public VehicleSubmissionUseCase getSubmissionRepository() {
                return useCase;
            }

            @Override
            public AppResourceProvider getGson() {
                return resourceProvider;
            }

            @Override
            public DriverAnalyticsTracker getAnalytics() {
                return tracker;
            }

            @Override
            public VehicleResources getPermissions() {
                return vehicleResources;
            }
        });
    }
}
