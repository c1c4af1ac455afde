package dark;

import android.graphics.Rect;
import android.view.View;

/** The view of a spotlight target, asked for where it stands in its window. */
public final class ViewWrapper {
    private final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public final View getView() {
        return view;
    }

    public final Rect getBoundsInWindow() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
