package dark;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the app's snackbars, optionally in given background and text colours. The activity forms
 * give null when the activity shows no content to anchor one on.
 */
public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    public static Snackbar make(Activity activity, String message, int duration) {
        View content = activity.findViewById(android.R.id.content);
        return content == null ? null : Snackbar.make(content, message, duration);
    }

    public static Snackbar create(Activity activity, String message, int duration) {
        return make(activity, message, duration);
    }

    public static Snackbar createColored(Activity activity, String message, int duration, int backgroundColor, int textColor) {
        View content = activity.findViewById(android.R.id.content);
        return content == null ? null : make(content, message, duration, backgroundColor, textColor);
    }

    /** A null colour leaves the snackbar's own. */
    public static Snackbar make(View view, String message, int duration, Integer backgroundColor, Integer textColor) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        if (backgroundColor != null) {
            snackbar.getView().setBackgroundColor(backgroundColor);
        }
        if (textColor != null) {
            TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (text != null) {
                text.setTextColor(textColor);
            }
        }
        return snackbar;
    }
}
