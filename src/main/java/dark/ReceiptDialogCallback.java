/*
 * The single shared callback given to the status message that showPickupSheet displays. It hides
 * whichever view it receives.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReceiptDialogCallback extends Lambda implements Function1 {
    public static final ReceiptDialogCallback INSTANCE = new ReceiptDialogCallback();

    ReceiptDialogCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        dismissDialog((StatusMessageView) obj);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(StatusMessageView uploadReceiptDialog) {
        // Hides the view it is passed, which requires a StatusMessageView.
        uploadReceiptDialog.hide();
    }
}
