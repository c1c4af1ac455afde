/*
 * Walks a list of cache keys and looks each one up in the helper's disk cache, pairing the key
 * with the helper's signature. On a hit it tries that file's model loaders in order until one
 * builds load data whose data class has a load path, then starts that fetcher with this object as
 * its callback. keyIndex and sourceIndex persist between calls, so repeated startNext calls resume
 * where the last one stopped. The fetcher's data or failure is passed to the ready callback,
 * tagged as coming from the data disk cache.
 */
package dark;

import com.bumptech.glide.load.engine.DecodeHelper;

import com.bumptech.glide.load.engine.DataFetcherGenerator;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    private File cacheFile;
    private final List<Key> cacheKeys;
    /**
     * Volatile, so a cancel2 call on another thread reads the load data most recently written by
     * startNext.
     */
    private volatile ModelLoader.LoadData<?> currentLoadData;
    private Key currentKey;
    private final DecodeHelper<?> helper;
    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    private int keyIndex = -1;
    private List<ModelLoader<File, ?>> modelLoaders;
    private final DataFetcherGenerator.FetcherReadyCallback callback;
    private int sourceIndex;

    DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    DataCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    @Override
    public boolean startNext() {
        while (true) {
            boolean started = false;
            // A new key is taken when no loaders exist yet or the current file's loaders are used
            // up; a cache miss leaves the loader state unchanged, so the loop moves on to the next
            // key.
            if (this.modelLoaders == null || !hasMoreModelLoaders()) {
                this.keyIndex++;
                // Returns false once every key has been tried; with an empty key list the first
                // call returns false.
                if (this.keyIndex >= this.cacheKeys.size()) {
                    return false;
                }
                Key sourceId = this.cacheKeys.get(this.keyIndex);
                DataCacheKey originalKey = new DataCacheKey(sourceId, this.helper.getSignature());
                this.cacheFile = this.helper.getDiskCache().get(originalKey);
                if (this.cacheFile != null) {
                    this.currentKey = sourceId;
                    this.modelLoaders = this.helper.getModelLoaders(this.cacheFile);
                    this.sourceIndex = 0;
                }
            } else {
                // Cleared so that a loader yielding no load data leaves nothing stale for cancel2
                // or the callbacks.
                this.currentLoadData = null;
                while (!started && hasMoreModelLoaders()) {
                    List<ModelLoader<File, ?>> list = this.modelLoaders;
                    int i = this.sourceIndex;
                    // The index advances before the loader is used, so the next call starts after
                    // this loader whether or not it started.
                    this.sourceIndex = i + 1;
                    ModelLoader<File, ?> modelLoader = list.get(i);
                    this.currentLoadData = modelLoader.buildLoadData(this.cacheFile, this.helper.getWidth(), this.helper.getHeight(), this.helper.getOptions());
                    // Loaders that return null load data, or whose data class has no load path,
                    // are skipped; the first match starts loading and ends the loop.
                    if (this.currentLoadData != null && this.helper.hasLoadPath(this.currentLoadData.fetcher.getDataClass())) {
                        this.currentLoadData.fetcher.loadData(this.helper.getPriority(), this);
                        started = true;
                    }
                }
                // If every remaining loader of this file was skipped, this returns false without
                // trying later keys in the same call.
                return started;
            }
        }
    }

    private boolean hasMoreModelLoaders() {
        return this.sourceIndex < this.modelLoaders.size();
    }

    @Override
    public void cancel2() {
        ModelLoader.LoadData<?> toCancel = this.currentLoadData;
        if (toCancel != null) {
            toCancel.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // currentKey is passed both as the source key and as the attempted key.
        this.callback.onDataFetcherReady(this.currentKey, data, this.currentLoadData.fetcher, DataSource.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        this.callback.onDataFetcherFailed(this.currentKey, e, this.currentLoadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
