package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.obvaria.driver.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom-sheet card with a title, a message and one button, on the dual-button dialog's layout with
 * its second button and illustration hidden. The button hands this dialog to the caller's action,
 * which decides whether to dismiss it; a dialog that is not cancelable closes only that way.
 */
public final class NoDeviceNetworkDialog {
    private final CardBottomSheetDialog dialog;

    public NoDeviceNetworkDialog(View rootView, String title, String message, String buttonText, boolean cancelable,
            final Function1<? super NoDeviceNetworkDialog, Unit> onButtonClick) {
        ViewGroup parent = (ViewGroup) rootView;
        View contentView = ViewUtils3.inflate(parent, R.layout.dialog_dual_button, parent, false);
        this.dialog = new CardBottomSheetDialog(parent.getContext(), contentView);
        CardBottomSheetDialog.getDialog(this.dialog).setCancelable(cancelable);
        contentView.findViewById(R.id.illustration).setVisibility(View.GONE);
        contentView.findViewById(R.id.dialogNegativeButton).setVisibility(View.GONE);
        ((TextView) contentView.findViewById(id.idi.ekyc.R.id.title)).setText(title);
        ((TextView) contentView.findViewById(id.idi.ekyc.R.id.message)).setText(message);
        LoadingButton button = (LoadingButton) contentView.findViewById(R.id.dialogPositiveButton);
        button.setText(buttonText);
        button.setOnClickListener(view -> onButtonClick.invoke(this));
        this.dialog.findViewById(R.id.closeButton).setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    public final void show() {
        CardBottomSheetDialog.showDialog$default(this.dialog, null, 1, null);
    }

    public final void dismiss() {
        CardBottomSheetDialog.dismissDialog$default(this.dialog, null, 1, null);
    }
}
