package com.obvaria.driverregistration.repo.form.di;

import android.content.Context;

import dark.AppType;
import dark.FormApi;
import dark.LeadFormApi;
import dark.FormDataSource;
import dark.FormRepository;
import dark.LeadFormRepository;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The form sources: the agent app's (agent endpoints) and the driver's own (lead endpoints), one
 * picked by app type.
 */
public final class FormModule {

    public final FormDataSource provideFormStore(Retrofit retrofit, Context context) {
        return new FormRepository(retrofit.create(FormApi.class), context.getResources());
    }

    public final FormDataSource provideFormCache(Retrofit retrofit, Context context) {
        return new LeadFormRepository(retrofit.create(LeadFormApi.class), context.getResources());
    }

    public final FormDataSource provideFormRepository(AppType appType, Provider<FormDataSource> agentSource,
            Provider<FormDataSource> leadSource) {
        return appType == AppType.AGENT_APP ? agentSource.get() : leadSource.get();
    }
}
