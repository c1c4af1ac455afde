// Stand-in for com.google.android.libraries.navigation.ListenableResultFuture, whose library the registry doesn't serve.
package com.google.android.libraries.navigation;

import android.os.Handler;
import android.os.Looper;

public class ListenableResultFuture<T> {
    public interface OnResultListener<T> {
        void onResult(T result);
    }

    private T result;
    private boolean done;
    private OnResultListener<T> listener;

    synchronized void complete(T value) {
        result = value;
        done = true;
        if (listener != null) deliver(listener, value);
    }

    /** The listener hears the result on the main thread, once it is known. */
    public synchronized void setOnResultListener(OnResultListener<T> listener) {
        this.listener = listener;
        if (done && listener != null) deliver(listener, result);
    }

    private void deliver(OnResultListener<T> l, T value) {
        new Handler(Looper.getMainLooper()).post(() -> l.onResult(value));
    }
}
