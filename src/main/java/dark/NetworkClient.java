package dark;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the QR-scan feature's API services on the host app's client: instructions from the
 * AWS_S3 server at the config's base URL, payment tokens from the GOPAY server at the URL the config
 * gives as its key.
 */
public class NetworkClient {
    public enum ServerType {
        AWS_S3,
        GOPAY
    }

    public interface NetworkConfig {
        OkHttpClient getOkHttpClient();

        String getApiKey();

        String getBaseUrl();
    }

    private final NetworkConfig config;

    public NetworkClient(NetworkConfig config) {
        this.config = config;
    }

    public <T> T createService(Class<T> service, ServerType serverType) {
        return new Retrofit.Builder()
                .baseUrl(serverType == ServerType.AWS_S3 ? config.getBaseUrl() : config.getApiKey())
                .client(config.getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
