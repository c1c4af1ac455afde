package dark;

import com.bumptech.glide.load.DataSource;

/**
 * Fetches data of type T for a load.
 */

public interface DataFetcher<T> {

    /**
     * This callback receives either the loaded data or the exception that ended the load.
     */
    interface DataCallback<T> {

        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }

    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();

}
