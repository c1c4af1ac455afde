/*
 * Inflates a confirmation layout, places it in a CardBottomSheetDialog, and fills a title, a
 * description and two buttons from the constructor arguments, with the illustration hidden.
 * Neither button runs its callback directly; each hands the callback to the dialog's
 * dismissDialog. The dismiss callback falls back to the negative callback when none is given. All
 * wiring happens in the constructor, so show is the only call needed afterwards.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationView {
    private final View rootView;
    private final CardBottomSheetDialog cardController;
    private IllustrationView illustrationView;
    private TextView titleView;
    private TextView descriptionView;
    private LoadingButton positiveButton;
    private LoadingButton negativeButton;

    /**
     * Each findViewById result is checked for null before the cast, so a layout without one of
     * these ids fails here with the id named in the message.
     */
    public ConfirmationView(Context context, String title, String description, String positiveText, Function0<Unit> positiveCallback, String negativeText, Function0<Unit> negativeCallback, Function0<Unit> dismissCallback) {
        this.rootView = LayoutInflater.from(context).inflate(CommonResourceIds.LayoutIds.viewConfirmation, null);
        View view = this.rootView;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this.cardController = new CardBottomSheetDialog(context, view);
        CardBottomSheetDialog cardBottomSheetDialog = this.cardController;
        // When no dismiss callback is given, the negative callback is registered in its place, so
        // the dialog's dismiss path runs the same action as the negative button.
        if (dismissCallback == null) {
            dismissCallback = negativeCallback;
        }
        cardBottomSheetDialog.setOnDismissCallback(dismissCallback);
        view = this.rootView.findViewById(CommonResourceIds.ViewIds.ivIllustration);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.iv_illustration)");
        this.illustrationView = (IllustrationView) view;
        view = this.rootView.findViewById(CommonResourceIds.ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tv_title)");
        this.titleView = (TextView) view;
        view = this.rootView.findViewById(CommonResourceIds.ViewIds.tvDescription);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.tv_description)");
        this.descriptionView = (TextView) view;
        view = this.rootView.findViewById(CommonResourceIds.ViewIds.btnPositive);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.btn_positive)");
        this.positiveButton = (LoadingButton) view;
        view = this.rootView.findViewById(CommonResourceIds.ViewIds.btnNegative);
        Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.btn_negative)");
        this.negativeButton = (LoadingButton) view;
        // The illustration view is found and kept but is always hidden, because this constructor
        // takes no image.
        ViewVisibilityKt.hide(this.illustrationView);
        this.titleView.setText(title);
        this.descriptionView.setText(description);
        this.positiveButton.setText(positiveText);
        // The positive callback goes to dismissDialog instead of being called here, so the dialog
        // decides when it runs relative to closing.
        this.positiveButton.setOnClickListener(new GlobalDebouncedClickListener() {
            @Override
            public void handleClick(View v) {
                ConfirmationView.access$getCardController$p(ConfirmationView.this).dismissDialog(positiveCallback);
            }
        });
        this.negativeButton.setText(negativeText);
        // The negative button mirrors the positive one, passing its own callback to dismissDialog.
        this.negativeButton.setOnClickListener(new GlobalDebouncedClickListener() {
            @Override
            public void handleClick(View v) {
                ConfirmationView.access$getCardController$p(ConfirmationView.this).dismissDialog(negativeCallback);
            }
        });
    }

    /**
     * Static accessor that lets the anonymous click listeners reach the private cardController.
     */
    public static final CardBottomSheetDialog access$getCardController$p(ConfirmationView $this) {
        return $this.cardController;
    }

    /**
     * Default-argument helper: bit 0 of the mask marks the callback as omitted and replaces it
     * with null, so a mask of 1 calls show(null).
     */
    public static void show$default(ConfirmationView confirmationView, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            function0 = null;
        }
        confirmationView.show(function0);
    }

    /**
     * The callback, which may be null, is passed unchanged to showDialog.
     */
    public final void show(Function0<Unit> callback) {
        this.cardController.showDialog(callback);
    }
}
