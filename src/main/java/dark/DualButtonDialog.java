/*
 * Builds a bottom-sheet card with an optional illustration, a title, a message and two loading
 * buttons. Each button tap closes the card through dismissDialog and passes that button's own
 * action. The negative action is also registered as the card's dismiss callback. The wrapper keeps
 * only the dialog, and its methods show it, dismiss it or ask whether it is showing.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DualButtonDialog {
    private CardBottomSheetDialog dialog;

    public static void show$default(DualButtonDialog dualButtonDialog, Function0 function0, int i, Object obj) {
        // Bit 1 means no show action was given, so the shared no-op is passed to show.
        if ((i & 1) != 0) {
            function0 = DualButtonDialogNoOpAction.INSTANCE;
        }
        dualButtonDialog.show(function0);
    }

    public DualButtonDialog(ViewGroup viewGroup, String str, String str2, Integer num, String str3, final Function0<Unit> function0, String str4, final Function0<Unit> function02) {
        // Inflated against the parent view group without attaching it (false), so the parent
        // supplies layout params but the view is added only as dialog content.
        View contentView = ViewUtils3.inflate(viewGroup, 2131559407, viewGroup, false);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        this.dialog = new CardBottomSheetDialog(context, contentView);
        // The negative action doubles as the dismiss callback and is registered before any button
        // is bound.
        this.dialog.setOnDismissCallback(function02);
        ImageView imageView = (ImageView) contentView.findViewById(2131363253);
        TextView textView = (TextView) contentView.findViewById(id.idi.ekyc.R.id.title);
        TextView textView2 = (TextView) contentView.findViewById(id.idi.ekyc.R.id.message);
        LoadingButton loadingButton = (LoadingButton) contentView.findViewById(2131362150);
        LoadingButton loadingButton2 = (LoadingButton) contentView.findViewById(2131362148);
        if (num != null) {
            imageView.setImageResource(num.intValue());
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, "illustrationView");
            // A null illustration id hides the image as GONE.
            imageView.setVisibility(8);
        }
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setText(str);
        Intrinsics.checkNotNullExpressionValue(textView2, "messageView");
        textView2.setText(str2);
        Intrinsics.checkNotNullExpressionValue(loadingButton, "positive");
        loadingButton.setText(str3);
        loadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A positive tap passes its action to dismissDialog, which closes the card.
                DualButtonDialog.access$getDialog$p(DualButtonDialog.this).dismissDialog(function0);
            }
        });
        Intrinsics.checkNotNullExpressionValue(loadingButton2, "negative");
        loadingButton2.setText(str4);
        loadingButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A negative tap passes to dismissDialog the same action that is also registered
                // as the dismiss callback.
                DualButtonDialog.access$getDialog$p(DualButtonDialog.this).dismissDialog(function02);
            }
        });
        ((ImageView) this.dialog.findViewById(2131363470)).setVisibility(8);
    }

    /**
     * Static accessor that lets the anonymous click listeners read the private dialog field.
     */
    public static final CardBottomSheetDialog access$getDialog$p(DualButtonDialog dualButtonDialog) {
        return dualButtonDialog.dialog;
    }

    public final void show(Function0<Unit> function0) {
        // Passes the action straight to showDialog; showDialog below uses the dialog's default
        // argument instead.
        this.dialog.showDialog(function0);
    }

    public final void showDialog() {
        CardBottomSheetDialog.showDialog$default(this.dialog, null, 1, null);
    }

    public final void dismiss() {
        CardBottomSheetDialog.dismissDialog$default(this.dialog, null, 1, null);
    }

    public final boolean isShowing() {
        return this.dialog.isDialogShowing();
    }
}
