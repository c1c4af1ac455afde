/*
 * Integer-position paging source. Each load wraps the receiver in a DataSource.LoadCallbackHelper
 * that delivers PageResult objects. PositionalContiguousSource forwards invalidation calls to the
 * wrapped source, turns a null initial key into position 0, and works out backward and forward
 * ranges around the current indices before calling loadRange with type 2 or type 1.
 * LoadInitialParams rejects page sizes below 1 when it is built.
 */
package dark;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.paging.DataSource;
import androidx.paging.PageResult;
import androidx.paging.ContiguousDataSource;

/**
 * Keys are integer positions. asContiguousDataSource wraps this source so it can be used where a
 * ContiguousDataSource is required.
 */
public abstract class PositionalPagingSource<T> extends DataSource<Integer, T> {

    public static abstract class LoadCallback<T> {

        public abstract void onResult(List<T> list);
    }

    /**
     * Turns a delivered list into a PageResult with offsets 0 and 0 and the totalCount that was
     * stored at construction.
     */
    static class InitialLoadCallback<T> extends LoadCallback<T> {

        private DataSource.LoadCallbackHelper<T> callback;

        private final int totalCount;

        InitialLoadCallback(PositionalPagingSource source, int type, int totalCount, Executor executor, PageResult.Receiver<T> receiver) {
            this.callback = new DataSource.LoadCallbackHelper<>(source, type, executor, receiver);
            this.totalCount = totalCount;
        }

        @Override
        public void onResult(List<T> data) {
            // The result is passed on only when the helper's Ι() returns false; otherwise the data
            // is dropped.
            if (!this.callback.Ι()) {
                this.callback.ı(new PageResult(data, 0, 0, this.totalCount));
            }
        }
    }

    public static abstract class BaseLoadParams<T> {
    }

    /**
     * Building LoadInitialParams throws IllegalArgumentException for a pageSize below 1 before
     * anything is loaded; the executor is then handed to its callback helper.
     */
    final void loadInitial(boolean acceptCount, int position, int initialLoadSize, int pageSize, Executor executor, PageResult.Receiver<T> receiver) {
        LoadInitialParams<T> params = new LoadInitialParams<>(this, acceptCount, pageSize, receiver);
        params.callback.ǃ(executor);
    }

    /**
     * With loadCount 0, an empty list is delivered at once through InitialLoadCallback, as happens
     * for a backward load that starts before index 0.
     */
    final void loadRange(int type, int startPosition, int loadCount, Executor executor, PageResult.Receiver<T> receiver) {
        LoadCallback<T> callback = new InitialLoadCallback<>(this, type, startPosition, executor, receiver);
        if (loadCount == 0) {
            callback.onResult(Collections.emptyList());
        }
    }

    ContiguousDataSource<Integer, T> asContiguousDataSource() {
        return new PositionalContiguousSource<>(this);
    }

    /**
     * Adapts a positional source to the contiguous data source interface.
     */
    static class PositionalContiguousSource<Value> extends ContiguousDataSource {

        final PositionalPagingSource<Value> source;

        PositionalContiguousSource(PositionalPagingSource<Value> pageKeyedDataSource) {
            this.source = pageKeyedDataSource;
        }

        /**
         * Invalidation registration and the state query in Ι() go straight to the wrapped source,
         * so the adapter holds no invalidation state of its own.
         */
        @Override
        public void ɩ(DataSource.InvalidatedCallback onInvalidatedCallback) {
            this.source.ɩ(onInvalidatedCallback);
        }

        @Override
        public void ı(DataSource.InvalidatedCallback onInvalidatedCallback) {
            this.source.ı(onInvalidatedCallback);
        }

        @Override
        public boolean Ι() {
            return this.source.Ι();
        }

        @Override
        void ı(Object key, int loadSize, int pageSize, boolean placeholdersEnabled, Executor executor, PageResult.Receiver receiver) {
            // This untyped override casts the key to Integer, so a key of any other type throws
            // ClassCastException.
            loadInitialPage((Integer) key, loadSize, pageSize, placeholdersEnabled, executor, receiver);
        }

        void loadInitialPage(Integer key, int loadSize, int pageSize, boolean placeholdersEnabled, Executor executor, PageResult.Receiver<Value> receiver) {
            // A null key means position 0; otherwise the key value is passed on as the position.
            int initPos = 0;
            if (key != null) {
                initPos = key;
            }
            this.source.loadInitial(false, initPos, loadSize, pageSize, executor, receiver);
        }

        @Override
        void ǃ(int currentBeginIndex, Object key, int pageSize, Executor executor, PageResult.Receiver receiver) {
            int startIndex = currentBeginIndex - 1;

            if (startIndex < 0) {
                this.source.loadRange(2, startIndex, 0, executor, receiver);
            } else {
                int loadSize = Math.min(pageSize, startIndex + 1);
                this.source.loadRange(2, startIndex - loadSize + 1, loadSize, executor, receiver);
            }
        }

        @Override
        void ι(int currentEndIndex, Object key, int pageSize, Executor executor, PageResult.Receiver receiver) {
            // Requests pageSize items starting just after currentEndIndex; for example, end 29
            // with pageSize 10 loads from 30. No upper bound is applied here.
            this.source.loadRange(1, currentEndIndex + 1, pageSize, executor, receiver);
        }

        @Override
        @SuppressWarnings("unchecked")
        Object ǃ(int position, Object item) {
            return this.positionToKey(position, (Value) item);
        }

        /**
         * An item's key is simply its position; the item itself is ignored.
         */
        Integer positionToKey(int position, Value item) {
            return position;
        }
    }

    static class LoadInitialParams<T> extends BaseLoadParams<T> {

        private final boolean placeholdersEnabled;
        private final int pageSize;

        final DataSource.LoadCallbackHelper<T> callback;

        LoadInitialParams(PositionalPagingSource source, boolean placeholdersEnabled, int pageSize, PageResult.Receiver<T> receiver) {
            // The helper is built with type 0 and no executor; loadInitial passes its executor to
            // it right after construction.
            this.callback = new DataSource.LoadCallbackHelper<>(source, 0, null, receiver);
            this.placeholdersEnabled = placeholdersEnabled;
            this.pageSize = pageSize;

            // Checked after the fields are set; a pageSize of 0 or less throws.
            if (this.pageSize < 1) {
                throw new IllegalArgumentException("Page size must be non-negative");
            }
        }
    }
}
