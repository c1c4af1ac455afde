/*
 * A Resources wrapper that tints each drawable it loads through AppCompatDrawableManager, using a
 * context it holds only weakly.
 */
package dark;

import androidx.appcompat.widget.ResourcesWrapper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import android.content.res.Resources.NotFoundException;
import androidx.appcompat.widget.AppCompatDrawableManager;

class WeakContextResources extends ResourcesWrapper {

    /**
     * Held weakly so this wrapper doesn't keep the context alive.
     */
    private final WeakReference<Context> contextRef;

    public WeakContextResources(Context context, Resources base) {
        super(base);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Drawable result = super.getDrawable(id);
        Context context = contextRef.get();
        // Once the context has been garbage collected, drawables are returned untinted instead of
        // failing.
        if (result != null && context != null) {
            AppCompatDrawableManager.get().tintDrawable(context, id, result);
        }

        return result;
    }
}
