/*
 * Shows a bottom-sheet card for a pickup point. It inflates a layout, fills in the image, the name
 * with distance and the waiting time from the HailInformation, and wires the two buttons. The view
 * is created during construction, because the click wiring and the binding call getView. The
 * CardBottomSheetDialog is built only on the first button click or dismiss call. Both lazy values
 * are built once and reused, and the sheet wraps that same view.
 */
package dark;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HailPickupDialog {

    private final Context context;
    private final HailInformation listener;
    private final Lazy presenter$delegate;
    private final Lazy view$delegate;

    public HailPickupDialog(Context context, HailInformation listener,
                            Function0<Unit> positiveAction,
                            Function0<Unit> negativeAction) {

        this.context = context;
        this.listener = listener;
        this.view$delegate = LazyKt.lazy(new ContentViewFactory());
        // negativeAction is captured here as well, so it serves both as the sheet's dismiss
        // callback and as the negative button's action.
        this.presenter$delegate = LazyKt.lazy(new PresenterFactory(negativeAction));

        // The first getView call inflates the layout, so findViewById here and in bindPickupInfo
        // both search that one view.
        ViewUtils3.setOnClick(getView().findViewById(R.id.btnPositive), new PositiveClickListener(positiveAction));
        ViewUtils3.setOnClick(getView().findViewById(R.id.btnNegative), new NegativeClickListener(negativeAction));

        bindPickupInfo();
    }

    // Kotlin default-argument bridge: bit 0 of the mask drops the callback.
    public static void dismiss$default(HailPickupDialog dialog, Function0 onDismiss, int mask, Object marker) {
        // With bit 1 set, as in mask 1, null is passed; with mask 0, onDismiss goes through
        // unchanged.
        dialog.dismiss((mask & 1) != 0 ? (Function0) null : onDismiss);
    }

    private final void bindPickupInfo() {
        View view = getView();
        // Glide ties the load to the view's context and puts the result into ivPickup; a null
        // imageUrl is handed to Glide as is.
        Glide.with(view.getContext())
                .load(this.listener.getImageUrl())
                .into((ImageView) view.findViewById(R.id.ivPickup));
        TextView tvPickupPointName = view.findViewById(R.id.tvPickupPointName);
        Intrinsics.checkNotNullExpressionValue(tvPickupPointName, "tvPickupPointName");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Resources resources = context.getResources();
        Object[] placeArgs = new Object[2];
        placeArgs[0] = this.listener.getPlaceName();
        Double distance = this.listener.getDistanceInKm();
        // Distance is narrowed to float for the format argument, so 2.75 becomes 2.75f; a null
        // distance stays null in the argument array.
        placeArgs[1] = distance != null ? Float.valueOf((float) distance.doubleValue()) : null;
        tvPickupPointName.setText(resources.getString(2131886862, placeArgs));
        TextView tvWaitingTime = view.findViewById(R.id.tvWaitingTime);
        Intrinsics.checkNotNullExpressionValue(tvWaitingTime, "tvWaitingTime");
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Resources resources2 = context2.getResources();
        Object[] waitingArgs = new Object[1];
        Double waitingTime = this.listener.getWaitingTime();
        // Waiting time is truncated, not rounded, so 4.9 becomes 4; a null passes through as a
        // null argument.
        waitingArgs[0] = waitingTime != null ? Integer.valueOf((int) waitingTime.doubleValue()) : null;
        tvWaitingTime.setText(resources2.getString(2131886869, waitingArgs));
    }

    private final CardBottomSheetDialog getPresenter() {
        Lazy lazy2 = this.presenter$delegate;
        return (CardBottomSheetDialog) lazy2.getValue();
    }

    private final View getView() {
        Lazy lazy2 = this.view$delegate;
        return (View) lazy2.getValue();
    }

    /**
     * Builds the sheet on first use, then hands onDismiss to its showDialog.
     */
    public final void dismiss(Function0<Unit> onDismiss) {
        getPresenter().showDialog(onDismiss);
    }


    final class ContentViewFactory extends Lambda<View> implements Function0<View> {

        ContentViewFactory() {
            super(0);
        }

        @Override
        public final View invoke() {
            // Because the root is null, layout params on the layout's top element are not applied
            // against a parent.
            return LayoutInflater.from(HailPickupDialog.this.context).inflate(2131558662, null);
        }
    }


    final class PresenterFactory extends Lambda<CardBottomSheetDialog> implements Function0<CardBottomSheetDialog> {

        private final Function0<Unit> negativeAction;

        PresenterFactory(Function0<Unit> negativeAction) {
            super(0);
            this.negativeAction = negativeAction;
        }

        @Override
        public final CardBottomSheetDialog invoke() {
            Context context = HailPickupDialog.this.context;
            View view = getView();
            Intrinsics.checkNotNullExpressionValue(view, "view");
            CardBottomSheetDialog cardBottomSheetDialog =
                    new CardBottomSheetDialog(context,
                            view);
            cardBottomSheetDialog.setOnDismissCallback(negativeAction);
            return cardBottomSheetDialog;
        }
    }


    final class PositiveClickListener extends Lambda<Unit> implements Function1<View, Unit> {

        private final Function0<Unit> positiveAction;

        PositiveClickListener(Function0<Unit> positiveAction) {
            super(1);
            this.positiveAction = positiveAction;
        }

        @Override
        public Unit invoke(View view) {
            onPositiveClick(view);
            return Unit.INSTANCE;
        }

        public final void onPositiveClick(View view) {
            // Both buttons go through dismissDialog on the sheet, which is built here if it does
            // not exist yet; they differ only in the action handed over.
            HailPickupDialog.this.getPresenter().dismissDialog(positiveAction);
        }
    }


    final class NegativeClickListener extends Lambda<Unit> implements Function1<View, Unit> {

        private final Function0<Unit> negativeAction;

        NegativeClickListener(Function0<Unit> negativeAction) {
            super(1);
            this.negativeAction = negativeAction;
        }

        @Override
        public Unit invoke(View view) {
            onNegativeClick(view);
            return Unit.INSTANCE;
        }

        public final void onNegativeClick(View view) {
            HailPickupDialog.this.getPresenter().dismissDialog(negativeAction);
        }

    }
}
