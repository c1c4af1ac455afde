// Stand-in for com.google.firebase.storage.OnProgressListener, whose library the registry doesn't serve.
package com.google.firebase.storage;

public interface OnProgressListener<T> {
    void onProgress(T snapshot);
}
