/*
 * Builds a bottom-sheet card that shows a title and up to two badges, each with an image loaded by
 * URL and a message. The constructor inflates the layout, wraps it in a CardBottomSheetDialog,
 * registers onDismiss as the dismiss callback, fills in the content, and wires the action button
 * to dismiss the dialog with onDismissClick. The constructor itself never shows the dialog;
 * setOnDismiss does that.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPickupView {
    private final View view;
    private final CardBottomSheetDialog badgeController;

    /**
     * Default-argument bridge: when bit 0 of defaultsMask is set, onDismiss is replaced with null,
     * so a mask of 1 shows the dialog with a null callback; marker is ignored.
     */
    public static void setOnDismiss$default(FoodPickupView foodPickupView, Function0 onDismiss, int defaultsMask, Object marker) {
        foodPickupView.setOnDismiss((defaultsMask & 1) != 0 ? (Function0) null : onDismiss);
    }

    /**
     * Lets the click listener reach the private dialog field.
     */
    public static final CardBottomSheetDialog access$getBadgeController$p(FoodPickupView foodPickupView) {
        return foodPickupView.badgeController;
    }

    public FoodPickupView(Context context, String title, BadgeInfo firstBadge, BadgeInfo secondBadge, Function0<Unit> onDismissClick, Function0<Unit> onDismiss) {
        // Inflated with a null root, so the layout parameters of the file's root view are not
        // applied here.
        this.view = LayoutInflater.from(context).inflate(2131558661, null);
        Intrinsics.checkExpressionValueIsNotNull(this.view, "view");
        this.badgeController = new CardBottomSheetDialog(context, this.view);
        this.badgeController.setOnDismissCallback(onDismiss);
        View view2 = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view2, "view");
        TextView titleTextView = (TextView) view2.findViewById(R.id.titleTextView);
        Intrinsics.checkExpressionValueIsNotNull(titleTextView, "view.titleTextView");
        titleTextView.setText(title);
        String url = firstBadge.getUrl();
        // firstBadge itself must not be null, but its URL may be; with no URL, neither its image
        // nor its message is set.
        if (url != null) {
            View view3 = this.view;
            Intrinsics.checkExpressionValueIsNotNull(view3, "view");
            ImageView firstBadgeImageView = (ImageView) view3.findViewById(R.id.firstBadgeImageView);
            Intrinsics.checkExpressionValueIsNotNull(firstBadgeImageView, "view.firstBadgeImageView");
            View view4 = this.view;
            Intrinsics.checkExpressionValueIsNotNull(view4, "view");
            ImageView firstBadgeImageView2 = (ImageView) view4.findViewById(R.id.firstBadgeImageView);
            Intrinsics.checkExpressionValueIsNotNull(firstBadgeImageView2, "view.firstBadgeImageView");
            // The height is read before the view has been laid out, so Android reports 0 for it at
            // this point.
            GlideImageLoader.loadContextImageWithSize$default(context, firstBadgeImageView, 0, firstBadgeImageView2.getHeight(), ImageCropType.NOTHING, url, 2, null);
            View view5 = this.view;
            Intrinsics.checkExpressionValueIsNotNull(view5, "view");
            TextView firstBadgeTextView = (TextView) view5.findViewById(R.id.firstBadgeTextView);
            Intrinsics.checkExpressionValueIsNotNull(firstBadgeTextView, "view.firstBadgeTextView");
            firstBadgeTextView.setText(firstBadge.getMessage());
        }
        // The second badge is filled only when both the badge and its URL are non-null; otherwise
        // its views keep whatever the layout declares.
        if (secondBadge != null) {
            String secondUrl = secondBadge.getUrl();
            if (secondUrl != null) {
                View view6 = this.view;
                Intrinsics.checkExpressionValueIsNotNull(view6, "view");
                ImageView secondBadgeImageView = (ImageView) view6.findViewById(R.id.secondBadgeImageView);
                Intrinsics.checkExpressionValueIsNotNull(secondBadgeImageView, "view.secondBadgeImageView");
                View view7 = this.view;
                Intrinsics.checkExpressionValueIsNotNull(view7, "view");
                ImageView secondBadgeImageView2 = (ImageView) view7.findViewById(R.id.secondBadgeImageView);
                Intrinsics.checkExpressionValueIsNotNull(secondBadgeImageView2, "view.secondBadgeImageView");
                GlideImageLoader.loadContextImageWithSize$default(context, secondBadgeImageView, 0, secondBadgeImageView2.getHeight(), ImageCropType.NOTHING, secondUrl, 2, null);
                View view8 = this.view;
                Intrinsics.checkExpressionValueIsNotNull(view8, "view");
                TextView secondBadgeTextView = (TextView) view8.findViewById(R.id.secondBadgeTextView);
                Intrinsics.checkExpressionValueIsNotNull(secondBadgeTextView, "view.secondBadgeTextView");
                secondBadgeTextView.setText(secondBadge.getMessage());
            }
        }
        View view9 = this.view;
        Intrinsics.checkExpressionValueIsNotNull(view9, "view");
        ((LoadingButton) view9.findViewById(R.id.actionButton)).setOnClickListener((View.OnClickListener) new SafeClickListener() {
            @Override
            public void onSafeClick(View clickedView) {
                // The click hands onDismissClick to the dialog's dismiss, which is separate from
                // the onDismiss callback registered in the constructor.
                FoodPickupView.access$getBadgeController$p(FoodPickupView.this).dismissDialog(onDismissClick);
            }
        });
    }

    public final void setOnDismiss(Function0<Unit> onDismiss) {
        this.badgeController.showDialog(onDismiss);
    }
}
