/*
 * Builds a dialog from an inflated layout showing an image, a title, a message and an optional
 * action button, and hands the view to a DialogController that owns showing and dismissal. The
 * constructor fills every view and, only when action text is given, wires the button to close the
 * dialog and then run the callback. show, isShowing and dismiss all delegate to the one controller
 * stored in dialog. The mask constructor and show$default choose default arguments from bit flags.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InfoDialogView {
    /**
     * Set once at the end of the constructor; every public method reads it, so none can be used
     * before construction finishes.
     */
    private DialogController dialog;

    public InfoDialogView(ViewGroup container, int image, String titleText, String messageText, String actionText, boolean cancellable, Function0<Unit> onAction) {
        View dialogView = ViewUtils3.inflate(container, 2131559229, container, false);
        ImageView imageView = (ImageView) dialogView.findViewById(2131363253);
        TextView title = (TextView) dialogView.findViewById(id.idi.ekyc.R.id.title);
        TextView message = (TextView) dialogView.findViewById(id.idi.ekyc.R.id.message);
        Button action = (Button) dialogView.findViewById(2131361855);
        imageView.setImageResource(image);
        title.setText((CharSequence) titleText);
        message.setText((CharSequence) messageText);
        // With null action text no click listener is attached and the button is not shown, so
        // onAction is never called.
        if (actionText != null) {
            action.setText((CharSequence) actionText);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Dismissal comes first, so the dialog is already closed by the time onAction
                    // runs.
                    dismiss();
                    onAction.invoke();
                }
            });
        } else {
            action.setVisibility(8);
        }
        this.dialog = new DialogController(container, dialogView, cancellable);
    }

    // Applies the defaults for action text, cancellable and action callback selected by the bit mask.
    public InfoDialogView(ViewGroup container, int image, String titleText, String messageText, String actionText, boolean cancellable, Function0 onAction, int mask, DefaultConstructorMarker marker) {
        // Each bit swaps one argument for its default: mask 48 (16 | 32) passes null action text
        // and false for cancellable but keeps the given onAction, while mask 64 alone replaces
        // only onAction with DefaultActionCallback.INSTANCE.
        this(container, image, titleText, messageText, (mask & 16) != 0 ? null : actionText, (mask & 32) != 0 ? false : cancellable, (mask & 64) != 0 ? DefaultActionCallback.INSTANCE : onAction);
    }

    /**
     * Shows the dialog, passing onDismiss to DialogController.
     */
    public final void show(Function0<Unit> onDismiss) {
        this.dialog.show(onDismiss);
    }

    // Uses the default callback when bit 1 of the mask is set.
    public static void show$default(InfoDialogView infoDialogView, Function0 callback, int mask, Object unused) {
        // With mask 0 the caller's callback is used as is; any mask with bit 1 set discards it.
        if ((mask & 1) != 0) {
            callback = DefaultDismissCallback.INSTANCE;
        }
        infoDialogView.show(callback);
    }

    public final boolean isShowing() {
        return this.dialog.isShowing();
    }

    public final void dismiss() {
        // Calls the controller's default-argument form with mask 1, so its first argument, passed
        // here as null, takes the controller's default.
        DialogController.dismiss$default(this.dialog, null, 1, null);
    }
}
