package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bottom-sheet card with an illustration, a title, a message and one button. The button runs
 * its action; closing the card runs the dismiss action, if one is set.
 */
public final class SingleActionDialogCard {
    private final CardBottomSheetDialog dialog;

    public SingleActionDialogCard(Context context, String title, String message, Integer illustration, String buttonText, final Function0<Unit> buttonAction) {
        View content = LayoutInflater.from(context).inflate(R.layout.card_single_action, null);
        ImageView illustrationView = content.findViewById(R.id.cardIllustration);
        if (illustration != null) {
            illustrationView.setImageResource(illustration);
        } else {
            illustrationView.setVisibility(View.GONE);
        }
        ((TextView) content.findViewById(R.id.cardTitle)).setText(title);
        ((TextView) content.findViewById(R.id.cardMessage)).setText(message);
        TextView button = content.findViewById(R.id.cardAction);
        button.setText(buttonText);
        button.setOnClickListener(view -> buttonAction.invoke());
        this.dialog = new CardBottomSheetDialog(context, content);
    }

    public void setDismissAction(Function0<Unit> dismissAction) {
        dialog.setOnDismissCallback(dismissAction);
    }

    public void show(Function0<Unit> onShown) {
        dialog.showDialog(onShown);
    }

    // Bit 0 of the mask marks the callback as omitted.
    public static void show$default(SingleActionDialogCard card, Function0<Unit> onShown, int mask, Object marker) {
        card.show((mask & 1) != 0 ? null : onShown);
    }
}
