/*
 * Each method builds one new object from its parameters. The interceptors and URL config made here
 * are the inputs of ServiceFactory, and the Retrofit is built from that factory. A change to an
 * interceptor therefore reaches every client the factory builds.
 */
package com.obvaria.driverregistration.network;

import android.content.Context;

import dark.AppType;
import dark.AuthInterceptor;
import dark.DriverRegistrationClient;
import dark.HeaderInterceptor;
import dark.LeadSession;
import dark.NetworkUrlConfig;
import dark.ServiceFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Builds the registration screens' network stack: the header, logging and auth interceptors, the
 * service factory over them, and the Retrofit for the registration host. Every provider returns a
 * new instance; the components scope them.
 */
public final class NetworkModule {

  public final AuthInterceptor provideAuthInterceptor(DriverRegistrationClient.FlowCallback sessionManager, Context context,
      LeadSession tokenStore) {
    return new AuthInterceptor(sessionManager, context, tokenStore);
  }

  public final HttpLoggingInterceptor provideLoggingInterceptor() {
    return new HttpLoggingInterceptor();
  }

  public final HeaderInterceptor provideOkHttpClient(LeadSession tokenStore,
      DriverRegistrationClient.RegistrationEnvironment environment) {
    return new HeaderInterceptor(tokenStore, environment);
  }

  public final NetworkUrlConfig provideUrlConfig(DriverRegistrationClient.HttpConfig httpConfig) {
    // Only the base URL is taken from the HTTP config.
    return new NetworkUrlConfig(httpConfig.getBaseUrl());
  }

  public final ServiceFactory provideRetrofit(AuthInterceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor,
      HeaderInterceptor headerInterceptor, NetworkUrlConfig urlConfig) {
    return new ServiceFactory(authInterceptor, loggingInterceptor, headerInterceptor, urlConfig);
  }

  public final Retrofit provideOcrService(ServiceFactory serviceFactory, AppType appType,
      DriverRegistrationClient.HttpConfig httpConfig) {
    // One host value chooses both the OkHttp client and the Retrofit, so the two are built for the
    // same host.
    ServiceFactory.ApiHost host = ServiceFactory.ApiHost.GOJEK;
    return serviceFactory.getRetrofit(serviceFactory.buildClient(host), host);
  }
}
