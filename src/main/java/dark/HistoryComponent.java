/*
 * Entry point for client history. Callers pass NetworkDeps to Factory.createComponent and get a
 * component whose getHistory returns one page as a Single. NetworkDeps exposes an OkHttp client
 * and a base URL.
 */
package dark;

import okhttp3.OkHttpClient;
import io.reactivex.Single;

public interface HistoryComponent {

    HistoryComponent.Factory factory = HistoryComponent.Factory.INSTANCE;
    Single<ClientHistoryResponse> getHistory(String page);

    static final class Factory {
        static final HistoryComponent.Factory INSTANCE = new HistoryComponent.Factory();

        private Factory() {
        }


        public final HistoryComponent createComponent(HistoryComponent.NetworkDeps networkDeps)  {
            // Dependencies must be in place before the component injects itself
            HistoryComponentHolder.Companion.setNetworkDeps(networkDeps);

            // create runs the constructor, which reads back the deps just stored in
            // HistoryComponentHolder. Without the store above, it throws unless deps were set
            // earlier.
            return (HistoryComponent)HistoryComponentImpl.Companion.create();
        }
    }

    public interface NetworkDeps {
        OkHttpClient getHttpClient();

        String getBaseUrl();
    }
}
