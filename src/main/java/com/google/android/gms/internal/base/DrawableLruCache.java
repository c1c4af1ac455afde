package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;
import androidx.collection.LruCache;


/**
 * An LRU cache for {@link Drawable} references corresponding to some key.
 */
public final class DrawableLruCache extends LruCache<Object, Drawable> {
    public DrawableLruCache() {
        // BoundedCache receives a fixed bound of 10 for every instance.
        super(10);
    }
}
