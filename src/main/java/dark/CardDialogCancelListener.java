/*
 * The shared INSTANCE is installed as the card sheet's cancel listener, and onCancel ignores the
 * dialog it receives.
 */
package dark;

import android.content.DialogInterface;

// Cancelling the sheet needs no extra handling.
final class CardDialogCancelListener implements DialogInterface.OnCancelListener {
    public static final CardDialogCancelListener INSTANCE = new CardDialogCancelListener();

    CardDialogCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
