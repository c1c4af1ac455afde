package dark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.io.InputStream;
import androidx.core.content.ContextCompat;

/**
 * Reads strings, colours, dimensions, drawables and raw files from the app's resources, for
 * presenters and mappers that hold no Context of their own.
 */
public class AppResourceProvider {
    private final Context context;

    public AppResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return this.context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object... formatArgs) {
        return this.context.getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        return androidx.core.content.ContextCompat.getColor(this.context, resId);
    }

    public float getDimension(int resId) {
        return this.context.getResources().getDimension(resId);
    }

    public Drawable getDrawable(int resId) {
        return androidx.core.content.ContextCompat.getDrawable(this.context, resId);
    }

    public Resources getResources() {
        return this.context.getResources();
    }

    public InputStream openRawResource(int resId) {
        return this.context.getResources().openRawResource(resId);
    }
}
