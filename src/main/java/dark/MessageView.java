/*
 * Builds a bottom-sheet message from the message-only layout. It sets the headline, the
 * description and the illustration, then wraps the view in a CardBottomSheetDialog with the
 * dismiss callback, and show opens that dialog. Unlike IllustratedMessageView, the illustration
 * here is a plain int, so it is always set and never hidden.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageView {
    private CardBottomSheetDialog dialog;

    public MessageView(Context context, int illustrationRes, String headline, String description, Function0<Unit> onDismiss) {
        // Inflating with a null parent gives a detached view, which the dialog then takes as its
        // content.
        View content = LayoutInflater.from(context).inflate(ResourceIds.Layouts.messageOnly, (ViewGroup) null);
        IllustrationView illustrationView = (IllustrationView)content.findViewById(ResourceIds.Views.illustration);
        TextView titleView = (TextView) content.findViewById(ResourceIds.Views.titleText);
        TextView messageView = (TextView) content.findViewById(ResourceIds.Views.messageText);
        titleView.setText(headline);
        messageView.setText(description);
        illustrationView.setImageResource(illustrationRes);
        dialog = new CardBottomSheetDialog(context, content);
        dialog.setOnDismissCallback(onDismiss);
    }

    public final void show() {
        CardBottomSheetDialog.showDialog$default(dialog, null, 1, null);
    }

}
