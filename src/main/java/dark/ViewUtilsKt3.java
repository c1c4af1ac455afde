/*
 * Static helpers for views: toggling visibility and enabled state, rendering a view into an
 * ARGB_8888 bitmap, greying a view out and undoing it, and Rx wrappers for debounced clicks and
 * off-main-thread snapshots. grayOut and restoreColor are meant to be used as a pair, since each
 * sets both the layer and clickability. drawToBitmap sizes its bitmap from the view's first child
 * and paints white where there is no background. snapshotAsync measures the view itself and paints
 * transparent where there is no background.
 */
package dark;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import android.view.View.MeasureSpec;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

public final class ViewUtilsKt3 {
    public static final void show(View $this$show) {
        $this$show.setVisibility(View.VISIBLE);
    }

    public static final void hide(View $this$hide) {
        $this$hide.setVisibility(View.GONE);
    }

    public static final void enable(View $this$enable) {
        $this$enable.setEnabled(true);
    }

    public static final void disable(View $this$disable) {
        $this$disable.setEnabled(false);
    }


    public static final Bitmap drawToBitmap(final ViewGroup view) {
        // The bitmap size comes from the first child, not the ViewGroup, so the group must have at
        // least one laid-out child; anything outside that child's bounds is clipped.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getChildAt(0).getWidth(), view.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(returnedBitmap);

        Drawable bgDrawable = view.getBackground();
        // The background, or white when there is none, is painted first so the view's content is
        // drawn over an opaque base.
        if (bgDrawable !=null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        return returnedBitmap;
    }
    /**
     * The methods are used to gray a view and restore its original rendering
     */
    public static final void grayOut(View v) {
        ColorMatrix matrix = new ColorMatrix();
        Paint paint = new Paint();
        // Saturation 0 removes all colour, leaving only luminance, so the view renders in
        // greyscale.
        matrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawing through a hardware layer with this paint applies the filter to the whole view,
        // children included, when the layer is composited.
        v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        v.setClickable(false);
    }

    public static final void restoreColor(View v) {
        // Dropping the layer also drops its paint, removing the grey filter set by grayOut.
        v.setLayerType(View.LAYER_TYPE_NONE, null);
        v.setClickable(true);
    }

    public static final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Emits the supplied value once the clicks on the view have paused for 200 ms.
     */
    public static final <T> Flowable<T> debouncedClicks(View view, Function0<? extends T> supplier) {
        // Each click restarts a 200 ms timer on the main thread, so only the last click of a burst
        // passes: clicks at 0, 100 and 250 ms emit once, at 450 ms. The supplier runs per emitted
        // click, on the main thread.
        Flowable<T> flowable = RxView.clicks(view).debounce(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map((Function) (new Function() {
            @Override
            public Object apply(Object click) {
                return supplier.invoke();
            }
        })).toFlowable(BackpressureStrategy.LATEST);
        return flowable;
    }

    public static final Observable<Bitmap> snapshotAsync(View view) {
        // fromCallable defers the capture until subscription, and each new subscription captures a
        // fresh bitmap.
        Observable<Bitmap> observable = Observable.fromCallable((Callable) (new Callable() {
            public final Bitmap captureBitmap() {
                // Mode 0 is UNSPECIFIED, so the view measures to the size it wants with no parent
                // limits.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // Lays the view out at the origin with its measured size, overriding its current
                // layout, so drawing uses those bounds.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);

                Drawable bgDrawable = view.getBackground();
                if (bgDrawable != null)
                    bgDrawable.draw(canvas);
                else
                    canvas.drawColor(Color.TRANSPARENT);
                view.draw(canvas);
                return bitmap;
            }

            @Override
            public Object call() {
                return captureBitmap();
            }
        })).subscribeOn(Schedulers.io());
        return observable;
    }
}
