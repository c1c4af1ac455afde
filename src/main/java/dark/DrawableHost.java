/*
 * Contract for a view that holds a drawable: set its drawable, size and padding, and query
 * visibility and attachment.
 */
package dark;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableHost {

    Drawable getDrawable();

    void setDrawable(Drawable drawable);

    void setSize(int width, int height);

    boolean isAttached();

    void setPadding(int left, int top, int right, int bottom);

    boolean isVisible();

    View getHostView();
}
