package dark;

import android.content.Context;
import android.util.AttributeSet;

/** The call-to-action button of the app's screens and forms; it shows its loading as LoadingButton does. */
public class ActionButton extends LoadingButton {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
