// Stand-in for com.google.firebase.storage.StorageTask, whose library the registry doesn't serve: the work
// runs at once on the caller's thread; listeners hear the outcome through a play-services Task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StorageTask<T> {
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    private final CopyOnWriteArrayList<OnProgressListener<? super T>> progressListeners = new CopyOnWriteArrayList<>();
    private volatile T lastSnapshot;
    private final java.util.Set<Object> removed = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap<>());

    protected final void progress(T snapshot) {
        lastSnapshot = snapshot;
        for (OnProgressListener<? super T> l : progressListeners) l.onProgress(snapshot);
    }

    protected final void succeed(T snapshot) {
        progress(snapshot);
        source.trySetResult(snapshot);
    }

    protected final void fail(Exception e) {
        source.trySetException(e);
    }

    public Task<T> getTask() {
        return source.getTask();
    }

    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    public StorageTask<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        removed.remove(listener);
        source.getTask().addOnSuccessListener(result -> {
            if (!removed.contains(listener)) listener.onSuccess(result);
        });
        return this;
    }

    public StorageTask<T> removeOnSuccessListener(OnSuccessListener<? super T> listener) {
        removed.add(listener);
        return this;
    }

    public StorageTask<T> addOnFailureListener(OnFailureListener listener) {
        removed.remove(listener);
        source.getTask().addOnFailureListener(e -> {
            if (!removed.contains(listener)) listener.onFailure(e);
        });
        return this;
    }

    public StorageTask<T> removeOnFailureListener(OnFailureListener listener) {
        removed.add(listener);
        return this;
    }

    public StorageTask<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    public StorageTask<T> addOnProgressListener(OnProgressListener<? super T> listener) {
        progressListeners.add(listener);
        if (lastSnapshot != null) listener.onProgress(lastSnapshot);
        return this;
    }

    public StorageTask<T> removeOnProgressListener(OnProgressListener<? super T> listener) {
        progressListeners.remove(listener);
        return this;
    }

    /**
     * For UploadTask, whose work ends inside its constructor, the task is already complete once a
     * caller holds it, so this returns false; the library can still cancel an upload in progress
     * and then returns true.
     */
    public boolean cancel() {
        return source.trySetException(new StorageException(StorageException.ERROR_CANCELED, "The operation was cancelled."));
    }
}
