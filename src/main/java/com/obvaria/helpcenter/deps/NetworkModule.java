package com.obvaria.helpcenter.deps;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import dark.DocumentUrlApi;
import dark.DriverInfo;
import dark.DriverProfile;
import dark.HelpAppLocale;
import dark.FeedbackApi;
import dark.HelpNetworkConfig;
import dark.HelpImageUploadApi;
import dark.TicketApi;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The help centre's HTTP client, Retrofit and APIs, on the host's client and base URL. */
@Module
public final class NetworkModule {

    @Provides
    public Gson gson() {
        return new Gson();
    }

    /**
     * Tells the help API who asks (the app's version, platform and phone, the user's type and
     * service) and in which language to answer.
     */
    @Provides
    public Interceptor createInterceptor(DriverProfile profile, HelpAppLocale locale) {
        return chain -> {
            DriverInfo info = profile.getDriverInfo();
            okhttp3.Request.Builder request = chain.request().newBuilder()
                    .header("Accept-Language", locale.getLanguage() + "-" + locale.getCountry())
                    .header("X-User-Locale", locale.getLanguage() + "_" + locale.getCountry())
                    .header("X-AppVersion", info.getRating())
                    .header("X-Platform", info.getBike())
                    .header("X-PhoneModel", info.getImageUrl())
                    .header("X-User-Type", profile.getSubtitle());
            String serviceType = profile.getTitle();
            if (serviceType != null) {
                request.header("X-Driver-Service-Type", serviceType);
            }
            return chain.proceed(request.build());
        };
    }

    @Provides
    public OkHttpClient okHttpClient(Interceptor interceptor, HelpNetworkConfig config) {
        return config.getHttpClient().newBuilder().addInterceptor(interceptor).build();
    }

    @Provides
    public Retrofit apiClientWithOkHttp(OkHttpClient client, Gson gson, HelpNetworkConfig config) {
        return new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public Retrofit apiClient(Gson gson, HelpNetworkConfig config) {
        return apiClientWithOkHttp(config.getHttpClient(), gson, config);
    }

    @Provides
    public Retrofit apiClientWithGson(Gson gson, HelpNetworkConfig config) {
        return apiClient(gson, config);
    }

    @Provides
    public Retrofit apiClientFallback(Gson gson, HelpNetworkConfig config) {
        return apiClient(gson, config);
    }

    @Provides
    public HelpImageUploadApi imageUploadApi(Retrofit retrofit) {
        return retrofit.create(HelpImageUploadApi.class);
    }

    @Provides
    public DocumentUrlApi documentUrlApi(Retrofit retrofit) {
        return retrofit.create(DocumentUrlApi.class);
    }

    @Provides
    public TicketApi ticketApi(Retrofit retrofit) {
        return retrofit.create(TicketApi.class);
    }

    @Provides
    public FeedbackApi feedbackApi(Retrofit retrofit) {
        return retrofit.create(FeedbackApi.class);
    }
}
