/*
 * Shows an indefinite Snackbar on the given view with an OK action, letting its message wrap to
 * three lines.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarHelper {
    public void showSnackbar(View view, String message) {
        // -2: stays visible until dismissed
        Snackbar snackbar = Snackbar.make(view, message, -2)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        TextView snackbarTextView = (TextView) snackbar.getView().findViewById(id.idi.ekyc.R.id.snackbar_text);
        snackbarTextView.setMaxLines(3);

        snackbar.show();
    }
}
