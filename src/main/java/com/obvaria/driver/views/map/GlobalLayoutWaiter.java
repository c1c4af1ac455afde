/*
 * Waits until the observed view has been laid out with a non-zero width and height, then completes
 * MapViewEmitter's Single with that emitter's map view. MapViewEmitter.subscribe registers it, and
 * it removes itself on success.
 */
package com.obvaria.driver.views.map;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.MapView;
import io.reactivex.SingleEmitter;


public final class GlobalLayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    final SingleEmitter<MapView> emitter;
    final MapViewEmitter owner;
    final View view;

    public GlobalLayoutWaiter(View view2, MapViewEmitter mapViewEmitter, SingleEmitter singleEmitter) {
        this.view = view2;
        this.owner = mapViewEmitter;
        this.emitter = singleEmitter;
    }

    // Emits once the view has a non-zero size, then stops listening.
    @Override
    public void onGlobalLayout() {
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Android API 16 renamed the removal method, so the older name is used below that
            // level.
            if (Build.VERSION.SDK_INT >= 16) {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
            this.emitter.onSuccess(this.owner.mapView);
        }
    }
}
