/*
 * Shows a confirmation dialog built from a layout the caller supplies. Each constructor fills that
 * layout's title and message views, adds one positive button, then creates and shows the dialog,
 * so just creating the object puts it on screen. The second constructor also calls the given
 * listener when the button is pressed, before the dialog closes.
 */
package dark;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public class ConfirmationDialog extends AlertDialog.Builder {

    /**
     * Created and shown in the constructor; the button handlers read this field to dismiss it.
     */
    private AlertDialog dialog;

    private ConfirmationDialog.ConfirmListener listener;

    private TextView titleView;

    private TextView messageView;

    public interface ConfirmListener {

        void onConfirm();
    }

    public ConfirmationDialog(Context context, View dialogView, String message, String buttonName, String title) {

        super(context);
        this.setView(dialogView);

        // dialogView must contain views with ids dialog_title and dialog_message, or the setText
        // calls below fail on null.
        titleView = dialogView.findViewById(R.id.dialog_title);
        messageView = dialogView.findViewById(R.id.dialog_message);

        titleView.setText(title);
        messageView.setText(message);

        this.setPositiveButton(buttonName, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                ConfirmationDialog.this.dialog.dismiss();
            }
        });

        dialog = create();
        // Tapping outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public ConfirmationDialog(Context context, View dialogView, String message, String buttonName, String title, ConfirmationDialog.ConfirmListener listener) {

        super(context);
        this.setView(dialogView);
        this.listener = listener;

        titleView = dialogView.findViewById(R.id.dialog_title);
        messageView = dialogView.findViewById(R.id.dialog_message);

        titleView.setText(title);
        messageView.setText(message);

        this.setPositiveButton(buttonName, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The listener must be non-null; it runs before the dialog is dismissed.
                ConfirmationDialog.this.listener.onConfirm();
                ConfirmationDialog.this.dialog.dismiss();
            }
        });

        dialog = create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
