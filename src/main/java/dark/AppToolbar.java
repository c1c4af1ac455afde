package dark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/** The app bar of the app's screens: the support Toolbar under the name the screens and layouts use. */
public class AppToolbar extends Toolbar {
    /** The subtitle the layout gave the bar, which a screen can put back after changing it. */
    private final CharSequence defaultSubtitle = getSubtitle();

    public AppToolbar(Context context) {
        super(context);
    }

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence getDefaultSubtitle() {
        return defaultSubtitle;
    }
}
