/*
 * Creates one upload API on the storage host through ServiceFactory. It then builds two upload
 * services, each pairing that API with its own Retrofit image API, the resources and the
 * environment. selectService returns one of them by app type.
 */
package com.obvaria.driverregistration.repo.imageupload.di;

import android.content.Context;

import dark.AgentImageApi;
import dark.AppType;
import dark.AssetRepository;
import dark.DriverRegistrationClient;
import dark.EndpointRepository;
import dark.ImageUploadService;
import dark.LeadImageApi;
import dark.ServiceFactory;
import dark.UploadDocumentApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The image upload services: the agent app's (agent endpoints) and the driver's own (lead
 * endpoints), both putting files through the storage host's upload API; one picked by app type.
 */
public final class ImageUploadModule {

    public final UploadDocumentApi createRepository(ServiceFactory serviceFactory) {
        // Built by ServiceFactory for its storage host rather than by the injected Retrofit, so
        // uploads go to that host while the image APIs use the registration Retrofit.
        return serviceFactory.createService(ServiceFactory.ApiHost.AMAZON_S3, UploadDocumentApi.class);
    }

    public final ImageUploadService createImageUploadService(UploadDocumentApi uploadApi, Retrofit retrofit, Context context,
            DriverRegistrationClient.RegistrationEnvironment environment) {
        return new AssetRepository(retrofit.create(AgentImageApi.class), uploadApi, context.getResources(), environment);
    }

    public final ImageUploadService createImageUploadServiceV2(UploadDocumentApi uploadApi, Retrofit retrofit, Context context,
            DriverRegistrationClient.RegistrationEnvironment environment) {
        return new EndpointRepository(retrofit.create(LeadImageApi.class), uploadApi, context.getResources(), environment);
    }

    public final ImageUploadService selectService(AppType appType, Provider<ImageUploadService> agentService,
            Provider<ImageUploadService> driverService) {
        // Only the chosen provider's get runs; app types other than AGENT_APP get driverService.
        return appType == AppType.AGENT_APP ? agentService.get() : driverService.get();
    }
}
