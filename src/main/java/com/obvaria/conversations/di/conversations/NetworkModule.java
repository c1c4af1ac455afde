/*
 * Builds the HTTP side of the chat client. Three API interfaces are generated from one shared
 * Retrofit instance. A logging interceptor forwards OkHttp's log lines to the app logger. The
 * websocket uses an OkHttp client that carries that interceptor and sends periodic pings. The
 * module also supplies the Rx scheduler and coroutine dispatcher providers that the repositories
 * take.
 */
package com.obvaria.conversations.di.conversations;

import dark.AppLogger;
import dark.AppSchedulers;
import dark.BlockedUsersApi;
import dark.ChatApi;
import dark.ConversationsServerApi;
import dark.ConversationsApiService;
import dark.DefaultDispatcherProvider;
import dark.NetworkConstants;
import dark.SchedulerProvider;
import dark.CoroutineDispatcherProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class NetworkModule {

  public static final NetworkModule INSTANCE;

  private NetworkModule() {}

  public static final ConversationsServerApi provideConversationsApi(Retrofit retrofit) {
    // Retrofit turns each annotated interface method into an HTTP call; the null check fails fast
    // with the given message rather than returning null.
    Object api = retrofit.create(ConversationsServerApi.class);
    Intrinsics.checkNotNullExpressionValue(
        api,
        "retrofit.create(ConversationsApi::class.java)");
    return (ConversationsServerApi) api;
  }

  public static final ConversationsApiService provideConversationsApiService(
      ConversationsServerApi conversationsApi) {
    return new ConversationsApiService(conversationsApi);
  }

  public static final ChatApi provideConversationsApiV2(Retrofit retrofit) {
    Object api = retrofit.create(ChatApi.class);
    Intrinsics.checkNotNullExpressionValue(
        api,
        "retrofit.create(ConversationsApiV2::class.java)");
    return (ChatApi) api;
  }

  public static final BlockedUsersApi provideBlockUserApi(Retrofit retrofit) {
    Object api = retrofit.create(BlockedUsersApi.class);
    Intrinsics.checkNotNullExpressionValue(
        api, "retrofit.create(BlockUserApi::class.java)");
    return (BlockedUsersApi) api;
  }

  public static final Interceptor provideLoggingInterceptor(final AppLogger.Logger2 logger) {
    Object loggingInterceptor =
        (new HttpLoggingInterceptor(
            (HttpLoggingInterceptor.Logger)
                (new HttpLoggingInterceptor.Logger() {
                  @Override
                  public final void log(String log) {
                    AppLogger.Logger2 socketLogger = logger;
                    // Rejects a null line before it reaches the logger; each line is then logged
                    // under the "Conversations Socket" tag.
                    Intrinsics.checkNotNullExpressionValue(log, "");
                    socketLogger.d("Conversations Socket", log);
                  }
                })));
    ((HttpLoggingInterceptor) loggingInterceptor).setLevel(HttpLoggingInterceptor.Level.BODY);

    return (Interceptor) loggingInterceptor;
  }

  public static final OkHttpClient provideWsHttpClient(Interceptor loggingInterceptor) {
    // OkHttp sends websocket pings every PING_INTERVAL seconds and fails the connection if no pong
    // comes back.
    Object okHttpClient =
        (new OkHttpClient.Builder())
            .addInterceptor(loggingInterceptor)
            .pingInterval(NetworkConstants.PING_INTERVAL, TimeUnit.SECONDS)
            .build();
    Intrinsics.checkNotNullExpressionValue(
        okHttpClient,
        "OkHttpClient.Builder()\n …NDS)\n            .build()");
    return (OkHttpClient) okHttpClient;
  }

  public static final SchedulerProvider provideScheduler() {
    // Each call returns a new provider instance, as does provideDispatcher.
    return (SchedulerProvider) (new AppSchedulers());
  }

  public static final CoroutineDispatcherProvider provideDispatcher() {
    return (CoroutineDispatcherProvider) (new DefaultDispatcherProvider());
  }

  static {
    NetworkModule networkModule = new NetworkModule();
    INSTANCE = networkModule;
  }
}
