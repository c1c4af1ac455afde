/*
 * Builds Retrofit service proxies for each ApiHost. createService builds a new OkHttpClient with
 * host-specific interceptors on every call. getRetrofit keeps one Retrofit per host, so the client
 * takes effect only on the first call for that host; later calls reuse the cached Retrofit and its
 * first client. Every host gets the same base URL from the config provider, a Gson converter and
 * the RxJava2 call adapter.
 */
package dark;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {

  private final AuthInterceptor authInterceptor;
  private final HttpLoggingInterceptor loggingInterceptor;
  private final HeaderInterceptor headerInterceptor;
  private final NetworkUrlConfig configProvider;

  /**
   * Filled lazily, one Retrofit per host.
   */
  private final Map<ApiHost, Retrofit> retrofitCache;

  public enum ApiHost {
    GOJEK,
    AMAZON_S3,
  }

  public ServiceFactory(AuthInterceptor authInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      HeaderInterceptor headerInterceptor,
      NetworkUrlConfig configProvider) {
    this.authInterceptor = authInterceptor;
    this.loggingInterceptor = loggingInterceptor;
    this.headerInterceptor = headerInterceptor;
    this.configProvider = configProvider;
    retrofitCache = new LinkedHashMap<>();
  }

  public final <T> T createService(ApiHost availableHost, Class<T> service) {
    OkHttpClient client = buildClient(availableHost);
    return getRetrofit(client, availableHost).create(service);
  }

  public final Retrofit getRetrofit(
      final OkHttpClient client,
      ApiHost availableHost) {
    Retrofit  retrofit;

    // Built only on a cache miss; on later calls the client argument is ignored.
    if (retrofitCache.get(availableHost) == null) {
      Retrofit.Builder builder =
          new Retrofit.Builder()
              .client(client)
              .baseUrl(this.getBaseUrl(availableHost))
              .addConverterFactory(GsonConverterFactory.create(new Gson()))
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .callFactory(this.createCallFactory(client));

      String overridenBaseUrl = this.getBaseUrl(availableHost);

      if (overridenBaseUrl != null) {
        builder.baseUrl(overridenBaseUrl);
      }
      Map<ApiHost, Retrofit> map = retrofitCache;
      Retrofit retrofit1 = builder.build();
      map.put(availableHost, retrofit1);
    }
    // Always read back from the cache, so the first and later calls return the same instance.
    Object cached = retrofitCache.get(availableHost);
    retrofit = (Retrofit)cached;
    return retrofit;
  }

  public final OkHttpClient buildClient(ApiHost availableHost) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    switch (availableHost) {
      case GOJEK:
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor sees the request after the header interceptor and before the auth
        // interceptor.
        builder.addInterceptor((Interceptor)this.headerInterceptor);
        builder.addInterceptor((Interceptor)this.loggingInterceptor);
        builder.addInterceptor((Interceptor)this.authInterceptor);
        break;
      // The other host gets logging only, with no header or auth interceptors.
      case AMAZON_S3:
        builder.addInterceptor((Interceptor)this.loggingInterceptor);
        break;
    }

    OkHttpClient okClient = builder.build();
    return okClient;
  }

  /**
   * The host argument is ignored, so all hosts share one base URL.
   */
  private String getBaseUrl(ApiHost availableHost) {
    return configProvider.getBaseUrl();
  }

  /**
   * Retrofit uses this factory in place of the client set on the builder. It copies each request
   * with a rebuilt URL and then runs the copy on the given client.
   */
  private Call.Factory createCallFactory(final OkHttpClient client) {
    return (Call.Factory)(new Call.Factory() {
      @Override
      public final Call newCall(Request request) {
        HttpUrl url = request.url().newBuilder().build();
        Request rebuiltRequest = request.newBuilder().url(url).build();
        return client.newCall(rebuiltRequest);
      }
    });
  }
}
