/*
 * Builds a bottom-sheet card dialog with an optional illustration, a title, a message and up to
 * two buttons. The main constructor inflates the layout and fills each view. It sets up each
 * button through a pair of lambdas: one hides the button when its label is null or blank, the
 * other sets the label and a click listener. A button click dismisses the dialog through
 * CardBottomSheetDialog and hands it that button's action. The dismiss callback is registered at
 * construction, and show, showDialog, isShowing and dismiss all delegate to the same dialog.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VehicleSubmissionCardView {
    /**
     * The card's only dialog. It is private, so the nested listeners reach it through getDialog.
     */
    private CardBottomSheetDialog viewHolder;

    /**
     * Default positive action used when the caller leaves it out; it does nothing.
     */
    static final class NoOpPositiveAction extends Lambda implements Function0 {
        public static final NoOpPositiveAction INSTANCE = new NoOpPositiveAction();

        NoOpPositiveAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default negative action used when omitted; it does nothing.
     */
    static final class NoOpNegativeAction extends Lambda implements Function0 {
        public static final NoOpNegativeAction INSTANCE = new NoOpNegativeAction();

        NoOpNegativeAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default dismiss callback used when omitted; it does nothing.
     */
    static final class NoOpDismissAction extends Lambda implements Function0 {
        public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

        NoOpDismissAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default callback for showDialog$default when the caller leaves it out; it does nothing.
     */
    static final class NoOpShowAction extends Lambda implements Function0 {
        public static final NoOpShowAction INSTANCE = new NoOpShowAction();

        NoOpShowAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Hides the positive button; it is the action picked for a null or blank positiveLabel.
     */
    static final class HidePositiveButton extends Lambda implements Function0 {
        final LoadingButton positive;

        HidePositiveButton(LoadingButton positive) {
            super(0);
            this.positive = positive;
        }

        @Override
        public Object invoke() {
            hide();
            return Unit.INSTANCE;
        }

        public final void hide() {
            LoadingButton loadingButton = this.positive;
            // Throws NullPointerException if the layout had no positive button view.
            Intrinsics.checkNotNullExpressionValue(loadingButton, "positive");
            ViewUtilsKt3.hide((View) loadingButton);
        }
    }

    static final class HideNegativeButton extends Lambda implements Function0 {
        final LoadingButton negative;

        HideNegativeButton(LoadingButton negative) {
            super(0);
            this.negative = negative;
        }

        @Override
        public Object invoke() {
            hide();
            return Unit.INSTANCE;
        }

        public final void hide() {
            LoadingButton loadingButton = this.negative;
            Intrinsics.checkNotNullExpressionValue(loadingButton, "negative");
            ViewUtilsKt3.hide((View) loadingButton);
        }
    }

    /**
     * Sets the positive button's text and click listener. The lambda carries everything it needs,
     * so it can run after construction has moved on.
     */
    static final class PositiveButtonSetup extends Lambda implements Function0 {
        final LoadingButton positive;
        final Function0<Unit> positiveAction;
        final String positiveLabel;
        final VehicleSubmissionCardView cardView;

        static final class PositiveClickListener implements View.OnClickListener {
            final PositiveButtonSetup setup;

            PositiveClickListener(PositiveButtonSetup setup) {
                this.setup = setup;
            }

            @Override
            public final void onClick(View it) {
                // A click dismisses the card's dialog and passes positiveAction to dismissDialog
                // instead of calling it here.
                VehicleSubmissionCardView.getDialog(this.setup.cardView).dismissDialog(this.setup.positiveAction);
            }
        }

        PositiveButtonSetup(VehicleSubmissionCardView cardView, LoadingButton positive, String positiveLabel, Function0<Unit> positiveAction) {
            super(0);
            this.cardView = cardView;
            this.positive = positive;
            this.positiveLabel = positiveLabel;
            this.positiveAction = positiveAction;
        }

        @Override
        public Object invoke() {
            setUp();
            return Unit.INSTANCE;
        }

        public final void setUp() {
            LoadingButton loadingButton = this.positive;
            Intrinsics.checkNotNullExpressionValue(loadingButton, "positive");
            loadingButton.setText((CharSequence) this.positiveLabel);
            this.positive.setOnClickListener(new PositiveClickListener(this));
        }
    }

    /**
     * Same as PositiveButtonSetup, but for the negative button, its label and its action.
     */
    static final class NegativeButtonSetup extends Lambda implements Function0 {
        final LoadingButton negative;
        final Function0<Unit> negativeAction;
        final String negativeLabel;
        final VehicleSubmissionCardView cardView;

        static final class NegativeClickListener implements View.OnClickListener {
            final NegativeButtonSetup setup;

            NegativeClickListener(NegativeButtonSetup setup) {
                this.setup = setup;
            }

            @Override
            public final void onClick(View it) {
                VehicleSubmissionCardView.getDialog(this.setup.cardView).dismissDialog(this.setup.negativeAction);
            }
        }

        NegativeButtonSetup(VehicleSubmissionCardView cardView, LoadingButton negative, String negativeLabel, Function0<Unit> negativeAction) {
            super(0);
            this.cardView = cardView;
            this.negative = negative;
            this.negativeLabel = negativeLabel;
            this.negativeAction = negativeAction;
        }

        @Override
        public Object invoke() {
            setUp();
            return Unit.INSTANCE;
        }

        public final void setUp() {
            LoadingButton loadingButton = this.negative;
            Intrinsics.checkNotNullExpressionValue(loadingButton, "negative");
            loadingButton.setText((CharSequence) this.negativeLabel);
            this.negative.setOnClickListener(new NegativeClickListener(this));
        }
    }

    /**
     * Each bit of i marks an omitted argument: 8 illustrationRes, 16 illustrationUrl, 32
     * positiveLabel, 64 positiveAction, 128 negativeLabel, 256 negativeAction, 512 onDismiss.
     * container, title and message have no default. Example: i = 8 | 128 gives no illustration
     * resource and a null negative label, so the negative button is hidden.
     */
    public VehicleSubmissionCardView(ViewGroup container, String title, String message, Integer illustrationRes, String illustrationUrl, String positiveLabel, Function0 positiveAction, String negativeLabel, Function0 negativeAction, Function0 onDismiss, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(container, title, message, (i & 8) != 0 ? (Integer) null : illustrationRes,
                (i & 16) != 0 ? (String) null : illustrationUrl,
                (i & 32) != 0 ? (String) null : positiveLabel,
                (i & 64) != 0 ? (Function0) NoOpPositiveAction.INSTANCE : positiveAction,
                (i & 128) != 0 ? (String) null : negativeLabel,
                (i & 256) != 0 ? (Function0) NoOpNegativeAction.INSTANCE : negativeAction,
                (i & 512) != 0 ? (Function0) NoOpDismissAction.INSTANCE : onDismiss);
    }

    /**
     * When bit 1 of i is set, the callback was omitted and the no-op is passed to showDialog.
     */
    public static void showDialog$default(VehicleSubmissionCardView vehicleSubmissionCardView, Function0 function0, int i, Object obj) {
        vehicleSubmissionCardView.showDialog((i & 1) != 0 ? (Function0) NoOpShowAction.INSTANCE : function0);
    }

    /**
     * Static accessor that lets the nested click listeners reach the private dialog.
     */
    public static final CardBottomSheetDialog getDialog(VehicleSubmissionCardView cardView) {
        return cardView.viewHolder;
    }

    public VehicleSubmissionCardView(ViewGroup container, String title, String message, Integer illustrationRes, String illustrationUrl, String positiveLabel, final Function0<Unit> positiveAction, String negativeLabel, final Function0<Unit> negativeAction, final Function0<Unit> onDismiss) {
        // The view is inflated without being attached to container, and the dialog takes it.
        View view = ViewUtils3.inflate(container, 2131559220, container, false);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Uses the container's context to create the dialog.
        this.viewHolder = new CardBottomSheetDialog(context, view);
        ImageView illustrationView = (ImageView) view.findViewById(R.id.illustration);
        TextView titleView = (TextView) view.findViewById(id.idi.ekyc.R.id.title);
        TextView messageView = (TextView) view.findViewById(id.idi.ekyc.R.id.message);
        LoadingButton positive = (LoadingButton) view.findViewById(R.id.btn_positive);
        LoadingButton negative = (LoadingButton) view.findViewById(R.id.btn_negative);
        // A resource wins over a URL. Example: if both are set, the resource is shown and the URL
        // ignored; if neither is set, or the URL is blank, the illustration is hidden.
        if (illustrationRes != null) {
            illustrationView.setImageResource(illustrationRes.intValue());
        } else {
            if (illustrationUrl == null || StringsKt.isBlank(illustrationUrl)) {
                Intrinsics.checkNotNullExpressionValue(illustrationView, "illustrationView");
                // 8 is View.GONE, so the hidden illustration takes up no layout space.
                illustrationView.setVisibility(8);
            } else {
                Context context2 = container.getContext();
                Intrinsics.checkNotNullExpressionValue(illustrationView, "illustrationView");
                // Only a non-null, non-blank URL reaches the image loader.
                GlideImageLoader.loadContextImageWithSize$default(context2, illustrationView, 0, 0, null, illustrationUrl, 14, null);
            }
        }
        // The findViewById results are null-checked before use; a layout without these ids fails
        // here with NullPointerException.
        Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
        titleView.setText((CharSequence) title);
        Intrinsics.checkNotNullExpressionValue(messageView, "messageView");
        messageView.setText((CharSequence) message);
        PositiveButtonSetup positiveSetup = new PositiveButtonSetup(this, positive, positiveLabel, positiveAction);
        // The null-or-blank test goes to runIfElse with the hide lambda first and the setup lambda
        // second. The setup lambda is built beforehand either way. Example: a positiveLabel of "
        // " counts as blank.
        ConditionalActionsKt.runIfElse(positiveLabel == null || StringsKt.isBlank(positiveLabel), (Function0) new HidePositiveButton(positive), (Function0) positiveSetup);
        NegativeButtonSetup negativeSetup = new NegativeButtonSetup(this, negative, negativeLabel, negativeAction);
        // Same rule for the negative button, checked on its own, so a card can show either button,
        // both or neither.
        ConditionalActionsKt.runIfElse(negativeLabel == null || StringsKt.isBlank(negativeLabel), (Function0) new HideNegativeButton(negative), (Function0) negativeSetup);
        // Registered once here; showDialog also accepts a callback of its own.
        this.viewHolder.setOnDismissCallback(onDismiss);
    }

    public final void showDialog(Function0<Unit> onDismiss) {
        // Passes onDismiss to the dialog's showDialog; CardBottomSheetDialog decides how it
        // relates to the callback set in the constructor.
        this.viewHolder.showDialog(onDismiss);
    }

    public final void show() {
        // Shows the dialog through its defaulted variant, with no callback argument.
        CardBottomSheetDialog.showDialog$default(this.viewHolder, null, 1, null);
    }

    public final boolean isShowing() {
        return this.viewHolder.isDialogShowing();
    }

    public final void dismiss() {
        CardBottomSheetDialog.dismissDialog$default(this.viewHolder, null, 1, null);
    }
}
