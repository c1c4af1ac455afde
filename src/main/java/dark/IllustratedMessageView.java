/*
 * Builds a bottom-sheet message from the illustrated-message layout. It fills the illustration,
 * title and body views, wraps the inflated content in a CardBottomSheetDialog and registers
 * onDismiss on that dialog. show opens the dialog.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IllustratedMessageView {
    private CardBottomSheetDialog dialog;

    public IllustratedMessageView(Context context, Integer illustrationId, String titleText, String contentText, Function0<Unit> onDismiss) {
        View content = LayoutInflater.from(context).inflate(ResourceIds.Layouts.illustratedMessage, (ViewGroup) null);
        IllustrationView illustrationView = (IllustrationView) content.findViewById(ResourceIds.Views.illustration);
        TextView titleView = (TextView) content.findViewById(ResourceIds.Views.titleText);
        TextView messageView = (TextView) content.findViewById(ResourceIds.Views.messageText);
        // A null illustrationId hides the image view with GONE, so the image takes no layout space
        // instead of appearing empty.
        if(illustrationId != null){
            illustrationView.setImageResource(illustrationId);
        } else {
            illustrationView.setVisibility(View.GONE);
        }
        titleView.setText(titleText);
        messageView.setText(contentText);
        dialog = new CardBottomSheetDialog(context, content);
        dialog.setOnDismissCallback(onDismiss);
    }

    public final void show() {
        // Goes through the static default-argument helper with mask 1, the same pattern that
        // CardOverlay.show$default handles by leaving the first argument at its default.
        CardBottomSheetDialog.showDialog$default(dialog, null, 1, null);
    }

}
