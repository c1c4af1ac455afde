/*
 * Shows a themed modal dialog built around a supplied content view, with a title and up to two
 * buttons whose labels come from a DialogText holder. A button is added only when
 * StringUtils3.isEmpty rejects its label, so one dialog can have zero, one or two buttons.
 */
package dark;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogHelper {
    public final void showDialog(Context context, View featureView, DialogText texts, DialogInterface.OnClickListener onPositiveListener, DialogInterface.OnClickListener onNegativeListener, int themeId) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // with both labels empty it has no button of its own that closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeId).setView(featureView).setCancelable(false).setTitle((CharSequence) texts.getTitle());
        if (!StringUtils3.isEmpty(texts.getPositiveText())) {
            builder.setPositiveButton((CharSequence) texts.getPositiveText(), onPositiveListener);
        }
        if (!StringUtils3.isEmpty(texts.getNegativeText())) {
            builder.setNegativeButton((CharSequence) texts.getNegativeText(), onNegativeListener);
        }
        AlertDialog dialog = builder.create();
        // Throws if create() returned null, before show() is called.
        Intrinsics.checkNotNullExpressionValue((Object) dialog, "builder.create()");
        dialog.show();
    }

    /**
     * Immutable holder for the title and the two button labels read by showDialog.
     */
    public static final class DialogText {
        private final String negativeText;
        private final String positiveText;
        private final String title;

        public DialogText(String title2, String positiveText2, String negativeText2) {
            this.title = title2;
            this.positiveText = positiveText2;
            this.negativeText = negativeText2;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getPositiveText() {
            return this.positiveText;
        }

        public final String getNegativeText() {
            return this.negativeText;
        }
    }
}
