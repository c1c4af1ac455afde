/*
 * Popup window that reads an overlap-anchor flag and a background from the PopupWindow style
 * attributes when it is constructed. On API 21 and later the flag is handed to PopupWindowCompat.
 * Below 21 the flag is stored here instead. Each showAsDropDown and update call then lowers the
 * vertical offset by the anchor's height, so the popup starts at the anchor's top instead of its
 * bottom.
 */
package dark;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.PopupWindowCompat;

class CompatPopupWindow extends PopupWindow {
    /**
     * Computed once per process; it decides whether overlap is emulated here or left to the
     * platform.
     */
    private static final boolean isPreLollipop = Build.VERSION.SDK_INT < 21;
    /**
     * Only written below API 21, so it stays false on later versions and the offset overrides do
     * nothing there.
     */
    private boolean overlapAnchor;

    public CompatPopupWindow(Context context, AttributeSet attrs, int defX) {
        super(context, attrs, defX);
        init(context, attrs, defX, 0);
    }

    public CompatPopupWindow(Context context, AttributeSet attrs, int defX, int defStyleRes) {
        super(context, attrs, defX, defStyleRes);
        init(context, attrs, defX, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defX, int defStyleRes) {
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, AppCompatResourceIds.StyleableIds.PopupWindow, defX, defStyleRes);
        if (a.hasValue(AppCompatResourceIds.StyleableIds.PopupWindow_overlapAnchor)) {
            // Left untouched when the attribute is absent, so the window keeps its default.
            setOverlapAnchor(a.getBoolean(AppCompatResourceIds.StyleableIds.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(a.getDrawable(AppCompatResourceIds.StyleableIds.PopupWindow_android_popupBackground));
        // The typed array must be recycled after the last read.
        a.recycle();
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (isPreLollipop && this.overlapAnchor) {
            // For example, with an anchor 48 px tall and yoff 10, the drop-down gets -38, which
            // moves it up by the anchor's height.
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (isPreLollipop && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override // android.widget.PopupWindow
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (isPreLollipop && this.overlapAnchor) {
            yoff -= anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);
    }

    private void setOverlapAnchor(boolean overlapAnchor) {
        if (isPreLollipop) {
            this.overlapAnchor = overlapAnchor;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
        }
    }
}
